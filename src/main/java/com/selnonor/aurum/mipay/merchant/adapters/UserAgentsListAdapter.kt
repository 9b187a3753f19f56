/*
 * Shows UserAgentDeatils items as RecyclerView rows and passes a row's button tap to an optional
 * listener. A new list is diffed by id to match rows, and by id, name, phone and agentRole to
 * decide whether a row rebinds. Holders do not keep a bound item. On a click they read currentList
 * at the row's present adapterPosition, so the listener gets the item now shown in that row.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorSubagentListBinding
import com.selnonor.aurum.mipay.merchant.models.UserAgentDeatils
import java.util.Locale

class UserAgentsListAdapter : ListAdapter<UserAgentDeatils, UserAgentsListAdapter.UserAgentViewHolder>(diffUtil) {

    /**
     * Set by the host. While it is null, button taps do nothing.
     */
    var disableUser: DisableUserListener? = null

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<UserAgentDeatils>() {
            override fun areItemsTheSame(
                oldItem: UserAgentDeatils,
                newItem: UserAgentDeatils
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: UserAgentDeatils,
                newItem: UserAgentDeatils
            ): Boolean {
                // Only these four fields are compared, so a change in any other field of the item
                // does not rebind the row.
                return oldItem.id == newItem.id && oldItem.name == newItem.name &&
                    oldItem.phone == newItem.phone && oldItem.agentRole == newItem.agentRole
            }

        }
    }

    /**
     * Inner so the click handler can read disableUser and currentList. The views are looked up
     * once, when the holder is created.
     */
    inner class UserAgentViewHolder(binding: AdaptorSubagentListBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        val name: TextView = binding.cardName
        val firstName: TextView = binding.cardFirstname
        val phone: TextView = binding.cardNumber
        var role: TextView = binding.cardRole
        val ic_delete: Button = binding.cardAddbalance
        val balance: TextView = binding.cardBalance
        val shortCode: TextView = binding.cardShortCode

        init {
            ic_delete.setOnClickListener{
                // adapterPosition is NO_POSITION (-1) when the row has been removed or layout is
                // pending. Without the guard, currentList would be indexed with -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) disableUser?.onDisableUser(currentList[position])
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAgentViewHolder {
        val binding = AdaptorSubagentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserAgentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserAgentViewHolder, position: Int) {
        holder.name.text = currentList[position].name
        // The initial comes from the first character, so "alice" gives "A" and "" gives "". A null
        // name leaves the text null.
        holder.firstName.text = currentList[position].name?.take(1)?.uppercase(Locale.ROOT)
        holder.phone.text = currentList[position].phone
        holder.role.text = currentList[position].agentRole
        // Holders are recycled, so visibility, label and colour are set on every bind rather than
        // left from an earlier row.
        holder.role.visibility = View.VISIBLE
        holder.balance.visibility = View.GONE
        holder.shortCode.visibility = View.GONE
        holder.ic_delete.text = "DELETE"
        holder.ic_delete.setBackgroundColor(Color.RED)

    }

    /**
     * Receives the item whose button was tapped.
     */
    interface DisableUserListener {
        fun onDisableUser(userAgent: UserAgentDeatils)
    }
}
