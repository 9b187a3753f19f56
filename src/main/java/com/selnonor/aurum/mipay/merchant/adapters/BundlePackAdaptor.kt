/*
 * Supplies rows inflated from the pack-details layout. Each holder exposes the amount, details and
 * validity text views and a forward-arrow image for binding code to fill.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.databinding.AdaptorPackDetailsBinding

class BundlePackAdaptor(): RecyclerView.Adapter<BundlePackAdaptor.BundlePackHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundlePackHolder {
       val binding =  AdaptorPackDetailsBinding.inflate(
           LayoutInflater.from(parent.context), parent, false
       )

        return BundlePackHolder(binding)
    }

    override fun getItemCount(): Int {
        // The row count is fixed at ten, independent of any data set.
        return 10

    }

    override fun onBindViewHolder(holder: BundlePackHolder, position: Int) {

    }


    /**
     * Holds references to the inflated child views, so each row looks them up once, when the
     * holder is created.
     */
    inner class BundlePackHolder(binding: AdaptorPackDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

    val amount: TextView = binding.adaptorpackAmount
    val details: TextView = binding.adaptorpackDetails
    val validity: TextView = binding.adaptorpackValidity
    val forwardarrow: ImageView = binding.adaptorpackForwardarrow

    }
}
