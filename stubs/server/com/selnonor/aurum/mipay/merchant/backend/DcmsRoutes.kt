// Part of the backend stand-in (see BackendStub.kt): the DCMS aid payout API.
package com.selnonor.aurum.mipay.merchant.backend

/** State of these jobs beyond the shared users, wallets and ledger (BackendState.dcms). */
class DcmsState

fun dcmsRoutes(): Map<String, (Call) -> Reply> = mapOf(
)
