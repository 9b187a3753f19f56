/*
 * Both lists default to new, empty, mutable ArrayLists.
 */
package com.selnonor.aurum.mipay.merchant.api

data class CardsAndBanks(
    var cards: ArrayList<ApsCards> = arrayListOf(),
    var banks: ArrayList<BankAccount> = arrayListOf()
)
