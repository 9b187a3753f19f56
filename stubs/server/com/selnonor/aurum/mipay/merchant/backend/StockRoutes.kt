// Part of the backend stand-in (see BackendStub.kt): stock purchase, top-ups to sub-agents and merchants, their authorisation and history.
package com.selnonor.aurum.mipay.merchant.backend

/** State of these jobs beyond the shared users, wallets and ledger (BackendState.stock). */
class StockState

fun stockRoutes(): Map<String, (Call) -> Reply> = mapOf(
)
