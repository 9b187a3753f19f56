/*
 * Displays payment cards as masked numbers in a RecyclerView and marks one card as selected with a
 * tick. ListAdapter diffs each submitted list using the companion callback, and onBindViewHolder
 * reads each card's isSelected flag. selectedCard rewrites that flag across the whole current list
 * and then forces a redraw. Row taps are passed on through onCardClickListner, so the caller
 * decides whether to call selectedCard.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.ApsCards
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorApsCardListingBinding

class ApsCardListAdaptor(
) : ListAdapter<ApsCards, ApsCardListAdaptor.ApsCardListHolder>(diffCallback) {



    /**
     * Optional; when it is null, row taps are ignored and no card is reported.
     */
    var onCardClickListner : CardListClickListner? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ApsCardListHolder {

        val binding = AdaptorApsCardListingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ApsCardListHolder(binding)

    }

    override fun onBindViewHolder(holder: ApsCardListHolder, position: Int) {
        val currentItem = currentList[position]
        // Keeps the first three and last two characters around eight asterisks, so
        // 4111222233334444 shows as 411********44; a number shorter than five characters repeats
        // digits, e.g. 1234 gives 123********34.
        holder.nameView.text= "${currentItem.cardNo?.take(3) + "********"+ currentItem.cardNo?.takeLast(2)}"

        if (currentItem.isSelected){
            holder.selectedBg()
        } else {
            holder.defaultBg()
        }
    }

    inner class ApsCardListHolder(binding: AdaptorApsCardListingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val nameView: TextView = binding.apscardCardnumber
        val tick: ImageView = binding.apscardTick
        val container: ConstraintLayout = binding.apscardContainer

        init {
            container.setOnClickListener {
                // Skips taps that land while the holder is detached or its position is pending
                // after a list change, because currentList cannot be indexed with NO_POSITION.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onCardClickListner?.let{
                    it.onCardClick(currentList[adapterPosition])

                }

            }
        }

        fun selectedBg(){
            tick.setImageResource(R.drawable.ic_baseline_tick)
        }

        fun defaultBg(){
            // Resource id 0 clears the image, which hides the tick.
            tick.setImageResource(0)
        }
    }

    /**
     * Sets isSelected on every card whose cardNo equals the given card's and clears it on the
     * rest, changing the items in place. areContentsTheSame ignores isSelected, so this explicit
     * range notification is what makes every row rebind and redraw its tick.
     */
    fun selectedCard(cards:ApsCards){
        for(i in 0..currentList.size - 1) {
            currentList[i].isSelected = currentList[i].cardNo == cards.cardNo
        }
       notifyItemRangeChanged(0,currentList.size)
    }

    interface CardListClickListner{
        fun onCardClick (cards: ApsCards)
    }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<ApsCards>() {
            // Cards are matched by id, and a matched card is rebound only if its id or cardNo
            // changed.
            override fun areItemsTheSame(oldItem: ApsCards, newItem: ApsCards) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ApsCards, newItem: ApsCards) =
                oldItem.id == newItem.id && oldItem.cardNo == newItem.cardNo
        }

    }

}
