/*
 * Fills the sheet's text views once, in onViewCreated, from the StockHistoryList held since
 * construction. The class is open and takes the layout as a parameter, so a subclass only passes
 * another layout with the same view ids. newInstance hands the entry straight to the constructor
 * rather than through arguments.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.BottomsheetStockTransferBinding
import com.selnonor.aurum.mipay.merchant.models.StockHistoryList
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Bottom sheet that shows the details of one stock transfer history entry, taken from the
 * constructor argument, like RecentTxnBottomSheetStockPurchase, in the given layout (both stock
 * transfer layouts hold the same views).
 */
open class RecentTxnBottomSheetStock(
    private val recentTxn: StockHistoryList = StockHistoryList(),
    private val layout: Int = R.layout.bottomsheet_stock_transfer,
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetStockTransferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created sheet has lost its constructor argument, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bind() looks up each view id the binding expects in the inflated tree and throws if one
        // is missing, so any layout passed in must contain all of them.
        binding = BottomsheetStockTransferBinding.bind(inflater.inflate(layout, container, false))
        return binding.root
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Amounts get a fixed AFN suffix, and a null field prints as the text null.
        binding.recentTxnBtmSheetSheetAmount.text =
            getString(R.string.amount_transaction, "${recentTxn.transactionAmount} AFN")
        binding.recentTxnBtmSheetSheetRequestamount.text =
            "Request Amount : ${recentTxn.requestAmount} AFN"
        binding.recentTxnBtmSheetSheetTxnId.text =
            getString(R.string.transaction_id, "${recentTxn.transactionNo}")
        binding.recentTxnBtmSheetSheetSender.text =
            "Sender : ${recentTxn.senderName} (${recentTxn.senderType}) ${recentTxn.senderWallet}"
        binding.recentTxnBtmSheetSheetReceiver.text =
            "Receiver : ${recentTxn.receiverName} (${recentTxn.receiverType}) ${recentTxn.receiverWallet}"
        binding.recentTxnBtmSheetSheetDescription.text =
            "Description : ${recentTxn.description}"
        binding.recentTxnBtmSheetSheetStatus.text =
            "Status : ${recentTxn.status}"
        // tranDate comes as "yyyy-MM-dd HH:mm:ss" and is shown as "dd-MM-yyyy HH:mm a"
        recentTxn.tranDate?.let { tranDate ->
            val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // parse throws ParseException for text not in that pattern. When tranDate is null,
            // this block is skipped and the date view keeps its layout text.
            val date = originalFormat.parse(tranDate)
            // HH is the 24-hour hour, so with the a marker 14:30 shows as 14:30 PM.
            val desiredFormat = SimpleDateFormat("dd-MM-yyyy HH:mm a", Locale.getDefault())
            val formattedDateTime = date?.let { desiredFormat.format(it) }
            binding.recentTxnBtmSheetSheetDate.text = "Date : $formattedDateTime"
        }
        binding.recentTxnBtmSheetSheetCheckStatus.text =
            recentTxn.transactionStatus
    }


    companion object {
        fun newInstance(transaction: StockHistoryList): RecentTxnBottomSheetStock {
            return RecentTxnBottomSheetStock(transaction)
        }
    }
}
