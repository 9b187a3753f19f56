/*
 * Wraps a Services list that starts empty, so an absent JSON key leaves it empty.
 */
package com.selnonor.aurum.mipay.merchant.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ProductServices {
    @SerializedName("services")
    var services = ArrayList<Services>()
}
