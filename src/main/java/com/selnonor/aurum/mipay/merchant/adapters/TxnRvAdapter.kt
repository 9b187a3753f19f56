/*
 * Shows a growing list of RecentTxn rows, backed directly by a caller-supplied mutable list that
 * addItems extends page by page. getItemCount and onBindViewHolder both read datalist. addItems
 * appends to it and then redraws every row. Each bind formats the date, shows a two-decimal
 * absolute amount with its sign and colour taken from amountStatus, and sets a status label with
 * an icon. Taps pass the clicked item to openTransactionListner when one is set.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.AdapterTransactionHistoryBinding
import com.selnonor.aurum.mipay.merchant.models.RecentTxn
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * datalist is the same list object the caller passed in, not a copy. Any change made through
 * another reference is seen here, but the adapter only learns of it through a notify call.
 */
class TxnRvAdapter(private val datalist: MutableList<RecentTxn>) : RecyclerView.Adapter<TxnRvAdapter.TxnViewHolder>() {

    /**
     * Read when a row is clicked, so it may be set after holders are created. When it is null,
     * clicks are ignored.
     */
    var openTransactionListner: OpenTransactionListner? = null

    inner class TxnViewHolder(bp: AdapterTransactionHistoryBinding) : RecyclerView.ViewHolder(bp.root) {
        val amount: TextView = bp.adapterTransactionAmountTv
        val time: TextView = bp.adapterTransactionTimeTv
        val transactionType: TextView = bp.adapterTransactionTransactiontype
        val container: ConstraintLayout = bp.adapterTransactionContainer
        val status: TextView = bp.adapterTransactionStatus
        /**
         * statusPng shows its icon as a background drawable. plusMinus carries the sign that goes
         * before the amount.
         */
        val statusPng: TextView = bp.adapterTransactionTransactionstatusPng
        val plusMinus: TextView = bp.adapterTransactionCreditordebit

        init {

            container.setOnClickListener {
                // NO_POSITION means the holder is no longer tied to an item, and datalist[-1]
                // would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                with(openTransactionListner) {
                    if (this != null) {
                        openTransaction(datalist[adapterPosition])
                    }
                }
            }
        }
    }


    interface OpenTransactionListner {
        fun openTransaction(recentTxn: RecentTxn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TxnViewHolder {
        val bp = AdapterTransactionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TxnViewHolder(bp)
    }

    override fun getItemCount(): Int {
        return datalist.size
    }

    override fun onBindViewHolder(holder: TxnViewHolder, position: Int) {
        val datestring: String? = datalist?.get(position)!!.date
        if (datestring != null) {
            val inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS"
            val outputPattern = "dd-MM-yyyy hh:mm a"
            var inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
            var outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
            var date: Date? = null
            var str: String
            date = inputFormat.parse(datestring)
            str = outputFormat.format(date)
            holder.time.setText(str)
        }

        // "0.00" always prints two decimals, so abs(-12.5) shows "12.50" and 3 shows "3.00". The
        // sign is taken only from amountStatus, never from the amount itself.
        val decimalFormat = DecimalFormat("0.00")
        val finalAmount: String = decimalFormat.format(abs(datalist?.get(position)!!.amount))
        // Only an exact "CREDIT" or "DEBIT" matches. For any other amountStatus neither branch
        // runs, so the amount text, the sign and their colours are not set in this bind.
        if (datalist?.get(position)!!.amountStatus == "CREDIT") {
            holder.plusMinus.text = "+"
            holder.amount.setTextColor(Color.GREEN)
            holder.amount.text = " AFN $finalAmount"
            holder.plusMinus.setTextColor(Color.GREEN)
        } else if (datalist?.get(position)!!.amountStatus == "DEBIT") {
            holder.plusMinus.text = "-"
            holder.amount.setText(" AFN $finalAmount ")
            holder.amount.setTextColor(Color.RED)
            holder.plusMinus.setTextColor(Color.RED)
        }


        holder.transactionType.setText(datalist?.get(position)!!
                .transactionType)

        // The status is matched by substring in the order FAILED, INPROCESS, SUCCESS, so the first
        // matching branch wins.
        var status = datalist?.get(position)!!
                .status
        // statusPng is set in every branch and hidden for INPROCESS, so a recycled holder never
        // keeps the previous row's icon.
        if (status != null && status.contains("FAILED")) {
            holder.statusPng.visibility = View.VISIBLE
            holder.statusPng.setBackgroundResource(R.drawable.ic_failure)
            holder.status.setText("FAILED")
            holder.status.setBackground(null)
            holder.status.setTextColor(Color.RED)
        } else if (status != null && status.contains("INPROCESS")) {
            // GONE, rather than INVISIBLE, lets the icon take no space while "CHECK STATUS" is
            // shown on the button drawable.
            holder.statusPng.visibility = View.GONE
            holder.status.setText("CHECK STATUS")
            holder.status.setTextColor(Color.WHITE)
            holder.status.setBackgroundResource(R.drawable.aurum_text_buttonbg)

        } else if (status != null && status.contains("SUCCESS")) {
            holder.statusPng.visibility = View.VISIBLE
            holder.statusPng.setBackgroundResource(R.drawable.ic_succes_tick)

            holder.status.setText("SUCCESS")
            holder.status.setBackground(null)
            holder.status.setTextColor(Color.GREEN)
        } else {
            // Missing or unknown status is shown as failed
            holder.statusPng.visibility = View.VISIBLE
            holder.statusPng.setBackgroundResource(R.drawable.ic_failure)
            holder.status.setText("FAILED")
            holder.status.setBackground(null)
            holder.status.setTextColor(Color.RED)

        }

    }

    /**
     * Appends at the end of the shared list. notifyDataSetChanged then rebinds every visible row
     * instead of reporting only the inserted range, and it does so even when newItems is empty.
     */
    fun addItems(newItems: List<RecentTxn>) {
        datalist.addAll(newItems)
        notifyDataSetChanged()
    }


}
