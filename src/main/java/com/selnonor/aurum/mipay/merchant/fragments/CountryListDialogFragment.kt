/*
 * Full-screen dialog that lists the countries loaded by the activity's SignUpVM, with a search box
 * that filters them by name. The observer keeps an unfiltered copy in countryList and shows it; it
 * hides the progress bar and shows a placeholder when the list is empty. Each edit of the search
 * box filters that copy and submits the result to countryListAdaptor. A tapped row reaches
 * onCountryClicked through the adapter's listener, is passed on to the listener set with
 * setCountryDialogListner, and closes the dialog.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnonor.aurum.mipay.merchant.adapters.CountryListAdaptor
import com.selnonor.aurum.mipay.merchant.databinding.FragmentCountryListDialogBinding
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM
import java.util.Locale

class CountryListDialogFragment : DialogFragment(),
    CountryListAdaptor.CountryAdaptorListner {

    private lateinit var binding : FragmentCountryListDialogBinding
    /**
     * Shared with the host activity, so the countries SignUpVM loads are reused and not fetched
     * again.
     */
    private val signUpVM : SignUpVM by activityViewModels()
    /**
     * Null until SignUpVM's list arrives, so a search typed before then filters an empty list.
     */
    private var countryList : List<Country>? = null
    private var countryListAdaptor = CountryListAdaptor()
    /**
     * This is a plain field, not saved state. A re-created dialog has no listener until
     * setCountryDialogListner is called again, and a tap then only dismisses.
     */
    private var countryDialogListner: CountryListDialogListner? = null


    interface CountryListDialogListner{
        fun onCountrySelected(country: Country?)
    }

    fun setCountryDialogListner(listner: CountryListDialogListner) {
        countryDialogListner = listner
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, once the dialog's window exists, so it fills the screen instead of
        // wrapping its content.
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {

        @JvmStatic
        fun newInstance() = CountryListDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCountryListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the list is shown so that row taps reach onCountryClicked.
        countryListAdaptor.countryAdaptorListner = this

        binding.countryRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = countryListAdaptor
        }

        binding.countrylistSearchCountriesEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {

                // Case-insensitive substring match on countryName
                val list: List<Country> = countryList.orEmpty().filter { country ->
                    country.countryName.toString().lowercase(Locale.ROOT).contains(binding.countrylistSearchCountriesEt.text.toString().lowercase(Locale.ROOT))
                }
                // Both sides are lowercased with Locale.ROOT, so matching does not change with the
                // device language; the query "IND" matches both India and Indonesia. A blank query
                // then replaces this result with the full list, so a query of only spaces also
                // shows everything.
                countryListAdaptor.submitList(list.toList())

                // An empty query shows the full list again
                if(binding.countrylistSearchCountriesEt.text.toString().trim().isBlank()) countryListAdaptor.submitList(countryList)
            }

        })
        signUpVM.countryList.observe(viewLifecycleOwner) { list ->
            binding.countryProgressBar.visibility = View.GONE
            // Keeps its own copy as the unfiltered source of the search
            countryList = list.toList()
            countryListAdaptor.submitList(countryList)
            if (list.isNotEmpty()) binding.countryPlaceholder.root.visibility = View.GONE
            else binding.countryPlaceholder.root.visibility = View.VISIBLE
        }
    }

    override fun onCountryClicked(country: Country) {
        countryDialogListner?.onCountrySelected(country)
        dismiss()
    }
}
