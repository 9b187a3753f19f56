/*
 * Carries two lists of CommisionList from one reply, one for sub-agent and one for merchant
 * commission, along with the fields of BaseResponse.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class FeesAndCommissionListResponse(
    @SerializedName("subAgentCommission")
    var subAgentCommission: ArrayList<CommisionList>,
    @SerializedName("merchantCommission")
    var merchantCommission: ArrayList<CommisionList>
) : BaseResponse()
