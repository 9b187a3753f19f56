/*
 * Shows customers in a RecyclerView, one row per CustomerBasics, and reports a tapped row to the
 * listener if one is set. New lists reach the adapter through ListAdapter, which diffs them
 * against the previous list using diffUtil, so only changed rows are rebound. Each holder sets its
 * click handler once, when it is created. At tap time it looks up the item by the holder's current
 * adapter position instead of keeping the item it was bound with.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorCustomerListingBinding
import com.selnonor.aurum.mipay.merchant.models.CustomerBasics

class CustomerListingAdaptor  : ListAdapter<CustomerBasics,CustomerListingAdaptor.CustomerListingHolder>(diffUtil) {

    /**
     * Read at tap time, so it can be set or replaced after rows are already on screen; while it is
     * null, taps do nothing.
     */
    var onCustomerClickListner : CustomerClickListner? = null

    companion object{
        /**
         * Rows are matched by walletNo and rebound only when name changes; since the phone text
         * shows walletNo, the identity key, comparing name covers both texts that the row
         * displays.
         */
        val diffUtil = object : DiffUtil.ItemCallback<CustomerBasics>(){
            override fun areItemsTheSame(
                oldItem: CustomerBasics,
                newItem: CustomerBasics
            ) = oldItem.walletNo == newItem.walletNo

            override fun areContentsTheSame(
                oldItem: CustomerBasics,
                newItem: CustomerBasics
            ) = oldItem.name == newItem.name

        }
    }

    /**
     * Keeps the row's views so that binding only sets text and never looks the views up again.
     */
    inner class CustomerListingHolder(binding : AdaptorCustomerListingBinding) :RecyclerView.ViewHolder(binding.root){
        val name = binding.adaptorCutomerListName
        val firstletter = binding.adaptorCutomerListFirstLetter
        val phone = binding.adaptorCutomerListPhone
        val container = binding.adaptorCutomerListContainer

        init {
            container.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onCustomerClickListner?.let {
                    // adapterPosition is -1 when the row is being removed; a tap during that
                    // animation is ignored above.
                    it.onCustomerClick(currentList[adapterPosition])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerListingHolder {
        return CustomerListingHolder(AdaptorCustomerListingBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: CustomerListingHolder, position: Int) {
        // currentList is the list the differ last committed, so position indexes the same list the
        // rows are showing.
        val currentCustomer = currentList[position]

        with(holder){
            name.text = currentCustomer.name
            // A null or empty name shows blank.
            firstletter.text = currentCustomer.name?.firstOrNull()?.toString()?.uppercase() ?: ""
            phone.text = currentCustomer.walletNo
        }
    }

    override fun getItemCount() = currentList.size

    interface CustomerClickListner{
        fun onCustomerClick(basicCustomerDetails: CustomerBasics)
    }
}
