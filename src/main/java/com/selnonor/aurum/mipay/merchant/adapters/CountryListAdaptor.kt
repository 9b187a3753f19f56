/*
 * Lists countries by name in a RecyclerView and passes the tapped Country to an optional listener.
 * Lists arrive through ListAdapter's submitList and are diffed by diffCallback. Binding and clicks
 * both index currentList, so a tap is resolved against the list shown at that moment.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorCountryBinding
import com.selnonor.aurum.mipay.merchant.models.Country

class CountryListAdaptor :
    ListAdapter<Country, CountryListAdaptor.CountryViewHolder>(diffCallback) {

    companion object {
        /**
         * Items match by id and count as unchanged when countryName is equal, since the name is
         * the only field a row shows.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Country>() {
            override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean {
                return oldItem.countryName == newItem.countryName
            }
        }
    }

    /**
     * Stays null until the host sets it; taps are then ignored.
     */
    var countryAdaptorListner: CountryAdaptorListner? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val context = parent.context
        val binding = AdaptorCountryBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val model = currentList[position]
        holder.nameView.text = model.countryName
    }


    inner class CountryViewHolder(binding: AdaptorCountryBinding) : RecyclerView.ViewHolder(binding.root) {
        val nameView = binding.countryTextView
        private val container = binding.countryContainer

        init {
            container.setOnClickListener {
                // A row being removed reports NO_POSITION, and returning here keeps currentList
                // from being indexed with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                countryAdaptorListner?.onCountryClicked(currentList[adapterPosition])
            }
        }
    }

    interface CountryAdaptorListner {
        fun onCountryClicked(country: Country)
    }

}
