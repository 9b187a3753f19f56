/*
 * Body of a money request between two wallets, with each field sent under its annotated key.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class MoneyRequest {
    @SerializedName("senderWallet")
    var senderWallet : String? = null

    @SerializedName("recieverWallet")
    var recieverWallet : String? = null

    /**
     * The user types default to 0 and, being non-null Ints, are always written, unlike null
     * strings.
     */
    @SerializedName("requestSenderUserType")
    var requestSenderUserType : Int = 0

    @SerializedName("requestRecieverUserType")
    var requestRecieverUserType : Int = 0

    @SerializedName("requestAmount")
    var requestAmount : String? = null
}
