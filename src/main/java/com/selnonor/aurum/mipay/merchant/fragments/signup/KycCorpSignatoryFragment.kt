package com.selnonor.aurum.mipay.merchant.fragments.signup

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.selnonor.aurum.mipay.merchant.adapters.SignatoryAdaptor
import com.selnonor.aurum.mipay.merchant.api.AddSignatoryRequest
import com.selnonor.aurum.mipay.merchant.api.WalletAccountResponse
import com.selnonor.aurum.mipay.merchant.databinding.FragmentKycCorpSignatoryBinding
import com.selnonor.aurum.mipay.merchant.utils.SignatoryType
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM

/* KYC Signatory Fragment
 *
 * This is the corporate KYC signatory step of the signup process. It acts as the controller to manage the user
 * interaction between the UI (KycCorpSignatoryFragment.kt), the application state
 * (SignUpVM), and the datamodel (AddSignatoryRequest.kt).
 *
 * Jetpack ViewModel is used to separate the business logic of changing views and triggering functions.
 * The ViewModel that assists this view is SignUpVM. The binded model is the AddSignatoryRequest.
 *
 * The UI uses an adaptor. The controller only has knowledge of the adaptor holding an array of signatory objects.
 * The interaction between the adaptor to the view and the model is also set here since the View Holder does
 * not recognize the content of the view.
 *
 * The adaptor handles the data and UI bindings of the each item in the view itself (such as the UI or view logic
 * that use the cardview) while the controller manages the higher UI layer (such as the UI of the item list holding
 * the cardviews).
 *
 * The signatories are held by the view model in a list of AddSignatoryRequests.
 *
 */

class KycCorpSignatoryFragment : Fragment(),SignatoryAdaptor.SignatoryClickListner {

    /**
     * Scoped to the activity, so the signatory list and the merchant request survive moving
     * between signup steps.
     */
    private val signUpVM by activityViewModels<SignUpVM>()

    private lateinit var binding: FragmentKycCorpSignatoryBinding
    private lateinit var signatoryAdaptor: SignatoryAdaptor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentKycCorpSignatoryBinding.inflate(inflater,container,false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
         * INITIALIZE THE ADAPTOR AND CONNECT IT WITH THE
         * VIEW MODEL LIST OF SIGNATORIES
         */
        signatoryAdaptor = SignatoryAdaptor(signUpVM.signatorylist)
        // The adaptor reports deletions back here, and they are forwarded to the view model.
        signatoryAdaptor.clicklistner = this

        /*
         * DEFAULT CASE: ADDS EMPTY SIGNATORY TO VIEW
         * MODEL LIST.
         */
        if(signUpVM.signatorylist.size ==0){
            // Guarantees at least one card is shown on first entry; when returning to this step
            // the existing list is kept.
            signUpVM.addNewSignatory(signatoryAdaptor)
        }

        /*
         * SET BINDINGS BETWEEN THE ADAPTOR AND THE VIEW
         * USING THE RECYCLER VIEW.
         */
        binding.signatoryRecyclerView.apply {
            adapter = signatoryAdaptor
            layoutManager = LinearLayoutManager(requireContext())
        }


        /*
         * CHECKS IF THE INPUTTED WALLET ACCOUNT NUMBER
         * ARE VALID
         */
        signUpVM.walletAccountResponse.observe(viewLifecycleOwner, Observer<WalletAccountResponse>{
            walletAccountResponse ->

            binding.kycCorpSignatoryButtonsContainer.visibility = View.VISIBLE
            binding.kycCorpSignatoryButtonsContainerProgressbar.visibility = View.GONE
            // A null response object and an empty list are both treated as "no active wallet
            // found", so navigation only happens when at least one account matched.
            if (walletAccountResponse?.response.isNullOrEmpty()) {
                showToast("Please add atleast one active Orbit Account number")
            } else {

                /*
                 * ADD SIGNATORIES
                 */
                signUpVM.signUpMerchantRequest.signatories = ArrayList(signUpVM.signatorylist)
                // Every successful lookup puts the whole list in the request in place of the one
                // an earlier pass put there, so no signatory is sent twice.
                Log.d("corpRequest", "Corporate signatory step completed")

                findNavController().navigate(KycCorpSignatoryFragmentDirections.actionKycCorpSignatoryToKycCorpImages())
            }

        })


        /*
         * SIGNATORY NEXT BUTTON
         */
        binding.kycCorpSignatoryNextButton.setOnClickListener {

            // Logs the full signatory list, including account numbers, at error level.
            Log.d("corpRequest", "Signatory list changed")
            if(isInputValid()){

                // Only type 1 signatories are looked up; their account numbers are cut to the last
                // 9 characters, so "0712345678" becomes "712345678".
                var searchlistarray=ArrayList<String>()

                for (i in 0 until signUpVM.signatorylist.size){
                    if(signUpVM.signatorylist[i].signatoryType==SignatoryType.SINGLE) {
                        searchlistarray.add(
                            signUpVM.signatorylist[i].accountNumber.toString().takeLast(9)
                        )
                    }
                }

                /*
                 * ATTEMPT TO VERIFY IF THE WALLET ACCOUNTS ARE VALID
                 */
                signUpVM.findWalletAccountRequest.phone = searchlistarray
                // The result arrives through the walletAccountResponse observer above, which
                // restores the buttons.
                signUpVM.isWalletExists(signUpVM.findWalletAccountRequest)

                // Hiding the buttons until the response arrives keeps a second lookup from being
                // sent while one is pending.
                binding.kycCorpSignatoryButtonsContainer.visibility = View.GONE
                binding.kycCorpSignatoryButtonsContainerProgressbar.visibility = View.VISIBLE

            }

        }

        /*
         * ADD SIGNATORY TO VIEW MODEL
         */
        binding.kycCorpSignatoryAddButton.setOnClickListener {
            signUpVM.addNewSignatory(signatoryAdaptor)
        }

    }


    /*
     * SHOWS A TOAST
     */
    private fun showToast(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    /*
     * CHECK IF THE VIEW MODEL HAS VALID INPUTS
     */
    private fun isInputValid():Boolean {
        // An empty list fails without flagging anything, since there is no card to mark.
        if(signUpVM.signatorylist.size == 0){
            return false
        }

        // Error flags are cleared before checking, and the first failing field stops the loop, so
        // at most one card shows an error per press. The designation flag is reset but never set
        // here.
        for (i in 0 until signUpVM.signatorylist.size){
            signUpVM.signatorylist[i].nameError = false
            signUpVM.signatorylist[i].accountNumberError = false
            signUpVM.signatorylist[i].designationError = false
            if(signUpVM.signatorylist[i].name.isNullOrBlank()){
                signUpVM.signatorylist[i].nameError = true
                signatoryAdaptor.notifyItemChanged(i)
                return false
            }
            if (!isLetters(signUpVM.signatorylist[i].name.toString())) {
                signUpVM.signatorylist[i].nameError = true
                signatoryAdaptor.notifyItemChanged(i)
                return false
            }
            if(signUpVM.signatorylist[i].accountNumber.isNullOrBlank()){
                signUpVM.signatorylist[i].accountNumberError = true
                signatoryAdaptor.notifyItemChanged(i)
                return false
            }

        }

        return true
    }

    /**
     * Accepts only ASCII letters and spaces, so accented names, hyphens and apostrophes are
     * rejected; an all-space name passes here but fails the isNullOrBlank check first.
     */
    private fun isLetters(userString: String): Boolean {
        if (TextUtils.isEmpty(userString)) {
            return false
        }
        for (i in userString.indices) {
            var c: Char = userString[i]
            if (!(c in 'A'..'Z' || c in 'a'..'z' || c == ' ')) return false
        }
        return true
    }

    /*
     * DELETE SIGNATORY FROM VIEW MODEL
     */
    override fun onDeleteSignatory(addSignatoryRequest: AddSignatoryRequest) {
        signUpVM.deletesignatory(addSignatoryRequest, signatoryAdaptor)
    }
}
