/*
 * Lists recent transactions, one row per RecentTxn, showing its amount and date. Lists are diffed
 * by ListAdapter using diffCallBack, keyed on transactionId, so a refreshed list only rebinds rows
 * whose values changed.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.databinding.AdapterRecentTxnBinding
import com.selnonor.aurum.mipay.merchant.models.RecentTxn

class RecentTxnAdapter() : ListAdapter<RecentTxn,RecentTxnAdapter.RecentTxnHolder>(diffCallBack) {

    companion object{
        private val diffCallBack = object : DiffUtil.ItemCallback<RecentTxn>(){
            // The same transactionId means the same row; it is rebound only when amount or date
            // differs, the two values the row shows.
            override fun areItemsTheSame(oldItem: RecentTxn, newItem: RecentTxn) =
                oldItem.transactionId == newItem.transactionId


            override fun areContentsTheSame(oldItem: RecentTxn, newItem: RecentTxn) =
                (oldItem.amount == newItem.amount) && (oldItem.date == newItem.date)

        }
    }

    /**
     * Keeps the amount and date views so that binding only sets text.
     */
    inner class RecentTxnHolder(private val binding : AdapterRecentTxnBinding) : RecyclerView.ViewHolder(binding.root){
        val amountView = binding.adapterRecentTxnAmount
        val dateView = binding.adapterRecentTxnDate
        private val containerView = binding.adapterRecentTxnContainer

        init {
            containerView.setOnClickListener {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentTxnHolder {
        val binding = AdapterRecentTxnBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return RecentTxnHolder(binding)
    }

    override fun onBindViewHolder(holder: RecentTxnHolder, position: Int) {
        val txn = currentList[position]
        with(holder){
            // The amount is written through a string template followed by a fixed suffix, so an
            // amount of 250 appears as "250 AFN".
            amountView.text = "${txn.amount} AFN"
            // The date string is shown exactly as received, with no formatting.
            dateView.text = txn.date
        }
    }

    override fun getItemCount() = currentList.size
}
