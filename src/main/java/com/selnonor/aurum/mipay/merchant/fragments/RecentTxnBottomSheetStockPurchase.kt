/*
 * Shows one stock purchase history record in a bottom sheet. The record comes in through
 * newInstance or the constructor. onCreateView inflates the binding, and onViewCreated then copies
 * the record's fields into the sheet's text views, so the binding must exist before onViewCreated
 * runs.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseHistoryList
import com.selnonor.aurum.mipay.merchant.databinding.BottomsheetStockPurchaseBinding
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class RecentTxnBottomSheetStockPurchase(
    private val recentTxn: StockPurchaseHistoryList = StockPurchaseHistoryList(),
) : BottomSheetDialogFragment() {

    private val homeViewModel: HomeViewModel by viewModels()
    private lateinit var binding: BottomsheetStockPurchaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created sheet has lost its constructor argument, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetStockPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recentTxnBtmSheetSheetAmount.text =
            getString(R.string.amount_transaction, recentTxn.crAmount + " AFN")
        binding.recentTxnBtmSheetSheetTxnId.text =
            getString(R.string.transaction_id, "${recentTxn.transactionNo}")
        binding.recentTxnBtmSheetSheetBatchRefNo.text =
            getString(R.string.txn_type, "${recentTxn.serviceName}")
        binding.recentTxnBtmSheetSheetDescription.text =
            "Description : ${recentTxn.description}"
        binding.recentTxnBtmSheetSheetAccno.text =
            "Account No. : ${recentTxn.accountNo}"
        // This block runs only when tranDate is non-null; otherwise the date view keeps whatever
        // text the layout gives it.
        recentTxn.tranDate?.let { tranDate ->
            val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date = originalFormat.parse(tranDate)
            val desiredFormat = SimpleDateFormat("dd-MM-yyyy HH:mm a", Locale.getDefault())
            val formattedDateTime = date?.let { desiredFormat.format(it) }
            binding.recentTxnBtmSheetSheetDate.text =
            "Date : $formattedDateTime" ?: "--"
        }
        // The status string is shown as received, with no label or formatting.
        binding.recentTxnBtmSheetSheetCheckStatus.text =
            recentTxn.transactionStatus

    }
    private fun showToast(message: String) {
        // requireActivity throws if the sheet is not attached, so call this only while the sheet
        // is showing.
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }


    companion object {
        fun newInstance(recentTxn: StockPurchaseHistoryList): RecentTxnBottomSheetStockPurchase {
            return RecentTxnBottomSheetStockPurchase(recentTxn)
        }
    }
}
