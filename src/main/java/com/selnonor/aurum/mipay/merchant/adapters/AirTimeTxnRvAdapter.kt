/*
 * Lists recent transactions from a list the adapter keeps by reference. Each row shows its
 * timestamp reformatted, the amount prefixed with AFN, and a status label whose text, colour and
 * background depend on the status value. Row taps go to openTransactionListner with the matching
 * RecentTxn. addItems appends a further batch to the same list and redraws every row.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.AdapterTransactionHistoryBinding
import com.selnonor.aurum.mipay.merchant.models.RecentTxn

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * datalist is stored as passed in, and addItems appends to it, so the list given here must be
 * mutable at runtime.
 */
class AirTimeTxnRvAdapter(private val datalist:List<RecentTxn>): RecyclerView.Adapter<AirTimeTxnRvAdapter.AirTimeTxnViewHolder>() {


    /**
     * Receives the tapped row's RecentTxn; taps are dropped while this is null.
     */
    var openTransactionListner: OpenTransactionListner? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirTimeTxnViewHolder {
        val binding = AdapterTransactionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AirTimeTxnViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return datalist.size

    }

    override fun onBindViewHolder(holder: AirTimeTxnViewHolder, position: Int) {
        // The stored text must match the millisecond pattern for parse to succeed. It is reprinted
        // day first with the 24-hour hour followed by an AM/PM marker, so a time of 14:05 shows as
        // 14:05 PM.
        if (datalist[position].date != null) {
            var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
            val date = sdf.parse(datalist[position].date.toString())

            var Sdf = java.text.SimpleDateFormat("dd-MM-yyyy HH:mm a", Locale.getDefault())

            val date2 = Sdf.format(date)
            holder.time.setText(date2)
        }
        val amount = datalist[position].amount
        // The #.## pattern drops trailing zeros and keeps at most two decimals, so 12.0 prints as
        // 12 and 3.456 prints as 3.46.
        val formatter = DecimalFormat("#.##")
        val formattedAmount = formatter.format(amount)

        holder.amount.setText("AFN $formattedAmount")


        holder.transactionType?.setText(datalist[position].transactionType)
        // A status outside these three values is shown as received, with the layout's own colours,
        // so a recycled view does not keep the last bound row's look.
        if (datalist[position].status?.uppercase() == "FAILED") {
            holder.status.setText("FAILED")
            holder.status.background = null
            holder.status.setTextColor(Color.RED)
        } else if (datalist[position].status?.uppercase() == "INPROCESS") {
            // The status is matched case-insensitively, so inprocess and InProcess both get this
            // button-style label.
            holder.status.setText("CHECK STATUS")
            holder.status.setTextColor(Color.WHITE)
            holder.status.setBackgroundResource(R.drawable.aurum_text_buttonbg)
        } else if (datalist[position].status?.uppercase() == "SUCCESS") {
            holder.status.setText("SUCCESS")
            holder.status.background = null
            holder.status.setTextColor(Color.GREEN)
        } else {
            holder.status.setText(datalist[position].status ?: "")
            holder.status.background = null
            holder.status.setTextColor(holder.defaultStatusColors)
        }
    }


    /**
     * Appends in place and redraws every row rather than notifying only the inserted range.
     */
    fun addItems(newItems: List<RecentTxn>) {

        (datalist as MutableList).addAll(newItems)
        notifyDataSetChanged()

    }

    inner class AirTimeTxnViewHolder(binding:AdapterTransactionHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        val amount:TextView = binding.adapterTransactionAmountTv
        val time : TextView = binding.adapterTransactionTimeTv
        val transactionType = binding.adapterTransactionTransactiontype
        val container:ConstraintLayout = binding.adapterTransactionContainer
        val status:TextView= binding.adapterTransactionStatus
        /**
         * Captured when the holder is created, before any bind recolours the view, so the fallback
         * status branch can restore the layout's own colours.
         */
        val defaultStatusColors = status.textColors

        init {
            container.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (openTransactionListner!= null){
                    openTransactionListner!!.openTransaction(datalist[adapterPosition])
                }
            }
        }
    }


    /**
     * Implemented by the screen that opens a transaction's details when its row is tapped.
     */
    interface OpenTransactionListner{
        fun openTransaction(recentTxn: RecentTxn)
    }
}
