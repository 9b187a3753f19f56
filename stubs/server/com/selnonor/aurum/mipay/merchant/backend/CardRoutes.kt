// Part of the backend stand-in (see BackendStub.kt): APS cards and bank accounts: list, add, delete, balance, pull, push, third-party transfers.
package com.selnonor.aurum.mipay.merchant.backend

/** State of these jobs beyond the shared users, wallets and ledger (BackendState.cards). */
class CardState

fun cardRoutes(): Map<String, (Call) -> Reply> = mapOf(
)
