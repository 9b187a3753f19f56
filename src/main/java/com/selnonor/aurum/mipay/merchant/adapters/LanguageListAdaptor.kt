/*
 * Backs an AdapterView with a fixed list of Languages given at construction, showing each
 * language's name in its own row; the list is never replaced afterwards.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorLanguagesBinding
import com.selnonor.aurum.mipay.merchant.models.Languages

class LanguageListAdaptor(private val langList : List<Languages>) : BaseAdapter(){
    override fun getCount(): Int {
        return langList.size
    }

    override fun getItem(position: Int): Languages {
        return langList[position]
    }

    override fun getItemId(position: Int): Long {
        // The language id, widened to Long, is also the row id.
        return langList[position].id.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // parent must be non-null; convertView is ignored, so each call inflates a new row.
        val binding = AdaptorLanguagesBinding.inflate(LayoutInflater.from(parent!!.context),parent,false)
        
        with(binding){
            languageTextView.text = langList[position].name
        }
        return binding.root
    }
}
