/*
 * Backs a spinner of commission choices. getView and getDropDownView each reuse or inflate the
 * same one-text row and show the entry's commissionPercentage. getCommission reads that percentage
 * from the same list at a given position, so a selected spinner position maps straight back to its
 * value.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.CommisionList

class CommissionAdapter(
    context: Context,
    private val itemList: List<CommisionList>?
) : ArrayAdapter<CommisionList>(context, 0, itemList as MutableList<CommisionList>) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_dropdown_text, parent, false)
        }

        // convertView is a row these methods inflated earlier, so it always has spinner_item_txt.
        val textView: TextView = view!!.findViewById(R.id.spinner_item_txt)
        val item = itemList?.get(position)
        textView.text = item?.commissionPercentage.toString()

        return view
    }

    /**
     * Takes the spinner's selected position; for example, 2 gives the third entry's percentage as
     * text.
     */
    fun getCommission(selectedItemPosition: Int): String {
        val item = itemList?.get(selectedItemPosition)
        return item?.commissionPercentage.toString()
    }
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_dropdown_text, parent, false)
        }

        val textView: TextView = view!!.findViewById(R.id.spinner_item_txt)
        val item = itemList?.get(position)

        textView.text = item?.commissionPercentage.toString()

        return view
    }
}
