/*
 * Lists UserDetails entries in a dialog's RecyclerView, showing firstName and phone, and hands the
 * tapped entry to an optional listener. Rows are matched by id and rebind when id, firstName or
 * phone changes. The click handler reads currentList at the current adapterPosition when the tap
 * happens, instead of keeping an item from bind time.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.databinding.AdapterUserListDialogBinding
import com.selnonor.aurum.mipay.merchant.models.UserDetails

class UsersListDialogAdapter : ListAdapter<UserDetails, UsersListDialogAdapter.UserListDialogViewHolder>(diffUtil) {

    /**
     * While it is null, taps on a row are ignored.
     */
    var userClickListner:OnAdapterUserClickListner?=null
    companion object{
        val diffUtil = object: DiffUtil.ItemCallback<UserDetails>()
        {
            override fun areItemsTheSame(oldItem: UserDetails, newItem: UserDetails): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UserDetails, newItem: UserDetails): Boolean {
              // Other fields are not compared, so changes to them do not rebind the row.
              return oldItem.id == newItem.id && oldItem.firstName == newItem.firstName && oldItem.phone == newItem.phone
            }
        }
    }
    inner class UserListDialogViewHolder(binding: AdapterUserListDialogBinding): RecyclerView.ViewHolder(binding.root){
        val companyname: TextView = binding.userDialogName
        val container: LinearLayout = binding.userDialogContainer
        val phone: TextView = binding.userDialogPhone

        init {
            container.setOnClickListener{
                // Skips taps on rows that are being removed or are waiting for layout, where
                // adapterPosition is NO_POSITION.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                userClickListner?.userClickListner(currentList[adapterPosition])
            }
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserListDialogViewHolder {
        val binding  = AdapterUserListDialogBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return UserListDialogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserListDialogViewHolder, position: Int) {
        // The view named companyname displays firstName.
        holder.companyname.text = currentList[position].firstName
        holder.phone.text = currentList[position].phone
    }


    interface OnAdapterUserClickListner{
        fun userClickListner(userDetails: UserDetails)
    }
}
