/*
 * Shows RecentTxn rows in a RecyclerView and diffs each submitted list by transaction id and by
 * the fields the row displays. ListAdapter runs diffUtil when submitList is called.
 * onCreateViewHolder then inflates the row layout, and onBindViewHolder fills in the time, amount,
 * type and status label from currentList. A tap on a row goes through the holder's click listener
 * to openTransactionListner. That listener is read at click time, so it can be set or replaced
 * after holders exist.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.AdapterTransactionHistoryBinding
import com.selnonor.aurum.mipay.merchant.models.RecentTxn
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TransactionHistoryAdapter :
    ListAdapter<RecentTxn, TransactionHistoryAdapter.TransactionHistoryViewHolder>(diffUtil) {

    /**
     * Holds the row's views, taken once from the binding. Its init block attaches the click
     * handler to the whole container.
     */
    inner class TransactionHistoryViewHolder(bp: AdapterTransactionHistoryBinding) :
        RecyclerView.ViewHolder(bp.root) {
        val amount: TextView = bp.adapterTransactionAmountTv
        val time: TextView = bp.adapterTransactionTimeTv
        val transactionType: TextView = bp.adapterTransactionTransactiontype
        val container: ConstraintLayout = bp.adapterTransactionContainer
        val status: TextView = bp.adapterTransactionStatus

        init {

            container.setOnClickListener {
                // RecyclerView reports NO_POSITION when the holder's item has been removed or a
                // layout is still pending, and indexing currentList with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                with(openTransactionListner) {
                    if (this != null) {
                        // currentList is read when the click happens, so the callback gets the
                        // item now at this position rather than the one that was bound earlier.
                        openTransaction(currentList[adapterPosition])
                    }
                }
            }
        }
    }

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<RecentTxn>() {
            override fun areItemsTheSame(oldItem: RecentTxn, newItem: RecentTxn): Boolean {
                // Identity rests on transactionId alone, so an entry that keeps its id across
                // lists is treated as a move or an update, not as a removal plus an insertion.
                return oldItem.transactionId == newItem.transactionId
            }

            // Contents are compared on the fields shown in the row, so an item whose status or
            // amount changes under the same id is rebound on submitList.
            override fun areContentsTheSame(oldItem: RecentTxn, newItem: RecentTxn): Boolean {
                return oldItem.transactionId == newItem.transactionId &&
                    oldItem.status == newItem.status &&
                    oldItem.amount == newItem.amount &&
                    oldItem.date == newItem.date &&
                    oldItem.transactionType == newItem.transactionType
            }
        }
    }


    /**
     * Null until set, and while it is null, taps on rows do nothing.
     */
    var openTransactionListner: OpenTransactionListner? = null

    interface OpenTransactionListner {
        fun openTransaction(recentTxn: RecentTxn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHistoryViewHolder {
        val bp = AdapterTransactionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionHistoryViewHolder(bp)
    }

    override fun onBindViewHolder(holder: TransactionHistoryViewHolder, position: Int) {
        val datestring: String? = currentList.get(position).date
        if (datestring != null) {
            // The input pattern expects a literal T and milliseconds. The output shows
            // day-month-year with a 12-hour clock and an AM/PM marker.
            val inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS"
            val outputPattern = "dd-MM-yyyy hh:mm a"
            // Both formats use the device locale, so the AM/PM marker text follows that locale.
            var inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
            var outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
            var date: Date? = null
            var str: String
            date = inputFormat.parse(datestring)
            str = outputFormat.format(date)
            holder.time.setText(str)
        }

        // "#.##" keeps at most two decimals and drops trailing zeros: 12.5 shows "12.5", 12.0
        // shows "12" and 3.456 shows "3.46".
        val decimalFormat = DecimalFormat("#.##")
        val finalAmount: String = decimalFormat.format(currentList[position].amount)
        holder.amount.setText("Amount : $finalAmount")


        holder.transactionType.setText(currentList.get(position)!!
                .transactionType)

        // The status is matched by substring in the order FAILED, INPROCESS, SUCCESS, so a value
        // containing both FAILED and SUCCESS is shown as failed.
        var status = currentList.get(position)!!
            .status
        if (status != null && status.contains("FAILED")) {
            holder.status.setText("FAILED")
            // Every branch sets the text, colour and background together because holders are
            // recycled. Only the INPROCESS branch applies the button drawable, and the others
            // clear it back to null.
            holder.status.setBackground(null)
            holder.status.setTextColor(Color.RED)
        } else if (status != null && status.contains("INPROCESS")) {
            holder.status.setText("CHECK STATUS")
            holder.status.setTextColor(Color.WHITE)
            holder.status.setBackgroundResource(R.drawable.aurum_text_buttonbg)

        } else if (status != null && status.contains("SUCCESS")) {
            holder.status.setText("SUCCESS")
            holder.status.setBackground(null)
            holder.status.setTextColor(Color.GREEN)
        } else {
            // Missing or unknown status is shown as failed
            holder.status.setText("FAILED")
            holder.status.setBackground(null)
            holder.status.setTextColor(Color.RED)

        }

    }

}
