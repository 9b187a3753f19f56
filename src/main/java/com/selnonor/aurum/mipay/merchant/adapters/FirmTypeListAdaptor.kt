/*
 * Gives firm types to an AdapterView, inflating a new row on each getView call and showing the
 * type's name in it.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorFirmtypeBinding
import com.selnonor.aurum.mipay.merchant.models.FirmTypes

class FirmTypeListAdaptor(private var firmTypeList : List<FirmTypes>): BaseAdapter() {

    override fun getCount(): Int {
        return  firmTypeList.size
    }

    override fun getItem(position: Int)  = firmTypeList[position]

    /**
     * The firm type's id is also the row id, so every entry must have a non-null id or this call
     * throws.
     */
    override fun getItemId(position: Int)  = firmTypeList[position].id!!.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // parent must be non-null; convertView is not reused, so every call builds a fresh
        // binding.
        val binding = AdaptorFirmtypeBinding.inflate(LayoutInflater.from(parent!!.context),parent,false)
        with(binding) {
            firmtypeTextView.text =firmTypeList[position].name
        }
        return binding.root
    }



}
