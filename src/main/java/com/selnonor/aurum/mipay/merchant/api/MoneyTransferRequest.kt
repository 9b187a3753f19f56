/*
 * Request body for a money transfer that holds sender and receiver identity, amounts, fees, tax,
 * user and reference data for Gson to turn into JSON. Several Kotlin names differ from their wire
 * keys, so match server fields by the annotated key rather than the property name.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

class MoneyTransferRequest {
    @SerializedName("senderphone")
    var senderphone: String? = null

    @SerializedName("sendertazkiraNumber")
    var sendertazkiraNumber: String? = null

    @SerializedName("productId")
    var productId: String? = null

    @SerializedName("feeAndCommission")
    var feeAndCommission: String? = null

    /**
     * Sent as "amount", while the amount to collect goes out as "totalAmount".
     */
    @SerializedName("amount")
    var amounttoTransfer: String? = null

    @SerializedName("totalAmount")
    var amounttoCollect: String? = null

    /**
     * The currency is a numeric code, unlike the string-typed amounts around it.
     */
    @SerializedName("currency")
    var currency: Int? = null

    @SerializedName("senderId")
    var senderId: String? = null

    @SerializedName("receiverId")
    var receiverId: String? = null

    @SerializedName("referenceNo")
    var referenceNo: String? = null

    @SerializedName("tax")
    var tax: String? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("userType")
    var userType: String? = null

    /**
     * The six photo fields have no annotation, so Gson keys them by their property names.
     */
    var receiverphoto1: String? = null

    var receiverphoto2: String? = null

    var receiverphoto3: String? = null

    var senderphoto1: String? = null

    var senderphoto2: String? = null

    var senderphoto3: String? = null

    @SerializedName("senderfirstName")
    var senderfirstName: String? = null

    @SerializedName("senderlastName")
    var senderlastName: String? = null

    @SerializedName("receiverfirstName")
    var receiverfirstName: String? = null

    @SerializedName("receiverlastName")
    var receiverlastName: String? = null

    /**
     * Holds the sender's father's name even though the property name has no sender prefix.
     */
    @SerializedName("senderfathersName")
    var fathersName: String? = null

    @SerializedName("receiverfathersName")
    var receiverfathersName: String? = null

    @SerializedName("receiverPhone")
    var receiverPhone: String? = null

    @SerializedName("receiverTazkiraNumber")
    var receiverTazkiraNumber: String? = null


}
