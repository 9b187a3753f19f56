/*
 * Shows nationalities in a RecyclerView and passes the tapped one to an optional listener. Lists
 * arrive through ListAdapter, which uses diffCallback to decide which rows to add, move or rebind.
 * Each holder gets its click handler once, when created. At tap time the handler reads the item
 * from currentList at the holder's current position, so it always sees the list that is on screen.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorNationalityBinding
import com.selnonor.aurum.mipay.merchant.models.Nationality

class NationalityListAdaptor : ListAdapter<Nationality,NationalityListAdaptor.NationalityHolder>(
    diffCallback
) {

    companion object {
        /**
         * Nationalities are the same row when their ids match; an equal name means no rebind,
         * because name is the only text the row shows.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Nationality>() {
            override fun areItemsTheSame(oldItem: Nationality, newItem: Nationality) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Nationality, newItem: Nationality) =
                oldItem.name == newItem.name

        }
    }

    /**
     * Looked up on every tap, so it may be set after the list is shown; while it is null, taps are
     * ignored.
     */
    var nationalityAdapterListener: NationalityAdapterListener? = null

    inner class NationalityHolder(binding: AdaptorNationalityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val nameView = binding.nationalityTextView
        /**
         * The whole row is the tap target; it stays private because only the holder's own click
         * handler uses it.
         */
        private val container = binding.cityContainer

        init {
            container.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                nationalityAdapterListener?.let {
                    // adapterPosition is -1 once the row has been removed; a tap during a removal
                    // animation is ignored above.
                    it.onNationClicked(currentList[adapterPosition])
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): NationalityHolder {
        return NationalityHolder(
            AdaptorNationalityBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: NationalityHolder, position: Int) {

        // Indexes the differ's committed list, which matches the rows now shown.
        val nationality = currentList[position]

        with(holder) {
            nameView.text = nationality.name
        }
    }

    /**
     * Implemented by the screen that hosts the list to receive the Nationality behind a tapped
     * row.
     */
    interface NationalityAdapterListener {
        fun onNationClicked(nationality: Nationality)
    }


}
