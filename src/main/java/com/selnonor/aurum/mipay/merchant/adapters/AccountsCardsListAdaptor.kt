/*
 * Shows a set of payment sources (cards, bank accounts and wallets, all TransactionClass values)
 * as RecyclerView rows, with an optional final "add new" row. ListAdapter diffs each submitted
 * list through diffCallback. onBindViewHolder masks the number, picks an icon and shows a tick
 * from each item's isSelected flag. selectedItem changes those flags in place on currentList and
 * asks for a rebind. Taps on rows, on the add row and on delete icons are passed to the two
 * listener fields.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.ApsCards
import com.selnonor.aurum.mipay.merchant.api.BankAccount
import com.selnonor.aurum.mipay.merchant.api.TransactionClass
import com.selnonor.aurum.mipay.merchant.api.WalletAccount
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorAddBankCardBinding
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorApsCardListingBinding

/**
 * showAddView is read on every type lookup and every bind, so both the add row and the delete
 * icons follow it.
 */
class AccountsCardsListAdaptor(
    private var showAddView: Boolean
) : ListAdapter<TransactionClass, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any type
     * other than ADD_VIEW inflates a normal row.
     */
    private val ADD_VIEW = 1
    private val ITEM_VIEW = 2

    /**
     * With showAddView set, the last element of currentList is drawn by AddAccountCardHolder, so
     * its own data is never displayed; a list of 4 gives rows 0 to 2 as items and row 3 as the add
     * entry.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showAddView && position == currentList.size - 1) {
            // the last position holds the "add new" entry when it is enabled
            ADD_VIEW
        } else
            ITEM_VIEW
    }

    companion object {
        /**
         * Cards match by id and bank accounts by accountNo; any other pairing, including two
         * WalletAccount items, reports different items, so DiffUtil treats the pair as a removal
         * plus an insertion.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<TransactionClass>() {
            override fun areItemsTheSame(oldItem: TransactionClass, newItem: TransactionClass): Boolean {
                return if (oldItem is ApsCards &&
                    newItem is ApsCards
                )
                    oldItem.id == newItem.id
                else if (oldItem is BankAccount &&
                    newItem is BankAccount
                ) {
                    oldItem.accountNo == newItem.accountNo
                } else {
                    false
                }
            }

            // Contents use the same keys as identity, so a change to isSelected alone is not seen
            // as a content change; selectedItem requests its own rebind for that reason.
            override fun areContentsTheSame(oldItem: TransactionClass, newItem: TransactionClass): Boolean {
                return if (oldItem is ApsCards && newItem is ApsCards) {
                    oldItem.id == newItem.id
                } else if (oldItem is BankAccount && newItem is BankAccount) {
                    oldItem.accountNo == newItem.accountNo
                } else {
                    false
                }
            }
        }
    }

    /**
     * Row and add-row taps go to accountCardAdapterListener and delete taps go to
     * deleteAccountCardAdapterListener; while either is null, its taps are dropped.
     */
    var accountCardAdapterListener: CardAccountListClickListener? = null
    var deleteAccountCardAdapterListener: CardAccountListClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ADD_VIEW) {
            val binding = AdaptorAddBankCardBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            AddAccountCardHolder(binding)
        } else {
            val binding =AdaptorApsCardListingBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            AccountCardListHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only AccountCardListHolder is bound here; the add row has fixed content from its layout.
        val tc = currentList[position]

        if (holder is AccountCardListHolder) {
            // checking for card
            if (tc is ApsCards) {
                // Keeps the first 6 and last 4 characters, so 1234567890123456 becomes
                // 123456******3456.
                holder.nameView.text =
                    "${tc.cardNo?.take(6)}******${tc.cardNo?.takeLast(4)}"
                holder.imgView.setImageResource(
                    R.drawable.ic_add_card
                )
            } else if (tc is BankAccount) {
                // Keeps 3 leading and 2 trailing characters, so 123456789 becomes 123*****89.
                holder.nameView.text =
                    "${tc.accountNo?.take(3)}*****${tc.accountNo?.takeLast(2)}"
                holder.imgView.setImageResource(
                    R.drawable.ic_bank_account
                )
            }
            else if (tc is WalletAccount) {
                holder.imgView.setImageResource(
                    R.drawable.account_balance_wallet_24
                )
                holder.nameView.text =
                    "${tc.user} ${tc.walletNumber}"
                holder.deleteIcon.visibility = View.GONE
            }
            // only cards can be deleted, and only when the add entry is not shown
            if (!showAddView) {
                if (tc is BankAccount) {
                    holder.deleteIcon.visibility = View.GONE
                } else if (tc is WalletAccount) {
                    holder.deleteIcon.visibility = View.GONE
                } else {
                    holder.deleteIcon.visibility = View.VISIBLE
                }
            } else {
                holder.deleteIcon.visibility = View.GONE
            }

            // Both branches set the tick, so a recycled holder never keeps the tick of the row it
            // showed before.
            if (tc.isSelected)
                holder.selectedBg()
            else
                holder.defaultBg()
        }
    }

    /**
     * Finds entries of the same kind as item whose key matches (apsCardId for cards, accountNo for
     * bank accounts, walletNumber for wallets) and marks them selected. It clears isSelected on
     * every other entry, including entries of other kinds. The flags are changed on the list
     * objects in place rather than through submitList, which is why a full-range
     * notifyItemRangeChanged is issued. If the list holds no entry of item's kind, flags are
     * cleared but no rebind is requested.
     */
    fun selectedItem(item: TransactionClass) {
        if (item is ApsCards) {
            for (i in 0 until currentList.size) {
                if (currentList[i] is ApsCards) {
                    if (currentList[i] is ApsCards && (currentList[i] as ApsCards).apsCardId == item.apsCardId) {
                        currentList[i].isSelected = true
                    } else {
                        currentList[i].isSelected = false
                    }
                    notifyItemRangeChanged(0, currentList.size)
                } else {
                    currentList[i].isSelected = false
                }
            }
        } else if (item is BankAccount) {
            for (i in 0 until currentList.size) {
                if (currentList[i] is BankAccount) {
                    if (currentList[i] is BankAccount && (currentList[i] as BankAccount).accountNo == item.accountNo) {
                        currentList[i].isSelected = true
                    } else {
                        currentList[i].isSelected = false
                    }
                    notifyItemRangeChanged(0, currentList.size)
                } else {
                    currentList[i].isSelected = false
                }

            }
        }
        else if (item is WalletAccount) {
            for (i in 0 until currentList.size) {
                if (currentList[i] is WalletAccount) {
                    if (currentList[i] is WalletAccount && (currentList[i] as WalletAccount).walletNumber == item.walletNumber) {
                        currentList[i].isSelected = true
                    } else {
                        currentList[i].isSelected = false
                    }
                    notifyItemRangeChanged(0, currentList.size)
                } else {
                    currentList[i].isSelected = false
                }
            }
        }
    }


    /**
     * Holds the views of one listing row; selectedBg and defaultBg only swap the tick image and
     * leave the row background as it is.
     */
    inner class AccountCardListHolder(binding : AdaptorApsCardListingBinding) : RecyclerView.ViewHolder(binding.root) {
        val nameView: TextView = binding.apscardCardnumber
        val imgView: ImageView = binding.apscardImgview
        val tick: ImageView = binding.apscardTick
        val deleteIcon: ImageView = binding.apscardDelete
        val container: ConstraintLayout = binding.apscardContainer

        fun selectedBg() {
            tick.setImageResource(R.drawable.ic_baseline_tick)
        }

        fun defaultBg() {
            // Resource id 0 clears the image, which hides the tick.
            tick.setImageResource(0)
        }

        init {
            container.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (accountCardAdapterListener != null) {
                    // adapterPosition is NO_POSITION while a row is being removed; such a tap is
                    // ignored above.
                    accountCardAdapterListener!!.onListClick(currentList[adapterPosition])
                }
            }

            // Same stale-position guard as the row click before the item is handed to the delete
            // listener.
            deleteIcon.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (deleteAccountCardAdapterListener != null) {
                    deleteAccountCardAdapterListener!!.onDelete(currentList[adapterPosition])
                }
            }
        }
    }

    inner class AddAccountCardHolder(binding: AdaptorAddBankCardBinding) : RecyclerView.ViewHolder(binding.root) {
        val container: LinearLayout = binding.addbankcardNew

        /**
         * The add row needs no position check because it passes no item to the listener.
         */
        init {
            container.setOnClickListener {
                if (accountCardAdapterListener != null) {
                    accountCardAdapterListener!!.onAddNew()
                }
            }
        }
    }


    /**
     * onListClick and onDelete receive the element at the tapped position; onAddNew carries no
     * argument.
     */
    interface CardAccountListClickListener {
        fun onListClick(cards: TransactionClass)
        fun onAddNew()
        fun onDelete(transactionClass: TransactionClass)
    }

    /**
     * Counts the element under the add row too when showAddView is set, since that element sits in
     * currentList.
     */
    fun size(): Int {
        return currentList.size
    }

}
