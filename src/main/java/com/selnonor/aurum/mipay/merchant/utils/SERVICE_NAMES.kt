/*
 * Service identifiers sent as strings: transfers, cash operations, operator top-ups and the
 * BRESHNA service.
 */
package com.selnonor.aurum.mipay.merchant.utils

object SERVICE_NAMES {
    const val RECEIVE_MONEY = "RECEIVE_MONEY"
    const val PAY_ROLL = "PAY_ROLL"
    const val RECHARGE_TOPUP = "RECHARGE_TOPUP"
    const val WALLET_TO_WALLET = "WALLET_TO_WALLET"

    const val SEND_MONEY = "SEND_MONEY"
    const val SCAN_QR = "SCAN_QR"
    /**
     * The value "STOCK_TRANSFER" differs from the constant name.
     */
    const val STOCK_PURCHASE = "STOCK_TRANSFER"
    /**
     * Each APS_ and AUB_ pair holds the same string, so a received value cannot show which prefix
     * it came from.
     */
    const val APS_CASH_OUT = "CASH_OUT"
    const val APS_CASH_IN = "CASH_IN"
    const val APS_PULL_MONEY = "PULL_MONEY"
    const val APS_PUSH_MONEY = "PUSH_MONEY"
    const val APS_TO_APS = "APS_TO_APS"
    const val AUB_CASH_OUT = "CASH_OUT"
    const val AUB_CASH_IN = "CASH_IN"
    const val AUB_PULL_MONEY = "PULL_MONEY"
    const val AUB_PUSH_MONEY = "PUSH_MONEY"

    const val ETISALATH = "ETISALAT_TOPUP"
    const val ROSHAN = "ROSHAN_TOPUP"
    const val MTN = "MTN_TOPUP"
    const val SALAM = "SALAAM_TOPUP"
    const val AWCC = "AWCC_TOPUP"

    const val BRESHNA_SERVICE = "BRESHNA_SERVICE"
    const val BRESHNA_PAYMENT = "BRESHNA_PAYMENT"
}
