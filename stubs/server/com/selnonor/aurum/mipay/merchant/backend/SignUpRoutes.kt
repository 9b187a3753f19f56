// Part of the backend stand-in (see BackendStub.kt): sign-up of agents and customers, reference lists and proof uploads.
package com.selnonor.aurum.mipay.merchant.backend

/** State of these jobs beyond the shared users, wallets and ledger (BackendState.signUp). */
class SignUpState

fun signUpRoutes(): Map<String, (Call) -> Reply> = mapOf(
)
