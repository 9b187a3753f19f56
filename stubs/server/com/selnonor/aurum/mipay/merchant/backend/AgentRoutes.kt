// Part of the backend stand-in (see BackendStub.kt): sub-agents, merchants and staff users: registration, lists, disabling.
package com.selnonor.aurum.mipay.merchant.backend

/** State of these jobs beyond the shared users, wallets and ledger (BackendState.agents). */
class AgentState

fun agentRoutes(): Map<String, (Call) -> Reply> = mapOf(
)
