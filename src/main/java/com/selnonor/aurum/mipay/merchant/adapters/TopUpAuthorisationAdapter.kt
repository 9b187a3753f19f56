/*
 * Shows top-up authorisation requests, with an optional amount, and reports taps on a row's
 * authorise button to the assigned listener. Lists arrive through ListAdapter.submitList and are
 * diffed by transactionNo, and rows are read from currentList at both bind time and click time. It
 * uses the same row layout as the stock top-up adapter, but it fills the name and type from the
 * receiver fields. It also passes only the item to the listener, not its position.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.databinding.AdapterAuthorisationTopupBinding
import com.selnonor.aurum.mipay.merchant.models.TopUpAuthorisationDetails
import java.text.SimpleDateFormat
import java.util.Locale

class TopUpAuthorisationAdapter :
    ListAdapter<TopUpAuthorisationDetails, TopUpAuthorisationAdapter.TopUpAuthorisationViewHolder>(diffUtil) {

    /**
     * Optional receiver for authorise taps. While it is null, the safe call in the holder drops
     * every tap.
     */
    var onAdapterAuthoriseClickListner: OnAdapterAuthoriseClickListner? = null

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<TopUpAuthorisationDetails>() {
            override fun areItemsTheSame(
                oldItem: TopUpAuthorisationDetails,
                newItem: TopUpAuthorisationDetails
            ): Boolean {
                // transactionNo identifies a request across list submissions, so rows keyed by it
                // are moved or kept rather than recreated.
                return oldItem.transactionNo == newItem.transactionNo
            }

            override fun areContentsTheSame(
                oldItem: TopUpAuthorisationDetails,
                newItem: TopUpAuthorisationDetails
            ): Boolean {
                return oldItem.transactionNo == newItem.transactionNo
            }
        }
    }


    inner class TopUpAuthorisationViewHolder(binding: AdapterAuthorisationTopupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Bind makes this view visible and fills it only when the item's transactionAmount is
         * non-null.
         */
        val amount = binding.adapterAmount
        val companyname = binding.adapterAuthName
        val phone = binding.adapterAuthPhone
        val date = binding.adapterAuthDate
        val userType = binding.adapterAuthUsertype
        val authorise_btn = binding.adapterAuthAuthorise

        init {
            authorise_btn.setOnClickListener {
                // NO_POSITION (-1) means the holder is being removed or is not laid out yet.
                // Indexing currentList with it would throw, so the tap is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The position is resolved when the tap happens, so a recycled holder reports the
                // row it currently shows.
                onAdapterAuthoriseClickListner?.onTopupAuthClick(currentList[adapterPosition])
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopUpAuthorisationViewHolder {
        val binding = AdapterAuthorisationTopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopUpAuthorisationViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TopUpAuthorisationViewHolder, position: Int) {

        val date = currentList[position].tranDate
        date?.let {
            // The timestamp must have a T separator and three fractional-second digits, otherwise
            // SimpleDateFormat.parse throws ParseException.
            val parsedTransactionDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).parse(it)
            val fmTransactionDate = SimpleDateFormat("dd-MM-yyyy HH:mm a", Locale.getDefault())
            holder.date.text = fmTransactionDate.format(parsedTransactionDate)

        }
        holder.companyname.text = currentList[position].receiverName
        holder.phone.text = currentList[position].walletNo
        holder.userType.text = currentList[position].receiverType

        currentList[position].transactionAmount?.let {
            holder.amount.visibility = View.VISIBLE
            holder.amount.text = "Amount : ${it} \u060b"
        }


    }

    interface OnAdapterAuthoriseClickListner {
        fun onTopupAuthClick(userDetails: TopUpAuthorisationDetails)
    }

}
