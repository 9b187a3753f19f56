/*
 * Lists stock purchase history entries, showing each one's transaction time, credited amount in
 * AFN and service name. A tap on a row hands the bound item to the OpenTransactionListener.
 * addItems appends a further batch to the same backing list and redraws every row.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseHistoryList
import com.selnonor.aurum.mipay.merchant.databinding.AdapterStockPurchaseHistoryBinding
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StockPurchaseAdapter(private val datalist: List<StockPurchaseHistoryList>,private val listener: OpenTransactionListener):RecyclerView.Adapter<StockPurchaseAdapter.StockTxnViewHolder>() {
    inner class StockTxnViewHolder(binding: AdapterStockPurchaseHistoryBinding) :RecyclerView.ViewHolder(binding.root){
        val amount=binding.adapterTransactionAmountTv
        val time=binding.adapterTransactionTimeTv
        val transactionType=binding.adapterName
        val container=binding.adapterTransactionContainer


    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StockPurchaseAdapter.StockTxnViewHolder {
        return StockTxnViewHolder(AdapterStockPurchaseHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun getItemCount(): Int {
        return datalist.size

    }

    override fun onBindViewHolder(holder: StockPurchaseAdapter.StockTxnViewHolder, position: Int) {
        val dataitem=datalist[position]
        // When tranDate is null, the time view is left as it is.
        dataitem.tranDate?.let {
            // The input is read as a 24-hour timestamp and shown as day-month-year with a 12-hour
            // clock and AM/PM marker.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date: Date? = inputFormat.parse(it)
            val outputFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault())
            // A null parse result shows "--" instead of a time.
            holder.time.text = if (date!=null) outputFormat.format(date) else "--"

        }
        DecimalFormat("#.##").apply {
        }
        // crAmount is shown unformatted, with a leading space and the AFN suffix.
        holder.amount.text=" ${dataitem.crAmount} AFN"
        holder.transactionType.text=dataitem.serviceName
        holder.container.setOnClickListener {
            Log.e("click",holder.amount.text.toString())
            // The click passes the item captured at bind time.
            listener.openTransaction(dataitem)
        }

    }

    /**
     * The list given to the constructor must really be mutable at runtime, or the cast fails.
     */
    fun addItems(newItems: List<StockPurchaseHistoryList>) {
        (datalist as MutableList).addAll(newItems)
        // Rebinds every row instead of only the appended range.
        notifyDataSetChanged()
    }

    interface OpenTransactionListener{

        fun openTransaction(transaction:StockPurchaseHistoryList)
    }


}
