/*
 * Shows contacts in a RecyclerView with a name and number per row, and reports a tapped row's
 * ContactModel to an optional listener. New lists arrive through ListAdapter's submitList and are
 * diffed with diffUtil. Binding and clicks both read currentList, so a tap resolves against the
 * list the adapter is showing.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.selnonor.aurum.mipay.merchant.databinding.ContactItemBinding
import com.selnonor.aurum.mipay.merchant.models.ContactModel

class ContactCustomAdapter :
    ListAdapter<ContactModel, ContactCustomAdapter.ContactCustomViewHolder>(diffUtil) {

    companion object {
        /**
         * Rows match by id, and a matched row is rebound only when name or number changed, the two
         * fields a row shows.
         */
        val diffUtil = object : DiffUtil.ItemCallback<ContactModel>() {
            override fun areItemsTheSame(oldItem: ContactModel, newItem: ContactModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ContactModel, newItem: ContactModel): Boolean {
                return oldItem.id == newItem.id && oldItem.name == newItem.name && oldItem.number == newItem.number
            }
        }
    }

    /**
     * Stays null until the host sets it; a tap with no listener does nothing.
     */
    var onContactClickListner: OnContactClickListner? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactCustomViewHolder {
        val binding = ContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactCustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactCustomViewHolder, position: Int) {
        val model = currentList[position]
        holder.name.text = model.name
        holder.phone.text = model.number

    }

    override fun getItemCount(): Int {
        return currentList.size
    }


    /**
     * The click handler is set once per holder in init rather than in onBindViewHolder. It
     * therefore reads the holder's position at tap time, not a position captured when the row was
     * bound.
     */
    inner class ContactCustomViewHolder(binding: ContactItemBinding) : ViewHolder(binding.root) {
        val name = binding.name
        val phone = binding.number
        val container = binding.contactContainer


        init {
            container.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // adapterPosition can be NO_POSITION (-1) while the row is being removed; such a
                // tap is ignored above.
                onContactClickListner?.onContactClick(currentList[adapterPosition])
            }
        }
    }

    interface OnContactClickListner {
        fun onContactClick(contactModel: ContactModel)
    }
}
