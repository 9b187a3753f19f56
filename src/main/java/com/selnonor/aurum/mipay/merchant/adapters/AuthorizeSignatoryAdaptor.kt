/*
 * Lists signatories by name and lets the user pick one, showing a tick on the chosen row. The
 * selection is stored in the adapter as a position index, not on the items. A row tap reports the
 * signatory to signatorySelectedListner and records the tapped position. It then notifies both the
 * previously selected row and the newly selected row, so onBindViewHolder repaints them and only
 * one position is ticked at a time.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorAuthoriseSignatoryBinding
import com.selnonor.aurum.mipay.merchant.models.SignatoriesToAuthorize

class AuthorizeSignatoryAdaptor() :
    ListAdapter<SignatoriesToAuthorize, AuthorizeSignatoryAdaptor.AuthoriseSignatoryViewHolder>(diffUtil) {

    var signatorySelectedListner: SignatorySelectedListner? = null
    /**
     * Adapter position of the ticked row, or -1 when none has been chosen; onBindViewHolder
     * compares each position against it.
     */
    private var selectedItemPos = -1
    /**
     * Position that was ticked before the latest tap, kept so its row can be redrawn without the
     * tick.
     */
    private var lastItemSelectedPos = -1


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AuthoriseSignatoryViewHolder {

        val binding = AdaptorAuthoriseSignatoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AuthoriseSignatoryViewHolder(binding)

    }

    override fun onBindViewHolder(holder: AuthoriseSignatoryViewHolder, position: Int) {
        val currentItem = currentList[position]
        holder.nameView.text = currentItem.name


        if (position == selectedItemPos) {
            holder.selectedBg()
        } else {
            holder.defaultBg()
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }


    inner class AuthoriseSignatoryViewHolder(binding: AdaptorAuthoriseSignatoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val nameView: TextView = binding.signatoryName
        val tick: ImageView = binding.signatoryTick
        val container: RelativeLayout = binding.signatorycontainer

        init {
            container.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                // The listener is called before the selection fields change, so it receives the
                // tapped signatory while the old row is still ticked.
                signatorySelectedListner?.let {
                    it.onSignatorySelected(currentList[adapterPosition])

                }

                selectedItemPos = adapterPosition

                // Example: a first tap on row 2 sets both fields to 2 and refreshes only row 2. A
                // later tap on row 5 refreshes row 2 to clear its tick, sets lastItemSelectedPos
                // to 5 and refreshes row 5. Tapping the same row again refreshes it twice with no
                // visible change.
                if (lastItemSelectedPos == -1) {
                    lastItemSelectedPos = selectedItemPos
                } else {
                    notifyItemChanged(lastItemSelectedPos)
                    lastItemSelectedPos = selectedItemPos
                }

                notifyItemChanged(selectedItemPos)

            }
        }


        fun selectedBg() {
            tick.setImageResource(R.drawable.ic_baseline_tick)
        }

        fun defaultBg() {
            tick.setImageResource(0)
        }
    }

    interface SignatorySelectedListner {

        fun onSignatorySelected(signatory: SignatoriesToAuthorize)

    }

    companion object {

        private val diffUtil = object : DiffUtil.ItemCallback<SignatoriesToAuthorize>() {

            // Rows are matched by id, and a matched row is rebound only when its name changes.
            override fun areItemsTheSame(
                oldItem: SignatoriesToAuthorize,
                newItem: SignatoriesToAuthorize
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SignatoriesToAuthorize,
                newItem: SignatoriesToAuthorize
            ) = oldItem.name == newItem.name

        }

    }


}
