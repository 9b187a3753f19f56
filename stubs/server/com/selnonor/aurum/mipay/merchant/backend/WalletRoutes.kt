// Part of the backend stand-in (see BackendStub.kt): home figures, wallet-to-wallet transfers, history and payroll.
package com.selnonor.aurum.mipay.merchant.backend

import com.selnonor.aurum.mipay.merchant.api.TotalDebitCredit
import com.selnonor.aurum.mipay.merchant.api.TotalDebitCreditResponse
import com.selnonor.aurum.mipay.merchant.api.WalletBalanceResponse
import java.util.Date

/** State of these jobs beyond the shared users, wallets and ledger (BackendState.walletJobs). */
class WalletState

fun walletRoutes(): Map<String, (Call) -> Reply> = mapOf(
    "GET transaction/getBalance" to { call ->
        call.user()
        ok(WalletBalanceResponse(BackendStub.state.wallet(call.query("accountNo")).balance).apply { code = 100 })
    },
    "GET profile/getTotalDebitTotalCredit" to { call ->
        call.user()
        val lines = BackendStub.state.ledger.filter { it.walletNo == call.query("walletNo")?.takeLast(9) }
        val today = BackendState.date(Date(), "yyyy-MM-dd")
        ok(TotalDebitCreditResponse(TotalDebitCredit(
            lines.filter { it.amount > 0 }.sumOf { it.amount },
            -lines.filter { it.amount < 0 }.sumOf { it.amount },
            -lines.filter { it.amount < 0 && BackendState.date(it.date, "yyyy-MM-dd") == today }.sumOf { it.amount },
        )).apply { code = 100 })
    },
)
