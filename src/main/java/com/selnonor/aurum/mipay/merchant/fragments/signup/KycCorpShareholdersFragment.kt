/*
 * Runs the corporate sign-up step where the user lists major shareholders, one editable row each.
 * The row data lives in the activity-scoped SignUpVM, so the adapter, the picker dialogs and the
 * validation all read and write the same list. The adapter reports delete, nationality and country
 * taps through ShareHolderClickListner, and each picker writes its choice into the tapped row and
 * redraws only that row. Next runs the checks row by row and stops at the first empty or bad
 * field, flags it and redraws that row. When every row passes, the list goes into the sign-up
 * request and the flow moves to the signatory step.
 */
package com.selnonor.aurum.mipay.merchant.fragments.signup

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnonor.aurum.mipay.merchant.adapters.MajorShareHolderAdaptor
import com.selnonor.aurum.mipay.merchant.adapters.ShareHolderClickListner
import com.selnonor.aurum.mipay.merchant.api.AddShareHolderRequest
import com.selnonor.aurum.mipay.merchant.databinding.FragmentKycCorpShareholdersBinding
import com.selnonor.aurum.mipay.merchant.fragments.CountryListDialogFragment
import com.selnonor.aurum.mipay.merchant.fragments.NationalityListDialogFragment
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.models.Nationality
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM

class KycCorpShareholdersFragment : Fragment(), ShareHolderClickListner {
    private lateinit var binding: FragmentKycCorpShareholdersBinding
    /**
     * Scoped to the activity, so the rows typed here are still there after going on to later steps
     * and coming back.
     */
    private val signUpVM: SignUpVM by activityViewModels()
    private lateinit var shareHolderAdaptor: MajorShareHolderAdaptor
    /**
     * Each dialog is made once per fragment and reused on every tap. The isAdded checks below keep
     * a second tap from showing it again while it is open.
     */
    private val nationalityListDialogFragment = NationalityListDialogFragment.newInstance()
    private val countryListDialogFragment = CountryListDialogFragment.newInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        binding = FragmentKycCorpShareholdersBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.kycCorpShareholderNextButton.setOnClickListener{
            if (isInputValid()) {
                // Runs only after isInputValid passes. It puts the whole shareholder list in the
                // request in place of what an earlier Next put there, so coming back and pressing
                // Next again adds no entry twice.
                signUpVM.signUpMerchantRequest.addShareHolders = ArrayList(signUpVM.shareholderlist)
                Log.d("corp Request", "Corporate shareholders step completed")
                findNavController().navigate(KycCorpShareholdersFragmentDirections.actionKycCorpShareholdersToKycCorpSignatory())
            }

        }

        // The adapter gets the view model's shareholder list, and this code reads and changes that
        // list by row index. Positions passed back by the adapter are therefore used as indexes
        // into signUpVM.shareholderlist.
        shareHolderAdaptor = MajorShareHolderAdaptor(
            signUpVM.shareholderlist,
            signUpVM.provinceList
        )
        // Set before the adapter is attached to the RecyclerView, so every row tap has a listener
        // to report to.
        shareHolderAdaptor.clicklistner = this

        // Adds one blank row only when the list is empty, on first entry. Coming back to this step
        // keeps the rows already entered and adds none.
        if (signUpVM.shareholderlist.size == 0) {
            signUpVM.addNewShareHolder(shareHolderAdaptor)
        }

        binding.kycCorpShareholderRecyclerView.apply {
            adapter = shareHolderAdaptor
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.kycCorpShareholderAddButton.setOnClickListener {
            signUpVM.addNewShareHolder(shareHolderAdaptor)
        }

    }

    /**
     * Each row first has all its error flags cleared, and then the checks run in a fixed order.
     * The first failure flags one field, redraws that row and returns false, so later rows are
     * neither cleared nor checked. Example: if row 0 is complete and row 1 has no nationality, row
     * 1 gets nationalityError and notifyItemChanged(1) is called. An empty list returns true.
     */
    private fun isInputValid(): Boolean {
        for (i in 0 until signUpVM.shareholderlist.size) {
            signUpVM.shareholderlist[i].nameError = false
            signUpVM.shareholderlist[i].nationalityError = false
            signUpVM.shareholderlist[i].shareHolderPercentError = false
            // When address is null, these safe calls do nothing. The country check below then sees
            // null and returns false with no flag set.
            signUpVM.shareholderlist[i].address?.countryError = false
            signUpVM.shareholderlist[i].address?.provinceError = false
            signUpVM.shareholderlist[i].address?.districtError = false
            signUpVM.shareholderlist[i].address?.villageError = false
            signUpVM.shareholderlist[i].address?.streetError = false
            signUpVM.shareholderlist[i].address?.houseNumberError = false
            signUpVM.shareholderlist[i].address?.postalCodeError = false
            signUpVM.shareholderlist[i].phoneNumberError = false
            signUpVM.shareholderlist[i].taxIDError = false
            signUpVM.shareholderlist[i].relationShipError = false

            if (signUpVM.shareholderlist[i].name.isNullOrBlank()) {
                signUpVM.shareholderlist[i].nameError = true
                shareHolderAdaptor.notifyItemChanged(i)
                return false
            }else if (!isLetters(signUpVM.shareholderlist[i].name.toString())) {
                signUpVM.shareholderlist[i].nameError = true
                shareHolderAdaptor.notifyItemChanged(i)
                return false
            }

            if (signUpVM.shareholderlist[i].nationalityname.isNullOrBlank()){
                signUpVM.shareholderlist[i].nationalityError = true
                shareHolderAdaptor.notifyItemChanged(i)
                return false
            }

            // A share holding never typed (null) or blank stops here. The range of the value and
            // the rows' total are not checked.
            if (signUpVM.shareholderlist[i].shareHolding.isNullOrBlank()){
                signUpVM.shareholderlist[i].shareHolderPercentError = true
                shareHolderAdaptor.notifyItemChanged(i)
                return false
            }

            if (signUpVM.shareholderlist[i].address?.countryname.isNullOrBlank()) {
                signUpVM.shareholderlist[i].address?.countryError = true
                shareHolderAdaptor.notifyItemChanged(i)
                return false
            }else if (signUpVM.shareholderlist[i].address?.province.isNullOrBlank()) {
                signUpVM.shareholderlist[i].address?.provinceError = true
                shareHolderAdaptor.notifyItemChanged(i)
                return false
            }else if (signUpVM.shareholderlist[i].address?.district.isNullOrBlank()) {
                signUpVM.shareholderlist[i].address?.districtError = true
                shareHolderAdaptor.notifyItemChanged(i)
                return false
            }else if (signUpVM.shareholderlist[i].address?.village.isNullOrBlank()) {
                signUpVM.shareholderlist[i].address?.villageError = true
                shareHolderAdaptor.notifyItemChanged(i)
                return false
            }else if (signUpVM.shareholderlist[i].phoneNumber.isNullOrBlank()) {
                signUpVM.shareholderlist[i].phoneNumberError = true
                shareHolderAdaptor.notifyItemChanged(i)
                return false
            }
        }
        return true
    }

    // True only for a non-empty string of ASCII letters and spaces
    private fun isLetters(string: String): Boolean {
        // Each character replaces isFound, and the loop returns false at the first one outside the
        // set. The starting value of false is what makes an empty string fail.
        var isFound = false
        string.forEach {
            isFound = it in 'A'..'Z' || it in 'a'..'z' || it == ' '
            if (!isFound) return false
        }
        return isFound
    }

    private fun showToast(it: String) {
        Toast.makeText(requireActivity(), it, Toast.LENGTH_LONG).show()
    }

    /**
     * The adapter is handed to the view model along with the row, so the view model can tell it
     * which row was removed.
     */
    override fun onDeleteShareHolder(addShareHolderRequest: AddShareHolderRequest) {
        signUpVM.deleteShareHolder(addShareHolderRequest,shareHolderAdaptor)
    }

    override fun onNationalityCliclk(position: Int) {
        // showNow adds the dialog at once, before the listener is set on the next line. The
        // listener is replaced on each tap, so a pick always goes to the row tapped last.
        if (!nationalityListDialogFragment.isAdded) nationalityListDialogFragment.showNow(requireActivity().supportFragmentManager, "nationality")
        nationalityListDialogFragment.nationalityDialogListener = object :
            NationalityListDialogFragment.NationalityDialogListener {
            override fun onNationSelected(nationality: Nationality) {
                signUpVM.shareholderlist[position].nationalityid = nationality.id
                signUpVM.shareholderlist[position].nationalityname = nationality.name
                signUpVM.shareholderlist[position].nationalityError = false
                shareHolderAdaptor.notifyItemChanged(position)
            }

        }
    }

    override fun onCountryClick(position: Int) {
        // A null country from the dialog clears the row's country id and name, and still clears
        // the error.
        if (!countryListDialogFragment.isAdded) countryListDialogFragment.showNow(requireActivity().supportFragmentManager,"country")
        countryListDialogFragment.setCountryDialogListner(object :
            CountryListDialogFragment.CountryListDialogListner {
            override fun onCountrySelected(country: Country?) {
                // If the row has no address, the pick is not stored, but the row is still redrawn.
                signUpVM.shareholderlist[position].address?.countryid = country?.id
                signUpVM.shareholderlist[position].address?.countryname = country?.countryName
                signUpVM.shareholderlist[position].address?.countryError = false
                shareHolderAdaptor.notifyItemChanged(position)
            }
        })
    }
}
