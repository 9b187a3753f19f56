/*
 * Lets the user submit a beneficiary search and pick a result. Submitting a non-blank query trims
 * it, stores it in searchToken and asks BeneficiaryViewModel to search. The view model's observed
 * list and progress flag then drive the adapter, spinner and empty placeholder. The adapter
 * reports a tap through BeneficiaryClickListener, and login() is requested each time the view is
 * created.
 */
package com.selnonor.aurum.mipay.merchant.dcms

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.databinding.FragmentSearchBeneficiaryBinding
import com.selnonor.aurum.mipay.merchant.dcms.models.Beneficiary

/**
 * Searches a DCMS beneficiary by token; a result opens BeneficiaryDetailsActivity with the
 * beneficiary (JSON) and the token searched for.
 */
class SearchBeneficiaryFragment : Fragment(), BeneficiaryAdapter.BeneficiaryClickListener {

    private lateinit var binding: FragmentSearchBeneficiaryBinding
    /**
     * Scoped to this fragment by viewModels(), so it outlives view re-creation and configuration
     * changes.
     */
    private val beneficiaryVM: BeneficiaryViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so onViewCreated reattaches its listener and
     * RecyclerView each time the view is rebuilt.
     */
    private val beneficiaryAdapter = BeneficiaryAdapter()
    private var searchToken = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBeneficiaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        beneficiaryAdapter.beneficiaryClickListener = this
        binding.searchRecyclerView.adapter = beneficiaryAdapter

        binding.searchBox.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null or blank query skips the search, which keeps the previous token and list,
                // but focus is still dropped.
                if (!query.isNullOrBlank()) {
                    searchToken = query.trim()
                    beneficiaryVM.searchBeneficiary(searchToken)
                }
                binding.searchBox.clearFocus()
                // true marks the submit as handled, so SearchView skips its default submit action.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone does nothing; only a submit starts a search.
                return false
            }
        })

        beneficiaryVM.beneficiaryList.observe(viewLifecycleOwner) { list ->
            beneficiaryAdapter.submitList(list)
        }

        // The placeholder is recomputed only when this flag changes, using the list's current
        // value. Before any search that value is null, null == true is false, and the placeholder
        // stays hidden.
        beneficiaryVM.shouldShowProgressBar.observe(viewLifecycleOwner) {
            binding.searchProgressBar.visibility = if (it) View.VISIBLE else View.GONE
            // "Record not found" only once a search has finished with no result.
            binding.searchPlaceholder.root.visibility =
                if (!it && beneficiaryVM.beneficiaryList.value?.isEmpty() == true) View.VISIBLE else View.GONE
        }

        // The DCMS session the search, verify and payment calls use
        beneficiaryVM.login()
    }

    override fun onBeneficiaryClick(beneficiary: Beneficiary) {
        val intent = Intent(requireContext(), BeneficiaryDetailsActivity::class.java)
        // The beneficiary travels as a Gson JSON String, not as a Beneficiary object.
        intent.putExtra("beneficiary", Gson().toJson(beneficiary))
        intent.putExtra("searchToken", searchToken)
        startActivity(intent)
    }
}
