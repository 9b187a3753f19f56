/*
 * A RecyclerView list of UserDetails rows, each showing a name, an initial, a phone number and an
 * add-balance button. Lists handed to submitList are diffed by the companion's item callback,
 * which decides which rows move, change or stay. Button taps go to whatever listener is set in
 * addBalanceListner.
 */
package com.selnonor.shahy.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorSubagentListBinding
import com.selnonor.aurum.mipay.merchant.models.UserDetails
import java.text.DecimalFormat

class UsersListAdapter : ListAdapter<UserDetails, UsersListAdapter.SubAgentViewHolder>(diffUtil) {

     /**
      * Read at tap time, so it can be set or swapped after the adapter is attached; while null,
      * taps do nothing.
      */
     var addBalanceListner: AddUserBalanceListener? = null


    inner class SubAgentViewHolder(binding: AdaptorSubagentListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val companyname: TextView = binding.cardName
        val firstName: TextView = binding.cardFirstname
        val phone: TextView = binding.cardNumber
        val ic_addbalance: Button = binding.cardAddbalance
        val balance: TextView = binding.cardBalance
        val role: TextView = binding.cardRole

        init {
            ic_addbalance.setOnClickListener {
                // adapterPosition is read at click time rather than captured at bind time, so the
                // click reaches the item now in that slot after inserts or removals; a row being
                // removed has no position and ignores the tap.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                addBalanceListner?.onAddBalance(currentList[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubAgentViewHolder {
        val binding = AdaptorSubagentListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return SubAgentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubAgentViewHolder, position: Int) {
        // Both name views come from firstName: the full value here and its first letter uppercased
        // below, so "amir" gives "A"; a null or empty firstName leaves both views blank.
        holder.companyname.text = currentList[position].firstName
        holder.firstName.text = currentList[position].firstName?.take(1)?.uppercase()
        holder.phone.text = currentList[position].phone

        // "0.00" keeps at least one whole digit and exactly two decimals, so 1234.5 shows as
        // "1234.50" and 0.456 as "0.46".
        holder.balance.text =
            "\u060B " + DecimalFormat("0.00").format(currentList[position].balance)
        // Balance and role are filled in but kept hidden in this list
        holder.balance.visibility = View.GONE
        holder.role.visibility = View.GONE
    }

    /**
     * Gets the UserDetails of the row whose button was tapped.
     */
    interface AddUserBalanceListener {
        fun onAddBalance(userDetails: UserDetails)
    }

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<UserDetails>() {
            override fun areItemsTheSame(
                oldItem: UserDetails,
                newItem: UserDetails
            ): Boolean {
                // Matching by id lets an edited row update in place instead of being removed and
                // reinserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: UserDetails,
                newItem: UserDetails
            ): Boolean {
                // Role is not compared, so a change in role alone does not rebind the row.
                return oldItem.id == newItem.id && oldItem.firstName == newItem.firstName &&
                    oldItem.phone == newItem.phone && oldItem.balance == newItem.balance
            }
        }
    }
}
