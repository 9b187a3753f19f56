/*
 * Shows stock top-up authorisation requests in a RecyclerView list and reports taps on a row's
 * authorise button. Lists arrive through ListAdapter.submitList, which diffs the old and new lists
 * on a background thread using the id-keyed callback below, and rows are always read back from
 * currentList. Each view holder sets up its button once, when it is created, and looks up its item
 * by adapter position only when a tap happens. Taps reach the caller only once a listener has been
 * assigned to the adapter.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.databinding.AdapterAuthorisationTopupBinding
import com.selnonor.aurum.mipay.merchant.models.StockTopUpAuthorisationDetails
import java.text.SimpleDateFormat
import java.util.Locale

class StockTopUpAuthorisationAdapter :
    ListAdapter<StockTopUpAuthorisationDetails, StockTopUpAuthorisationAdapter.StockTopUpAuthorisationViewHolder>(diffUtil) {

    /**
     * Optional receiver for authorise taps. While it is null, the safe call in the view holder
     * drops every tap.
     */
    var onAdapterAuthoriseClickListner: OnAdapterAuthoriseClickListner? = null

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<StockTopUpAuthorisationDetails>() {
            override fun areItemsTheSame(
                oldItem: StockTopUpAuthorisationDetails,
                newItem: StockTopUpAuthorisationDetails
            ): Boolean {
                // Rows with equal ids count as the same request, so a resubmitted list moves or
                // keeps those rows instead of recreating them.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: StockTopUpAuthorisationDetails,
                newItem: StockTopUpAuthorisationDetails
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }


    /**
     * Looks up the bound views once per holder, so binding a reused holder only has to set text.
     */
    inner class StockTopUpAuthorisationViewHolder(binding: AdapterAuthorisationTopupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val companyname = binding.adapterAuthName
        val phone = binding.adapterAuthPhone
        val date = binding.adapterAuthDate
        val userType = binding.adapterAuthUsertype
        val authorise_btn = binding.adapterAuthAuthorise

        init {
            authorise_btn.setOnClickListener {
                // A holder that is being removed, or is not yet laid out, reports NO_POSITION
                // (-1). Using it as an index into currentList would throw, so the tap is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The position is read at tap time rather than stored when the holder is created,
                // because a recycled holder may now show a different row.
                onAdapterAuthoriseClickListner?.onStockTopupAuthClick(
                    currentList[adapterPosition],
                    adapterPosition
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockTopUpAuthorisationViewHolder {
        val binding = AdapterAuthorisationTopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StockTopUpAuthorisationViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StockTopUpAuthorisationViewHolder, position: Int) {

        val date = currentList[position].tranDate

        date?.let {
            // The timestamp must have a T separator and three fractional-second digits.
            // SimpleDateFormat.parse throws ParseException for any string that does not match this
            // pattern.
            val parsedTransactionDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).parse(it)
            val fmTransactionDate = SimpleDateFormat("dd-MM-yyyy HH:mm a", Locale.getDefault())
            holder.date.text = fmTransactionDate.format(parsedTransactionDate)

        }
        holder.companyname.text = currentList[position].nameOfApplicant
        holder.phone.text = currentList[position].walletNo
        holder.userType.text = currentList[position].commissionType
    }

    interface OnAdapterAuthoriseClickListner {
        fun onStockTopupAuthClick(userDetails: StockTopUpAuthorisationDetails, position: Int)
    }

}
