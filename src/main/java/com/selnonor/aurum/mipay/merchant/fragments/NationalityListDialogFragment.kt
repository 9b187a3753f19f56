/*
 * Shows a full-screen dialog that lists nationalities from the activity-scoped sign-up view model
 * and lets the user narrow the list by typing a search term. The observer caches the latest full
 * list in nationalityList, and the text watcher filters that cached list into the adaptor. When
 * the adaptor reports a tap, the choice goes to nationalityDialogListener and the dialog closes.
 * The host should set that listener before the user can tap, or the selection is dropped.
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
import com.selnonor.aurum.mipay.merchant.adapters.NationalityListAdaptor
import com.selnonor.aurum.mipay.merchant.databinding.FragmentNationalityListDialogBinding
import com.selnonor.aurum.mipay.merchant.models.Nationality
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM
import java.util.Locale

class NationalityListDialogFragment : DialogFragment(),
    NationalityListAdaptor.NationalityAdapterListener {

    private lateinit var binding : FragmentNationalityListDialogBinding
    private val signUpVM : SignUpVM by activityViewModels()
    /**
     * Holds the unfiltered list from the last view model emission, so each search filters the
     * complete set rather than the results of an earlier search.
     */
    private var nationalityList : List<Nationality>? = null
    private var nationalityListAdaptor = NationalityListAdaptor()
    /**
     * If this is still null when a row is tapped, the dialog still dismisses but no one is told
     * which nationality was chosen.
     */
    var nationalityDialogListener: NationalityDialogListener? = null


    interface NationalityDialogListener{
        fun onNationSelected(nationality: Nationality)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is set to fill the screen in both directions.
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {

        @JvmStatic
        fun newInstance() = NationalityListDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentNationalityListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This lets the adaptor route row taps back to onNationClicked.
        nationalityListAdaptor.nationalityAdapterListener = this

        binding.nationalityRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = nationalityListAdaptor
        }

        binding.nationalitySearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {

                // Does nothing if text is typed before the view model has delivered the first list,
                // because nationalityList is still null until then. Matching is a case-insensitive
                // substring test on name, so "ind" matches "India".
                val list: List<Nationality> = (nationalityList ?: return).filter { nationality ->
                    nationality.name.toString().lowercase(Locale.ROOT).contains(binding.nationalitySearchEt.text.toString().lowercase(Locale.ROOT))
                }
                // A whitespace-only query such as " " first filters to names containing a space,
                // then the blank check below replaces that with the full list.
                nationalityListAdaptor.submitList(list.toList())

                // An empty query shows the full list again
                if(binding.nationalitySearchEt.text.toString().trim().isBlank()) nationalityListAdaptor.submitList(nationalityList)
            }

        })
        // Each emission hides the progress bar and shows the full list, so any filter from text
        // already typed is not reapplied until the text changes again.
        signUpVM.nationalityList.observe(viewLifecycleOwner) { list ->
            binding.nationalityProgressBar.visibility = View.GONE
            nationalityList = list.toList()
            nationalityListAdaptor.submitList(nationalityList)
            // The placeholder appears only when the view model delivers an empty list.
            if (list.isNotEmpty()) binding.nationalityPlaceholder.root.visibility = View.GONE
            else binding.nationalityPlaceholder.root.visibility = View.VISIBLE
        }
    }

    override fun onNationClicked(nationality: Nationality) {

        nationalityDialogListener?.onNationSelected(nationality)
        // The listener is notified before dismiss so the selection reaches the host while this
        // fragment is still attached.
        dismiss()
    }
}
