/*
 * Callbacks for shareholder rows: deleting an entry, and nationality and country taps, both of
 * which pass an Int.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import com.selnonor.aurum.mipay.merchant.api.AddShareHolderRequest

interface ShareHolderClickListner {

    fun onDeleteShareHolder(addShareHolderRequest: AddShareHolderRequest)

    fun onNationalityCliclk(nationality: Int)

    fun onCountryClick(countryList: Int)

}
