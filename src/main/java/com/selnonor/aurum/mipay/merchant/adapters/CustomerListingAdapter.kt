/*
 * Lists customers in a RecyclerView and reports the tapped CustomerBasics to an optional listener.
 * Each row shows the name, its uppercase first letter, and the wallet number. It also shows the
 * user type for any entry whose type is not exactly "CUSTOMER". Lists go through submitList and
 * are diffed by diffUtil, and binding and clicks both read currentList.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorCustomerListingBinding
import com.selnonor.aurum.mipay.merchant.models.CustomerBasics

class CustomerListingAdapter :
    ListAdapter<CustomerBasics, CustomerListingAdapter.CustomerListingHolder>(diffUtil) {


    companion object {
        /**
         * Items match by walletNo, and a matched item is rebound only when its name differs.
         */
        val diffUtil = object : DiffUtil.ItemCallback<CustomerBasics>() {
            override fun areItemsTheSame(oldItem: CustomerBasics, newItem: CustomerBasics): Boolean {
                return oldItem.walletNo == newItem.walletNo
            }

            override fun areContentsTheSame(oldItem: CustomerBasics, newItem: CustomerBasics): Boolean {
                return oldItem.name == newItem.name
            }
        }
    }


    /**
     * Stays null until the host sets it; a tap without a listener does nothing.
     */
    var onCustomerClickListner: CustomerClickListner? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerListingHolder {
        val context = parent.context
        val binding = AdaptorCustomerListingBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return CustomerListingHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomerListingHolder, position: Int) {
        val model = currentList[position]
        holder.name.text = model.name

        // The account line is cleared for plain customers rather than left as it is, because a
        // recycled holder may still hold the type text from an earlier row.
        if (model.userType != "CUSTOMER")
            holder.account.text = model.userType
        else
            holder.account.text = ""

        // For "ann" this shows "A". A null or empty name shows blank.
        holder.firstletter.text= model.name?.firstOrNull()?.toString()?.uppercase() ?: ""

        holder.phone.text = model.walletNo

    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Keeps the five bound views so onBindViewHolder doesn't look them up again. The click handler
     * set in init reads the position at tap time.
     */
    inner class CustomerListingHolder(binding: AdaptorCustomerListingBinding) :
        ViewHolder(binding.root) {

        val name = binding.adaptorCutomerListName
        val account = binding.adaptorCutomerListUseraccount
        val firstletter = binding.adaptorCutomerListFirstLetter
        val phone = binding.adaptorCutomerListPhone
        val container = binding.adaptorCutomerListContainer


        init {
            container.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Clicking during a removal animation gives adapterPosition -1; such a tap is
                // ignored above.
                onCustomerClickListner?.onCustomerClick(currentList[adapterPosition])
            }
        }


    }

    interface CustomerClickListner {
        fun onCustomerClick(basicCustomerDetails: CustomerBasics)
    }
}
