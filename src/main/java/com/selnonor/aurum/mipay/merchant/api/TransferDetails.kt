/*
 * Describes one transfer as Gson maps it: reference, date, the sender's and receiver's names,
 * amount, status and identity proofs. Scalar fields stay null when their keys are absent, while
 * the two proof lists start out empty.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class TransferDetails(
    @SerializedName("referenceNo") var referenceNo: String? = null,
    @SerializedName("tranDate") var tranDate: String? = null,
    @SerializedName("senderFirstName") var senderFirstName: String? = null,
    @SerializedName("senderLastName") var senderLastName: String? = null,
    @SerializedName("senderMiddleName") var senderMiddleName: String? = null,
    @SerializedName("senderCif") var senderCif: String? = null,
    @SerializedName("transactionAmount") var transactionAmount: Int? = null,
    @SerializedName("receiverFirstName") var receiverFirstName: String? = null,
    @SerializedName("receiverMiddleName") var receiverMiddleName: String? = null,
    @SerializedName("receiverLastName") var receiverLastName: String? = null,
    @SerializedName("receiverPhone") var receiverPhone: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("senderProof") var senderProof: ArrayList<Proofs> = arrayListOf(),
    @SerializedName("receiverProof") var receiverProof: ArrayList<Proofs> = arrayListOf(),
    @SerializedName("receiverProfilePicture") var receiverProfilePicture: Proofs? = null,
    @SerializedName("senderProfilePicture") var senderProfilePicture: Proofs? = null,
)
