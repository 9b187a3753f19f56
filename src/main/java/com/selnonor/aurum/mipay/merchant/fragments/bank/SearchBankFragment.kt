/*
 * Shows the bank list held by the activity-scoped BankViewModel and, when a bank is tapped, writes
 * its name into the shared addBankRequest before navigating to the add-account screen. The
 * fragment acts as the adapter's click listener, and the list reaches the adapter only through the
 * LiveData observer.
 */
package com.selnonor.aurum.mipay.merchant.fragments.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnonor.aurum.mipay.merchant.adapters.SearchAllBanksAdaptor
import com.selnonor.aurum.mipay.merchant.databinding.FragmentSearchBankBinding
import com.selnonor.aurum.mipay.merchant.models.BankstoList
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel

class SearchBankFragment:Fragment(),SearchAllBanksAdaptor.SearchAllBanksClickListner {

    private lateinit var binding: FragmentSearchBankBinding
    /**
     * Scoped to the activity, so other fragments in that activity get this same instance and see
     * the bank name set here.
     */
    private val bankViewModel:BankViewModel by activityViewModels()
    /**
     * Created with the fragment, not the view, so it outlives view recreation; the observer
     * refills it each time.
     */
    private val searchAllBanksAdaptor= SearchAllBanksAdaptor()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentSearchBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchbankToolbar.setNavigationOnClickListener {
           requireActivity().onBackPressed()
        }

        // Without this the adapter has no listener, and taps never reach onBankClicked.
        searchAllBanksAdaptor.searchAllBanksClickListner = this

        binding.allbanksrecyclerview.addItemDecoration(DividerItemDecoration(requireContext(),DividerItemDecoration.VERTICAL))
        binding.allbanksrecyclerview.layoutManager=LinearLayoutManager(requireContext())
        binding.allbanksrecyclerview.adapter=searchAllBanksAdaptor

        // Using viewLifecycleOwner ties the observer to this view, so returning from the back
        // stack does not add a second observer.
        bankViewModel.bankstoList.observe(viewLifecycleOwner){list->
            searchAllBanksAdaptor.submitList(list)
        }



    }

    override fun onBankClicked(bankstoList: BankstoList) {
      // Changes the shared request in place; only the bank name is set.
      bankViewModel.addBankRequest.bankName=bankstoList.bankName
      findNavController().navigate(SearchBankFragmentDirections.actionSearchBankToAddBankAccount())
    }

}
