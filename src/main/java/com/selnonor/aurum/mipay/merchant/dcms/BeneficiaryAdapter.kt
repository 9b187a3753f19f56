/*
 * Lists beneficiaries in a RecyclerView, one row each showing name, mobileNumber and loaRef, plus
 * status labels and buttons driven by the tokenVerified and paid flags. Because the class is a
 * ListAdapter, each submitted list is compared with the previous one through the companion's item
 * callback, so only rows that changed are rebound. Every holder routes its verify button, pay
 * button and row container to one optional listener, which receives the row's Beneficiary but not
 * which view was tapped.
 */
package com.selnonor.aurum.mipay.merchant.dcms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.AdapterBeneficiaryBinding
import com.selnonor.aurum.mipay.merchant.dcms.models.Beneficiary

class BeneficiaryAdapter :
    ListAdapter<Beneficiary, BeneficiaryAdapter.BeneficiaryHolder>(diffCallback) {

    /**
     * Read at click time rather than bind time, so a listener set after rows exist still receives
     * taps; while it is null, taps do nothing.
     */
    var beneficiaryClickListener: BeneficiaryClickListener? = null

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Beneficiary>() {
            // Rows are matched by beneficiaryId alone, so an item keeping its id across lists
            // keeps its row and only its contents are compared.
            override fun areItemsTheSame(oldItem: Beneficiary, newItem: Beneficiary): Boolean {
                return oldItem.beneficiaryId == newItem.beneficiaryId
            }

            override fun areContentsTheSame(oldItem: Beneficiary, newItem: Beneficiary): Boolean {
                // Only a difference in these nine fields makes DiffUtil rebind a row whose id is
                // unchanged.
                return oldItem.beneficiaryId == newItem.beneficiaryId
                        && oldItem.token == newItem.token
                        && oldItem.tokenVerified == newItem.tokenVerified
                        && oldItem.paid == newItem.paid
                        && oldItem.pin == newItem.pin
                        && oldItem.accountNumber == newItem.accountNumber
                        && oldItem.amount == newItem.amount
                        && oldItem.address == newItem.address
                        && oldItem.distributionId == newItem.distributionId
            }
        }
    }

    inner class BeneficiaryHolder(binding: AdapterBeneficiaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val nameTv = binding.benNameTextView
        val phoneTv = binding.benPhoneTextView
        val loaTv = binding.benLoaTextView
        val tokenStatusTv = binding.benTokenStatus
        val paidStatusTv = binding.benPaidStatus
        val verifyButton = binding.benVerifyButton
        val payButton = binding.benPayButton
        private val container = binding.benContainer

        init {
            verifyButton.setOnClickListener {
                beneficiaryClickListener?.let {
                    // The position is looked up when the tap happens, so the item delivered
                    // matches the current list even if rows have moved since binding.
                    val position = adapterPosition
                    it.onBeneficiaryClick(getItem(position))
                }
            }
            payButton.setOnClickListener {
                beneficiaryClickListener?.let {
                    val position = adapterPosition
                    it.onBeneficiaryClick(getItem(position))
                }
            }
            // A tap anywhere on the row sends the same callback as the two buttons.
            container.setOnClickListener {
                beneficiaryClickListener?.let {
                    val position = adapterPosition
                    it.onBeneficiaryClick(getItem(position))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryHolder {
        val itemBinding = AdapterBeneficiaryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BeneficiaryHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BeneficiaryHolder, position: Int) {
        getItem(position).also { ben ->
            holder.nameTv.text = ben.name
            holder.phoneTv.text = ben.mobileNumber
            holder.loaTv.text = ben.loaRef

            // Every branch sets the visibility of all four status views, so a recycled holder
            // keeps nothing from its previous item. For example, tokenVerified true and paid false
            // shows the token label with its check icon and the pay button, and hides the verify
            // button and paid label.
            if (ben.tokenVerified) {
                holder.tokenStatusTv.text = "Token Verified"
                holder.tokenStatusTv
                    .setCompoundDrawablesWithIntrinsicBounds(
                        0, 0,
                        R.drawable.ic_baseline_check_circle_small, 0
                    )
                holder.tokenStatusTv.visibility = View.VISIBLE
                holder.verifyButton.visibility = View.GONE

                if (ben.paid) {
                    holder.paidStatusTv.text = "Paid"
                    holder.paidStatusTv
                        .setCompoundDrawablesWithIntrinsicBounds(
                            0, 0,
                            R.drawable.ic_baseline_check_circle_small, 0
                        )
                    holder.paidStatusTv.visibility = View.VISIBLE
                    holder.payButton.visibility = View.GONE
                } else {
                    holder.paidStatusTv.visibility = View.GONE
                    holder.payButton.visibility = View.VISIBLE
                }
            } else {
                // When the token is unverified, paid is not consulted: only the verify button is
                // shown.
                holder.paidStatusTv.visibility = View.GONE
                holder.tokenStatusTv.visibility = View.GONE
                holder.verifyButton.visibility = View.VISIBLE
                holder.payButton.visibility = View.GONE
            }
        }
    }

    /**
     * One callback serves all three tappable views of a row.
     */
    interface BeneficiaryClickListener {
        fun onBeneficiaryClick(beneficiary: Beneficiary)
    }
}
