/*
 * Request body that sends phone numbers as a JSON array.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class FindWalletAccountRequest {
    /**
     * Starts as an empty list, so it serialises as [] when nothing is added.
     */
    @SerializedName("phone")
    var phone: ArrayList<String> = ArrayList()

}
