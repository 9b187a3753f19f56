package com.selnonor.aurum.mipay.merchant.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.ApsCards
import com.selnonor.aurum.mipay.merchant.api.BankAccount
import com.selnonor.aurum.mipay.merchant.api.TransactionClass
import com.selnonor.aurum.mipay.merchant.api.WalletAccount

/**
 * Shows wallets, cards and bank accounts in one spinner; the resource id passed to the superclass
 * is 0 because both view methods inflate adapter_dropdown_text themselves.
 */
class ApsBankDropDownListAdapter(context: Context, private val itemList: List<TransactionClass>) : ArrayAdapter<TransactionClass>(context, 0, itemList) {

    // override the getView method to set data for main display item
    // similar to RecyclerView onBindViewHolder to set data for each item
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is, so each branch below must overwrite the text it shows.
        var view = convertView
        if (view == null) {
            view =
                LayoutInflater.from(context).inflate(R.layout.adapter_dropdown_text, parent, false)
        }
        val item = itemList[position]

        // An item of any other TransactionClass subtype leaves the text unchanged, so a recycled
        // row keeps the previous item's label.
        if (item is WalletAccount) {
            view!!.findViewById<TextView>(R.id.spinner_item_txt).text =
                "Example Wallet:${item.walletNumber}"
        } else if (item is ApsCards) {
            // Only the first 3 and last 2 characters of the card number are shown, e.g.
            // "4111111111111111" becomes "411********11"; a null cardNo prints "null********null".
            view!!.findViewById<TextView>(R.id.spinner_item_txt).text =
                "${item.cardNo?.take(3)}" + "********" + "${item.cardNo?.takeLast(2)}"
        } else if (item is BankAccount) {
            // Only the last 4 digits of the account number follow the bank name; a null accountNo
            // prints "null".
            view!!.findViewById<TextView>(R.id.spinner_item_txt).text =
                "${item.bankName}*****${item?.accountNo?.takeLast(4)}" + ""
        }

        return view!!
    }

    // override the getDropDownView method to set data for each item in a dropdown list
    // similar to the getView method but used to set data for each item in a dropdown list
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view =
                LayoutInflater.from(context).inflate(R.layout.adapter_dropdown_text, parent, false)
        }
        val item = itemList[position]

        // Same labels as getView, so the open list and the closed spinner show an item the same
        // way.
        if (item is WalletAccount) {
            view!!.findViewById<TextView>(R.id.spinner_item_txt).text =
                "Example Wallet:${item.walletNumber}"

        } else if (item is ApsCards) {
            view!!.findViewById<TextView>(R.id.spinner_item_txt).text =
                "${item.cardNo?.take(3)}" + "********" + "${item.cardNo?.takeLast(2)}"
        } else if (item is BankAccount) {
            view!!.findViewById<TextView>(R.id.spinner_item_txt).text =
                "${item.bankName}*****${item?.accountNo?.takeLast(4)}" + ""
        }

        return view!!
    }
}
