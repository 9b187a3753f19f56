// Part of the backend stand-in (see BackendStub.kt): stock purchase, top-ups to sub-agents and merchants, their authorisation and history.
package com.selnonor.aurum.mipay.merchant.backend

import com.selnonor.aurum.mipay.merchant.api.AddUserTopUpResponse
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.DoubleBaseResponse
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.StockHistoryRequest
import com.selnonor.aurum.mipay.merchant.api.StockHistoryResponse
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseHistoryList
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseHistoryResponse
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseRequest
import com.selnonor.aurum.mipay.merchant.api.StockTopUpAuthorisationDetailsList
import com.selnonor.aurum.mipay.merchant.api.StockTopupAuthResponse
import com.selnonor.aurum.mipay.merchant.api.StockTopupAuthorisationRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.TopUpUserRequest
import com.selnonor.aurum.mipay.merchant.api.TopupAuthResponse
import com.selnonor.aurum.mipay.merchant.api.TopupAuthorisationRequest
import com.selnonor.aurum.mipay.merchant.api.WalletBalanceResponse
import com.selnonor.aurum.mipay.merchant.models.StockHistoryList
import com.selnonor.aurum.mipay.merchant.models.StockTopUpAuthorisationDetails
import com.selnonor.aurum.mipay.merchant.models.TopUpAuthorisationDetails
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A stock purchase: the wallet is debited when it is made, the stock (amount + commission) credited when authorised. */
class StockPurchase(
    val referenceNo: String,
    val userId: String,
    val agentId: String?,
    val walletNo: String,
    val requestAmount: Double,
    val commission: Double,
    val description: String?,
    val date: Date = Date(),
) {
    /** PENDING, AUTHORIZED or REJECTED */
    var status = "PENDING"
    val stockAmount: Double get() = requestAmount + commission
}

/** A stock top-up from one wallet's stock to a sub-agent's or merchant's: the amount with its commission (the total the
 *  app shows and checks against the stock balance) moves when authorised. */
class StockTopUp(
    val transactionNo: Int,
    val senderWallet: String,
    val receiverWallet: String,
    val amount: Double,
    val commission: Double,
    val description: String?,
    val date: Date = Date(),
) {
    val referenceNo = "ST$transactionNo"
    val total: Double get() = amount + commission
    /** PENDING, AUTHORIZED or REJECTED */
    var status = "PENDING"
}

/** State of these routes beyond the shared users, wallets and ledger (BackendState.stock); stock balances are Wallet.stock. */
class StockState {
    val purchases = mutableListOf<StockPurchase>()
    val topUps = mutableListOf<StockTopUp>()
    private var nextTopUp = 1

    fun addPurchase(purchase: StockPurchase): StockPurchase = purchase.also { purchases += it }

    fun addTopUp(senderWallet: String, receiverWallet: String, amount: Double, commission: Double, description: String? = null): StockTopUp =
        StockTopUp(nextTopUp++, senderWallet, receiverWallet, amount, commission, description).also { topUps += it }
}

fun stockRoutes(): Map<String, (Call) -> Reply> = mapOf(
    "GET stock/getStockBalance" to { call ->
        call.user()
        ok(WalletBalanceResponse(BackendStub.state.wallet(call.query("accountNo")).stock).apply { code = 100; message = "Success" })
    },
    "POST agent/addSaveAgentTopUpPrepaid" to { call ->
        val user = call.user()
        val request = call.json(StockPurchaseRequest::class.java)
        ok(answer(StringResponse(), "Stock purchase request added") {
            val state = BackendStub.state
            val wallet = ownWallet(user, request.accountNo)
            state.checkPin(user, request.pin)
            val amount = request.requestAmount?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw HttpError(400, "Invalid amount")
            val referenceNo = request.refNo ?: "SP${System.currentTimeMillis()}"
            if (state.stock.purchases.any { it.referenceNo == referenceNo }) throw HttpError(409, "Duplicate reference number")
            if (wallet.balance < amount) throw HttpError(400, "Insufficient balance")
            wallet.balance -= amount
            state.record(wallet.walletNo, -amount, "STOCK_TRANSFER", "WALLET", "Stock purchase $referenceNo", requestId = referenceNo)
            state.stock.addPurchase(StockPurchase(referenceNo, user.userId, request.agentId ?: user.agentId, wallet.walletNo,
                amount, state.fee(amount), request.description))
            response = referenceNo
        })
    },
    "POST agent/prepaidAgentTopUpAuthorization" to { call ->
        val user = call.user()
        val request = call.json(StockTopupAuthorisationRequest::class.java)
        ok(answer(StringResponse(), if (request.statusId == 1) "Stock purchase authorised" else "Stock purchase rejected") {
            val state = BackendStub.state
            val purchase = state.stock.purchases.firstOrNull { it.referenceNo == request.referenceNo }
                ?: throw HttpError(404, "Request not found")
            if (user.userId != purchase.userId && user.userId != purchase.agentId) throw HttpError(403, "Not allowed to authorise this request")
            if (purchase.status != "PENDING") throw HttpError(409, "Request already ${purchase.status.lowercase()}")
            val wallet = state.wallet(purchase.walletNo)
            if (request.statusId == 1) {
                wallet.stock += purchase.stockAmount
                purchase.status = "AUTHORIZED"
            } else {
                wallet.balance += purchase.requestAmount
                state.record(wallet.walletNo, purchase.requestAmount, "STOCK_TRANSFER", "WALLET", "Stock purchase ${purchase.referenceNo} rejected", requestId = purchase.referenceNo)
                purchase.status = "REJECTED"
            }
            response = purchase.referenceNo
        })
    },
    "POST stock/findStockTransferCommission" to { call ->
        call.user()
        val request = call.json(FeeCommissionRequest::class.java)
        ok(answer(DoubleBaseResponse(), "Success") {
            BackendStub.state.wallet(request.receiverWallet)
            val amount = request.amount?.takeIf { it > 0 } ?: throw HttpError(400, "Invalid amount")
            response = amount + BackendStub.state.fee(amount)
        })
    },
    "POST stock/addStockTransfer" to { call ->
        val user = call.user()
        val request = call.json(TopUpUserRequest::class.java)
        ok(answer(AddUserTopUpResponse(), "Top-up request added") {
            val state = BackendStub.state
            val sender = ownWallet(user, request.senderWallet?.takeIf { it.isNotEmpty() })
            state.checkPin(user, request.pin)
            val receiver = state.wallet(request.receiverWallet)
            if (receiver.userType != "SUBAGENT" && receiver.userType != "MERCHANT") throw HttpError(400, "Stock goes only to a sub-agent or a merchant")
            val amount = request.requestAmount?.takeIf { it > 0 } ?: throw HttpError(400, "Invalid amount")
            if (amount + state.fee(amount) > sender.stock) throw HttpError(400, "Insufficient stock balance")
            referenceNo = state.stock.addTopUp(sender.walletNo, receiver.walletNo, amount, state.fee(amount), request.description).referenceNo
        })
    },
    // Both lists share this path: a wallet number asks for the top-ups that wallet sent and has to authorise
    // (TopupAuthResponse: "response" is the list); a user's id (the app's customer id or agentId) asks for that
    // agent's stock purchases awaiting authorisation (StockTopupAuthResponse: "response" is {"content": [...]}).
    "GET stock/getStockTransferDetails" to { call ->
        call.user()
        val state = BackendStub.state
        val key = call.query("walletNo")
        when {
            key != null && state.wallets.containsKey(key) -> ok(TopupAuthResponse(state.stock.topUps
                .filter { it.senderWallet == key && it.status == "PENDING" }.sortedByDescending { it.date }.map(::topUpDetailsOf))
                .apply { code = 100; message = "Success"; count = response!!.size })
            key != null && state.users.any { it.userId == key } -> ok(StockTopupAuthResponse(StockTopUpAuthorisationDetailsList(
                state.stock.purchases.filter { (it.userId == key || it.agentId == key) && it.status == "PENDING" }
                    .sortedByDescending { it.date }.map(::purchaseDetailsOf)))
                .apply { code = 100; message = "Success"; count = response!!.content!!.size })
            else -> ok(BaseResponse().apply { code = 404; message = "Wallet not found" })
        }
    },
    "POST stock/stockTransferAuthorization" to { call ->
        val request = call.json(StockTopupAuthorisationRequest::class.java)
        ok(authoriseTopUp(call.user(), request.referenceNo, request.statusId, null))
    },
    "POST users/subAgentAndMerchantTopUpAuthorization" to { call ->
        val request = call.json(TopupAuthorisationRequest::class.java)
        ok(authoriseTopUp(call.user(), request.referenceNo, request.statusId, "AGENT"))
    },
    "POST users/merchantTopUpBySubAgentAuthorization" to { call ->
        val request = call.json(TopupAuthorisationRequest::class.java)
        ok(authoriseTopUp(call.user(), request.referenceNo, request.statusId, "SUBAGENT"))
    },
    "POST agent/recentStockPurchase" to { call ->
        call.user()
        val request = call.json(StockHistoryRequest::class.java)
        val walletNo = BackendStub.state.wallet(request.accountNo).walletNo
        val lines = inRange(BackendStub.state.stock.purchases.filter { it.walletNo == walletNo }, request) { it.date }
        ok(StockPurchaseHistoryResponse(ArrayList(page(lines, request).map {
            StockPurchaseHistoryList(it.referenceNo, it.walletNo, it.stockAmount.toString(), it.description,
                BackendState.date(it.date), "STOCK_PURCHASE", it.status)
        })).apply { code = 100; message = "Success"; count = lines.size })
    },
    "POST stock/recentStockTransfer" to { call ->
        call.user()
        val request = call.json(StockHistoryRequest::class.java)
        val walletNo = BackendStub.state.wallet(request.accountNo).walletNo
        val lines = inRange(BackendStub.state.stock.topUps.filter { it.senderWallet == walletNo || it.receiverWallet == walletNo }, request) { it.date }
        ok(StockHistoryResponse(ArrayList(page(lines, request).map { historyOf(it, walletNo) })).apply {
            code = 100; message = "Success"; count = lines.size
        })
    },
)

/** Authorises (statusId 1: the total, amount and commission, moves from the sender's stock to the receiver's) or rejects a pending top-up. */
private fun authoriseTopUp(user: User, referenceNo: String?, statusId: Int?, senderType: String?): StringResponse =
    answer(StringResponse(), if (statusId == 1) "Top-up authorised" else "Top-up rejected") {
        val state = BackendStub.state
        val topUp = state.stock.topUps.firstOrNull { it.referenceNo == referenceNo } ?: throw HttpError(404, "Request not found")
        val sender = state.wallet(topUp.senderWallet)
        if (user.walletNo != sender.walletNo) throw HttpError(403, "Not allowed to authorise this request")
        if (senderType != null && sender.userType != senderType) throw HttpError(400, "Not a top-up by a ${senderType.lowercase()}")
        if (topUp.status != "PENDING") throw HttpError(409, "Request already ${topUp.status.lowercase()}")
        if (statusId == 1) {
            if (sender.stock < topUp.total) throw HttpError(400, "Insufficient stock balance")
            sender.stock -= topUp.total
            state.wallet(topUp.receiverWallet).stock += topUp.total
            topUp.status = "AUTHORIZED"
        } else topUp.status = "REJECTED"
        response = topUp.referenceNo
    }

private fun topUpDetailsOf(topUp: StockTopUp) = TopUpAuthorisationDetails().apply {
    val sender = BackendStub.state.wallet(topUp.senderWallet)
    val receiver = BackendStub.state.wallet(topUp.receiverWallet)
    receiverName = receiver.ownerName
    receiverType = receiver.userType
    receiverWallet = receiver.walletNo
    referenceNo = topUp.referenceNo
    senderId = BackendStub.state.users.firstOrNull { it.walletNo == sender.walletNo }?.userId
    senderName = sender.ownerName
    senderType = sender.userType
    senderWallet = sender.walletNo
    status = topUp.status
    tranDate = BackendState.date(topUp.date, "yyyy-MM-dd'T'HH:mm:ss.SSS")
    transactionAmount = topUp.total.toString()
    transactionNo = topUp.transactionNo.toString()
    walletNo = receiver.walletNo
}

private fun purchaseDetailsOf(purchase: StockPurchase) = StockTopUpAuthorisationDetails().apply {
    accountNo = purchase.walletNo
    agentId = purchase.agentId
    commissionType = "PERCENTAGE"
    id = purchase.referenceNo
    nameOfApplicant = BackendStub.state.wallet(purchase.walletNo).ownerName
    referenceNo = purchase.referenceNo
    requestAmount = purchase.requestAmount.toString()
    status = purchase.status
    tranDate = BackendState.date(purchase.date, "yyyy-MM-dd'T'HH:mm:ss.SSS")
    transactionAmount = purchase.stockAmount.toString()
    walletNo = purchase.walletNo
}

/** One line of a wallet's stock history: DEBIT for what it sent, CREDIT for what it received (the total, with the commission). */
private fun historyOf(topUp: StockTopUp, walletNo: String) = StockHistoryList().apply {
    val sender = BackendStub.state.wallet(topUp.senderWallet)
    val receiver = BackendStub.state.wallet(topUp.receiverWallet)
    val sent = topUp.senderWallet == walletNo
    description = topUp.description
    receiverName = receiver.ownerName
    receiverType = receiver.userType
    receiverWallet = receiver.walletNo
    requestAmount = topUp.amount
    senderName = sender.ownerName
    senderType = sender.userType
    senderWallet = sender.walletNo
    status = topUp.status
    tranDate = BackendState.date(topUp.date)
    transactionAmount = topUp.total
    transactionNo = topUp.transactionNo
    transactionStatus = if (sent) "DEBIT" else "CREDIT"
}

/** Newest first, within the request's fromDate..toDate ("yyyy-MM-dd HH:mm:ss"; either may be absent). */
private fun <T> inRange(items: List<T>, request: StockHistoryRequest, date: (T) -> Date): List<T> {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    val from = request.fromDate?.let { runCatching { format.parse(it) }.getOrNull() }
    val to = request.toDate?.let { runCatching { format.parse(it) }.getOrNull() }
    return items.filter { BackendState.within(date(it), from, to) }.sortedByDescending(date)
}

private fun <T> page(items: List<T>, request: StockHistoryRequest): List<T> {
    val size = request.size ?: return items
    return items.drop((request.page ?: 0) * size).take(size)
}
