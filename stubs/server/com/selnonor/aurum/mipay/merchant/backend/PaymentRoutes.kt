// Part of the backend stand-in (see BackendStub.kt): airtime recharges, Breshna bills, cash-in and cash-out.
package com.selnonor.aurum.mipay.merchant.backend

/** State of these jobs beyond the shared users, wallets and ledger (BackendState.payments). */
class PaymentState

fun paymentRoutes(): Map<String, (Call) -> Reply> = mapOf(
)
