/*
 * Lists stock transaction history in a RecyclerView backed directly by the mutable list passed to
 * the constructor, and hands a tapped row to the given OpenTransactionListener. Each bind formats
 * the row's date, signed amount and sender-to-receiver label. addItems appends a further batch to
 * that same list and then redraws every row.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.databinding.AdapterStockHistoryBinding
import com.selnonor.aurum.mipay.merchant.models.StockHistoryList
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class StockTxnAdapter(private val datalist: MutableList<StockHistoryList>,private val listener: OpenTransactionListener) :
    RecyclerView.Adapter<StockTxnAdapter.StockTxnViewHolder>() {

    inner class StockTxnViewHolder(binding: AdapterStockHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        val amount = binding.adapterTransactionAmountTv
        val time = binding.adapterTransactionTimeTv
        val transactionType = binding.adapterTransactionTransactiontype
        val container = binding.adapterTransactionContainer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockTxnViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AdapterStockHistoryBinding.inflate(layoutInflater, parent, false)
        return StockTxnViewHolder(binding)
    }

    /**
     * The count comes straight from the shared list, so it includes items added through addItems
     * or by any caller that holds the same list.
     */
    override fun getItemCount() = datalist.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StockTxnViewHolder, position: Int) {
        val currentTransaction = datalist[position]

        var date = StringBuilder()

        if (currentTransaction.tranDate != null) {
            // Expects a space separator with no milliseconds, unlike the authorisation adapters. A
            // string that does not match this pattern makes parse throw ParseException.
            val parsedTransactionDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(currentTransaction.tranDate!!)
            val fmTransactionDate = SimpleDateFormat("dd-MM-yyyy HH:mm a", Locale.getDefault())
            // Shows -- when parse yields null.
            date.append(parsedTransactionDate?.let { fmTransactionDate.format(it) } ?: "--")
            holder.time.text = date
        }

        holder.amount.text = DecimalFormat("#.##").let {
            // Only the exact status DEBIT gets a minus sign. For example, 250 shows as -250 AFN
            // for a debit and as " 250 AFN" for any other status.
            if (currentTransaction.transactionStatus.equals("DEBIT")) {
                "-${currentTransaction.transactionAmount} AFN"
            } else {
                " ${currentTransaction.transactionAmount} AFN"
            }
        }
        holder.transactionType.text = currentTransaction.senderType + " to " + currentTransaction.receiverType

        // The listener is replaced on every bind, so it captures the item this recycled holder
        // currently shows.
        holder.container.setOnClickListener {
            Log.e("click", holder.amount.text.toString())
            listener.openTransaction(currentTransaction)
        }


    }

    fun addItems(newItems: List<StockHistoryList>) {
        // This changes the caller's list in place, because the adapter keeps that reference rather
        // than a copy. notifyDataSetChanged then rebinds all visible rows, not only the new ones.
        datalist.addAll(newItems)
        notifyDataSetChanged()
    }

    interface OpenTransactionListener {
        fun openTransaction(transaction: StockHistoryList)
    }

}
