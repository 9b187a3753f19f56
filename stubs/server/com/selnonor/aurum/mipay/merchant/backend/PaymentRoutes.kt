// Part of the backend stand-in (see BackendStub.kt): airtime recharges, Breshna bills, cash-in and cash-out.
package com.selnonor.aurum.mipay.merchant.backend

import com.google.gson.JsonObject
import com.selnonor.aurum.mipay.merchant.api.AirTimeTopUpStatus
import com.selnonor.aurum.mipay.merchant.api.ApsExistsResponse
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.BillStatusCheck
import com.selnonor.aurum.mipay.merchant.api.BillStatusCheckResponse
import com.selnonor.aurum.mipay.merchant.api.BreshnaBill
import com.selnonor.aurum.mipay.merchant.api.BreshnaBillRequest
import com.selnonor.aurum.mipay.merchant.api.BreshnaBillResponse
import com.selnonor.aurum.mipay.merchant.api.CashInTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.CashOutTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeRequest
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeResponse
import com.selnonor.aurum.mipay.merchant.api.OtpRequest
import com.selnonor.aurum.mipay.merchant.api.OtpResponse
import com.selnonor.aurum.mipay.merchant.api.RechargeStatusRequest
import com.selnonor.aurum.mipay.merchant.api.RechargeTopUpStatus
import com.selnonor.aurum.mipay.merchant.api.RecentTransactionResponse
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.models.RecentTxn
import java.util.Date

/** A Breshna electricity bill, payable once. */
class Bill(val accountNo: String, val name: String, val amount: Double,
           val billDate: String = BackendState.date(Date(), "yyyy-MM-dd"), val address: String = "") {
    var paid = false
}

/** An airtime recharge: its ledger line carries the status, INPROCESS until a status poll finds it done. */
class Recharge(val requestId: String, val mobile: String, val walletNo: String, val amount: Double, val txn: Txn) {
    var polls = 0
}

/** State of these routes beyond the shared users, wallets and ledger (BackendState.payments). */
class PaymentState {
    /** Breshna bills by account number */
    val bills = LinkedHashMap<String, Bill>()
    val recharges = mutableListOf<Recharge>()
    /** the topup/getRechargeStatus poll of a recharge that finds it done */
    var pollsToSucceed = 2
    /** the operator of a mobile number, by its first two digits (of the last nine), as the app's top-up screen names them */
    val operators = mutableMapOf("70" to "AWCC_TOPUP", "71" to "AWCC_TOPUP", "72" to "ROSHAN_TOPUP", "79" to "ROSHAN_TOPUP",
        "73" to "ETISALAT_TOPUP", "78" to "ETISALAT_TOPUP", "74" to "SALAAM_TOPUP", "76" to "MTN_TOPUP", "77" to "MTN_TOPUP")
    private var nextRequest = 1

    fun addBill(bill: Bill): Bill = bill.also { bills[it.accountNo] = it }

    fun requestId(): String = "RC" + String.format("%08d", nextRequest++)
}

/**
 * The agent pays a customer's wallet, APS card or bank account: amount + fee from the agent's wallet. The card screen
 * (ApsLayoutTransactionFragment) sends the card's own PIN or CVV and expiry, the PIN screen the agent's transfer PIN.
 */
private fun cashIn(user: User, request: CashInTransactionRequest) {
    val state = BackendStub.state
    if (request.modeOfPayment != "APS") state.checkPin(user, request.transferPin)
    val amount = amountIn(request.amount)
    val fee = state.fee(amount)
    val agent = state.wallet(user.walletNo)
    when (request.modeOfPayment) {
        "APS" -> {
            val card = state.cards.card(request.cardno)
            card.verify(request.pin, request.cvv, request.cardExpiry)
            state.cards.debitWallet(agent, amount, fee, "CASH_IN", "APS", "To card ${maskedCard(card.cardNo)}")
            card.balance += amount
        }
        "BANK" -> {
            val account = state.cards.account(request.accountNo)
            account.verify(request.pin)
            state.cards.debitWallet(agent, amount, fee, "CASH_IN", "BANK", "To ${account.bankName} ${account.accountNo}")
            account.balance += amount
        }
        else -> state.transfer(agent, state.wallet(request.customerWallet), amount, fee, "CASH_IN")
    }
}

/** A customer's wallet, APS card (with the OTP sent to its holder) or bank account pays the agent: amount + fee from it. */
private fun cashOut(user: User, request: CashOutTransactionRequest, otp: String?) {
    val state = BackendStub.state
    val amount = amountIn(request.amount)
    val fee = state.fee(amount)
    val agent = state.wallet(user.walletNo)
    when (request.modeOfPayment) {
        "APS" -> {
            val card = state.cards.card(request.apsCardNo)
            card.verify(request.cardPin, request.cvv, request.cardExpiry)
            if (card.balance < amount + fee) throw HttpError(400, "Insufficient card balance")
            if (state.cards.references[request.orginalRetrivalReferenceNumber] != card.cardNo ||
                !state.useOtp(card.holderPhone, "CASH_OUT", otp)) throw HttpError(400, "Invalid OTP")
            state.cards.references.remove(request.orginalRetrivalReferenceNumber)
            card.debit(amount, fee)
            state.cards.creditWallet(agent, amount, "CASH_OUT", "APS", "From card ${maskedCard(card.cardNo)}")
        }
        "BANK" -> {
            val account = state.cards.account(request.accountNo)
            account.verify(request.pin)
            account.debit(amount, fee)
            state.cards.creditWallet(agent, amount, "CASH_OUT", "BANK", "From ${account.bankName} ${account.accountNo}")
        }
        else -> state.transfer(state.wallet(request.customerWalletNo), agent, amount, fee, "CASH_OUT")
    }
}

private fun rechargeLine(recharge: Recharge) = RecentTxn(
    amount = recharge.amount, amountStatus = "DEBIT", transactionType = recharge.txn.serviceName, status = recharge.txn.status,
    date = BackendState.date(recharge.txn.date, "yyyy-MM-dd HH:mm:ss.SSS"), transactionId = recharge.txn.id.toString(),
    transactionNumber = recharge.requestId, paymentMode = recharge.txn.paymentMode, description = recharge.txn.description,
    customerMobile = recharge.mobile, requestId = recharge.requestId,
)

fun paymentRoutes(): Map<String, (Call) -> Reply> = mapOf(
    "POST agentRechargeTopUp/rechargeTopUpByAgent" to { call ->
        val user = call.user()
        val request = call.decrypted(MobileRechargeRequest::class.java)
        encrypted(MobileRechargeResponse().orRefusal("Recharge is in process", success = 103) {
            val state = BackendStub.state
            state.checkPin(user, request.transactionPin)
            val mobile = request.walletNo?.takeLast(9) ?: ""
            val service = state.payments.operators[mobile.take(2)]
            if (mobile.length != 9 || service == null) throw HttpError(400, "Unknown mobile operator")
            if (service != request.serviceName) throw HttpError(400, "$mobile is not a ${request.serviceName} number")
            val amount = amountIn(request.amount)
            val wallet = state.wallet(user.walletNo)
            if (wallet.stock < amount) throw HttpError(400, "Insufficient stock balance")
            wallet.stock -= amount
            val requestId = state.payments.requestId()
            val txn = state.record(wallet.walletNo, -amount, service, "STOCK", "Recharge of $mobile", "INPROCESS", mobile, requestId)
            state.payments.recharges += Recharge(requestId, mobile, wallet.walletNo, amount, txn)
            response = requestId
        })
    },
    "POST topup/getRechargeStatus" to { call ->
        val user = call.user()
        val request = call.decrypted(RechargeStatusRequest::class.java)
        encrypted(AirTimeTopUpStatus().orRefusal("Recharge successful") {
            val payments = BackendStub.state.payments
            val recharge = payments.recharges.lastOrNull {
                it.walletNo == user.walletNo &&
                    if (request.requestId != null) it.requestId == request.requestId else it.mobile == request.customerMobile?.takeLast(9)
            } ?: throw HttpError(404, "Recharge not found")
            if (++recharge.polls >= payments.pollsToSucceed) recharge.txn.status = "SUCCESS"
            val done = recharge.txn.status == "SUCCESS"
            if (!done) message = "Recharge is in process"
            rechargetopUpStatus = RechargeTopUpStatus(if (done) "SUCCESS" else "INPROGRESS", recharge.amount.toString(),
                recharge.mobile, BackendState.date(recharge.txn.date), recharge.requestId)
        })
    },
    "GET settlement/getRecentRechargeByAgent" to { call ->
        call.user()
        val page = call.query("page")?.toIntOrNull() ?: 0
        val size = call.query("size")?.toIntOrNull() ?: 10
        val lines = BackendStub.state.payments.recharges.filter { it.walletNo == call.query("walletNo")?.takeLast(9) }
            .asReversed().drop(page * size).take(size).map { rechargeLine(it) }
        ok(RecentTransactionResponse(lines).apply { code = 100; message = "Success" })
    },
    "GET bill/latestBill" to { call ->
        call.user()
        val bill = BackendStub.state.payments.bills[call.query("accNo")]
        ok(BreshnaBillResponse(bill?.let {
            BreshnaBill(it.accountNo, it.name, if (it.paid) null else it.amount.toString(),
                if (it.paid) "No unpaid bill" else null, it.billDate, it.address)
        }).apply {
            code = if (bill == null) 404 else 100
            message = if (bill == null) "Bill not found" else "Success"
        })
    },
    "POST bill/breshnaPaymentPost" to { call ->
        val user = call.user()
        val request = call.decrypted(BreshnaBillRequest::class.java)
        encrypted(BillStatusCheckResponse().orRefusal("Bill paid successfully") {
            val state = BackendStub.state
            val bill = state.payments.bills[request.accountNo] ?: throw HttpError(404, "Bill not found")
            state.checkPin(user, request.transactionPin)
            if (bill.paid) throw HttpError(409, "Bill already paid")
            if (request.amount != bill.amount) throw HttpError(400, "The amount does not match the bill")
            val txn = state.cards.debitWallet(state.wallet(user.walletNo), bill.amount, 0.0, "BRESHNA_PAYMENT", "WALLET",
                "Breshna bill ${bill.accountNo}", customerMobile = request.customerMobile)
            bill.paid = true
            breshnaBill = BillStatusCheck(bill.accountNo, "S", stId = txn.id.toString())
        })
    },
    "POST cash/cashIn" to { call ->
        val user = call.user()
        val request = call.json(CashInTransactionRequest::class.java)
        ok(BaseResponse().orRefusal("Cash in successful") { cashIn(user, request) })
    },
    "POST bankCashInCashOut/bankCashIn" to { call ->
        val user = call.user()
        val request = call.decrypted(CashInTransactionRequest::class.java)
        encrypted(StringResponse().orRefusal("Cash in successful") { cashIn(user, request) })
    },
    "POST cash/cashOutOTP" to { call ->
        call.user()
        val request = call.decrypted(OtpRequest::class.java)
        encrypted(OtpResponse().orRefusal("OTP sent to the card holder") {
            val card = BackendStub.state.cards.card(request.cardNumber)
            BackendStub.state.sendOtp(card.holderPhone, "CASH_OUT")
            referenceNumber = BackendStub.state.cards.reference(card)
        })
    },
    "POST cash/cashOut" to { call ->
        val user = call.user()
        val request = call.json(CashOutTransactionRequest::class.java)
        val otp = otpIn(call.json(JsonObject::class.java))
        ok(StringResponse().orRefusal("Cash out successful") { cashOut(user, request, otp) })
    },
    "POST bankCashInCashOut/bankCashOut" to { call ->
        val user = call.user()
        val request = call.decrypted(CashOutTransactionRequest::class.java)
        val otp = otpIn(call.decrypted(JsonObject::class.java))
        encrypted(StringResponse().orRefusal("Cash out successful") { cashOut(user, request, otp) })
    },
    "GET cash/findApsCardByWalletNo" to { call ->
        call.user()
        val owners = BackendStub.state.users.filter { it.walletNo == call.query("walletNo")?.takeLast(9) }.map { it.userId }
        ok(ApsExistsResponse(BackendStub.state.cards.cards.any { it.owner in owners }).apply { code = 100; message = "Success" })
    },
)
