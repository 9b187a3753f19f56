/*
 * The "response" member maps to cardsAndBanks, which defaults to an empty CardsAndBanks rather
 * than null.
 */
package com.selnonor.aurum.mipay.merchant.api

import com.google.gson.annotations.SerializedName

data class CardAndBankResponse(
    @SerializedName("response")
    var cardsAndBanks: CardsAndBanks = CardsAndBanks()
) : BaseResponse()
