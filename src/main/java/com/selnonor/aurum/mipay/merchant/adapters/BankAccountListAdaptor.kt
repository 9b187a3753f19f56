/*
 * Shows each bank account as one line: its bank name followed by the last four characters of its
 * account number. For example, an account number ending in 5678 shows as the bank name, a space,
 * then 5678. The list has no click handling or selection state.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.api.BankAccount
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorBanklistingBinding

class BankAccountListAdaptor(): ListAdapter<BankAccount, BankAccountListAdaptor.BankAccountViewHolder>(diffCallback) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BankAccountViewHolder {

        val binding = AdaptorBanklistingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BankAccountViewHolder(binding)

    }

    override fun onBindViewHolder(holder: BankAccountViewHolder, position: Int) {
        val currentItem = currentList[position]
        // takeLast(4) returns the whole account number when it has four or fewer characters.
        holder.nameView.text = "${currentItem.bankName} ${currentItem?.accountNo?.takeLast(4)}"


    }

    inner class BankAccountViewHolder(binding: AdaptorBanklistingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val nameView: TextView = binding.bankname

    }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<BankAccount>() {
            // Identity is the bank name alone, so two accounts at the same bank count as the same
            // row and differ only in contents, which also compares accountNo.
            override fun areItemsTheSame(oldItem: BankAccount, newItem: BankAccount) =
                oldItem.bankName == newItem.bankName

            override fun areContentsTheSame(oldItem: BankAccount, newItem: BankAccount) =
                oldItem.bankName == newItem.bankName && oldItem.accountNo == newItem.accountNo
        }

}

                }
