// Part of the backend stand-in (see BackendStub.kt): money transfers by MTRN and their authorisation.
package com.selnonor.aurum.mipay.merchant.backend

/** State of these jobs beyond the shared users, wallets and ledger (BackendState.moneyTransfers). */
class MoneyTransferState

fun moneyTransferRoutes(): Map<String, (Call) -> Reply> = mapOf(
)
