/*
 * Lists banks in a RecyclerView by name and passes the tapped bank to an optional listener. Lists
 * go through ListAdapter, which diffs each new list against the old one with diffUtil and rebinds
 * only changed rows. Each holder gets its click handler once, at creation, and at tap time looks
 * the bank up in currentList.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorBanklistingBinding
import com.selnonor.aurum.mipay.merchant.models.BankstoList

class SearchAllBanksAdaptor :
    ListAdapter<BankstoList,SearchAllBanksAdaptor.SearchAllBankHolder>(diffUtil) {

    /**
     * Read when a row is tapped, so it can be attached after rows are shown; while it is null,
     * taps do nothing.
     */
    var searchAllBanksClickListner: SearchAllBanksClickListner? = null
    companion object {
        /**
         * Banks are the same row when their ids match, and a matched row is rebound only when
         * bankName changes, since that is the only text the row shows.
         */
        val diffUtil = object : DiffUtil.ItemCallback<BankstoList>() {
            override fun areItemsTheSame(
                oldItem: BankstoList,
                newItem: BankstoList
            ) = oldItem.id == newItem.id


            override fun areContentsTheSame(
                oldItem: BankstoList,
                newItem: BankstoList
            ) = oldItem.bankName == newItem.bankName


        }
    }


    inner class SearchAllBankHolder(binding: AdaptorBanklistingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val nameView = binding.bankname
        val container = binding.bankcontainer

        init {
            container.setOnClickListener {
                searchAllBanksClickListner?.let {
                    it.onBankClicked(currentList[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchAllBankHolder {
        return SearchAllBankHolder(
            AdaptorBanklistingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SearchAllBankHolder, position: Int) {
        // Only bankName is bound to the row.
        var list = currentList[position]
        with(holder) {
            nameView.text = list.bankName
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Implemented by the screen that hosts the list to receive the BankstoList behind a tapped
     * row.
     */
    interface SearchAllBanksClickListner {

        fun onBankClicked(bankstoList: BankstoList)

    }

}
