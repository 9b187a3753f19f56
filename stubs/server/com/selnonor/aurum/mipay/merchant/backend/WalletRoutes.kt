// Part of the backend stand-in (see BackendStub.kt): home figures, wallet-to-wallet transfers, history and payroll.
package com.selnonor.aurum.mipay.merchant.backend

import com.google.gson.JsonObject
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.BasicCustomerDetails
import com.selnonor.aurum.mipay.merchant.api.CashOutTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneIsValidResponse
import com.selnonor.aurum.mipay.merchant.api.CustomerByPhoneResponse
import com.selnonor.aurum.mipay.merchant.api.CustomerDetails
import com.selnonor.aurum.mipay.merchant.api.DoubleBaseResponse
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionAmount
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionResponse
import com.selnonor.aurum.mipay.merchant.api.FilteredListResponse
import com.selnonor.aurum.mipay.merchant.api.GetTazkiraResponse
import com.selnonor.aurum.mipay.merchant.api.LinkWalletRequest
import com.selnonor.aurum.mipay.merchant.api.Proofs
import com.selnonor.aurum.mipay.merchant.api.RecentTransactionResponse
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.TotalDebitCredit
import com.selnonor.aurum.mipay.merchant.api.TotalDebitCreditResponse
import com.selnonor.aurum.mipay.merchant.api.TransactionHistoryRequest
import com.selnonor.aurum.mipay.merchant.api.WalletBalanceResponse
import com.selnonor.aurum.mipay.merchant.api.WallettoWalletTransferRequest
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.models.CustomerBasics
import com.selnonor.aurum.mipay.merchant.models.Languages
import com.selnonor.aurum.mipay.merchant.models.Nationality
import com.selnonor.aurum.mipay.merchant.models.RecentTxn
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/** State of these routes beyond the shared users, wallets and ledger (BackendState.walletLinks). */
class WalletState {
    /** wallet number -> the wallets linked to it (linked wallet number -> its type: CUSTOMER, CORPORATE, …) */
    val links = HashMap<String, LinkedHashMap<String, String>>()

    fun link(walletNo: String, linkedWalletNo: String, type: String) {
        links.getOrPut(walletNo) { LinkedHashMap() }[linkedWalletNo] = type
    }

    /** The wallet linked to walletNo with that type (e.g. the profile's customerWalletNo for CUSTOMER). */
    fun linked(walletNo: String?, type: String): String? = links[walletNo]?.entries?.firstOrNull { it.value == type }?.key
}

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
            lines.filter { it.amount < 0 }.sumOf { -it.amount },
            lines.filter { it.amount < 0 && BackendState.date(it.date, "yyyy-MM-dd") == today }.sumOf { -it.amount },
        )).apply { code = 100 })
    },
    "GET gl/checkWallet" to { call ->
        call.user()
        val found = walletHolders(call.query("phone"))
        ok(CheckPhoneIsValidResponse(found.takeIf { it.isNotEmpty() }?.let { ArrayList(it.map(::basicsOf)) }).apply {
            code = if (found.isEmpty()) 404 else 100
            message = if (found.isEmpty()) "No wallet found for this number" else "Success"
        })
    },
    "POST profile/findWalletByBulkPhoneNo" to { call ->
        call.user()
        val phones = call.json(JsonObject::class.java).getAsJsonArray("phone")?.map { it.asString } ?: emptyList()
        val found = phones.flatMap { walletHolders(it) }.distinctBy { it.walletNo }
        ok(FilteredListResponse(ArrayList(found.map(::basicsOf))).apply { code = 100; message = "Success"; count = found.size })
    },
    "GET cash/getAccountByPhone" to { call ->
        call.user()
        val user = walletHolders(call.query("phone")).sortedBy { it.userType != "CUSTOMER" }.firstOrNull()
        ok(GetTazkiraResponse(user?.let {
            CustomerDetails().apply { name = it.name; tazkiraNo = it.details["tazkiraNumber"]?.toString(); walletNo = it.walletNo }
        }).apply {
            code = if (user == null) 404 else 100
            message = if (user == null) "No account found for this number" else "Success"
        })
    },
    "GET profile/getCustomerByPhone" to { call ->
        call.user()
        val user = walletHolders(call.query("phoneNo")).firstOrNull { it.userType == "CUSTOMER" }
        ok(CustomerByPhoneResponse(user?.let(::customerOf)).apply {
            code = if (user == null) 404 else 100
            message = if (user == null) "Customer not found" else "Success"
        })
    },
    "POST fees/findFeesAndCommissionPT" to { call ->
        call.user()
        val request = call.json(FeeCommissionRequest::class.java)
        ok(answer(FeesAndCommissionResponse(), "Success") {
            val amount = request.transactionAmount?.toDoubleOrNull() ?: request.amount ?: 0.0
            if (amount <= 0) throw HttpError(400, "Invalid amount")
            val fee = BackendStub.state.fee(amount)
            val percent = BackendStub.state.feePercent
            response = FeesAndCommissionAmount(fee, percent, "PERCENTAGE", fee, percent, "PERCENTAGE")
        })
    },
    "POST moneyTransfer/getRecentTransactions" to { call ->
        call.user()
        val request = call.json(TransactionHistoryRequest::class.java)
        val page = call.query("page")?.toIntOrNull() ?: 0
        val size = call.query("size")?.toIntOrNull() ?: 10
        val walletNo = BackendStub.state.wallet(request.accountNo).walletNo
        val from = request.fromDate?.let(::parseDate)
        val to = request.toDate?.let(::parseDate)
        val lines = BackendStub.state.ledger.filter {
            it.walletNo == walletNo && (request.serviceName == null || it.serviceName == request.serviceName) &&
                BackendState.within(it.date, from, to)
        }.sortedWith(compareByDescending<Txn> { it.date }.thenByDescending { it.id })
        ok(RecentTransactionResponse(lines.drop(page * size).take(size).map(::recentTxnOf)).apply {
            code = 100; message = "Success"; count = lines.size
        })
    },
    "POST transfer/walletMoneyTransfer" to { call ->
        val user = call.user()
        val request = call.decrypted(WallettoWalletTransferRequest::class.java)
        encrypted(answer(BaseResponse(), "Transfer successful") {
            val state = BackendStub.state
            val source = ownWallet(user, request.sourceWalletNo)
            state.checkPin(user, request.transferPin)
            val destination = state.wallet(request.destinationWalletNo)
            if (destination == source) throw HttpError(400, "Cannot transfer to the same wallet")
            val amount = request.amount?.toDoubleOrNull() ?: throw HttpError(400, "Invalid amount")
            state.transfer(source, destination, amount, state.fee(amount), request.serviceName ?: "WALLET_TO_WALLET")
        })
    },
    "GET salary/getPayRollAmount" to { call ->
        val user = call.user()
        ok(answer(DoubleBaseResponse(), "Success") {
            BackendStub.state.wallet(call.query("accountNo"))
            response = BackendStub.state.wallet(user.walletNo).payroll
        })
    },
    "POST salary/addPayRollTransaction" to { call ->
        val user = call.user()
        val request = call.json(CashOutTransactionRequest::class.java)
        ok(answer(StringResponse(), "Payroll added") {
            val state = BackendStub.state
            val employer = ownWallet(user, request.agentWallet)
            val employee = state.wallet(request.customerWalletNo)
            val amount = request.amount?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw HttpError(400, "Invalid amount")
            if (employer.payroll < amount) throw HttpError(400, "Insufficient payroll balance")
            employer.payroll -= amount
            employee.balance += amount
            response = state.record(employee.walletNo, amount, "PAY_ROLL", "WALLET", "Payroll from ${employer.walletNo}").id.toString()
        })
    },
    "POST profile/linkSelfWallet" to { call ->
        val user = call.user()
        val request = call.decrypted(LinkWalletRequest::class.java)
        encrypted(answer(BaseResponse(), "Wallet linked") {
            val state = BackendStub.state
            val own = ownWallet(user, request.walletNo)
            val other = state.wallet(request.linkWalletNo)
            if (other == own) throw HttpError(400, "Cannot link a wallet to itself")
            val owner = state.users.firstOrNull { it.walletNo == other.walletNo }
            if (owner == null || owner.password != request.walletPin) throw HttpError(401, "Invalid password of the wallet")
            if (state.walletLinks.links[own.walletNo]?.containsKey(other.walletNo) == true) throw HttpError(409, "Wallet already linked")
            state.walletLinks.link(own.walletNo, other.walletNo, request.linkWalletType ?: other.userType)
        })
    },
)

/** Runs a rule; a refusal becomes the reply's own code and message (which the screens show), success code 100. */
internal fun <T : BaseResponse> answer(response: T, success: String, rule: T.() -> Unit): T = try {
    response.apply(rule).apply { code = 100; message = success }
} catch (e: HttpError) {
    response.apply { code = e.status; message = e.message ?: "" }
}

/** The caller's own wallet (the one named, or theirs when none is); another's wallet is refused. */
internal fun ownWallet(user: User, walletNo: String?): Wallet {
    val wallet = BackendStub.state.wallet(walletNo ?: user.walletNo)
    if (wallet.walletNo != user.walletNo) throw HttpError(403, "This wallet does not belong to you")
    return wallet
}

/** The users with a wallet whose phone (last nine digits, any prefix or spacing) or wallet number is the one given. */
private fun walletHolders(phone: String?): List<User> {
    val digits = phone?.filter { it.isDigit() }?.takeLast(9)
    if (digits.isNullOrEmpty()) return emptyList()
    return BackendStub.state.users.filter {
        (it.phone.filter { c -> c.isDigit() }.takeLast(9) == digits || it.walletNo == digits) &&
            BackendStub.state.wallets.containsKey(it.walletNo)
    }
}

private fun basicsOf(user: User) = CustomerBasics().apply {
    name = user.name
    walletNo = user.walletNo
    userType = user.userType
    profilePicture = (user.details["profilePicture"] as? Proofs)?.imageName ?: user.details["profilePicture"] as? String
}

/** A customer's KYC as the app reads it; the details are kept in User.details under the JSON names. */
private fun customerOf(user: User) = BasicCustomerDetails().apply {
    val details = user.details
    customerId = user.id
    custId = user.id
    firstName = details["firstName"]?.toString() ?: user.name
    middleName = details["middleName"]?.toString()
    lastName = details["lastName"]?.toString()
    mail = user.email
    fatherName = details["fatherName"]?.toString()
    tazkiraNumber = details["tazkiraNumber"]?.toString()
    gender = details["gender"]?.toString()
    dob = details["dob"]?.toString()
    nationality = details["nationality"] as? Nationality
    countryOfResidence = details["countryOfResidence"] as? Country
    language = details["language"] as? Languages
    proofs = (details["proofs"] as? List<*>)?.filterIsInstance<Proofs>()?.let { ArrayList(it) }
    profilePicture = details["profilePicture"] as? Proofs
    phone = user.phone
}

private fun recentTxnOf(txn: Txn) = RecentTxn(
    amount = abs(txn.amount),
    amountStatus = if (txn.amount < 0) "DEBIT" else "CREDIT",
    transactionType = txn.serviceName,
    status = txn.status,
    date = BackendState.date(txn.date, "yyyy-MM-dd'T'HH:mm:ss.SSS"),
    transactionId = txn.id.toString(),
    transactionNumber = txn.id.toString(),
    paymentMode = txn.paymentMode,
    description = txn.description,
    customerMobile = txn.customerMobile,
    requestId = txn.requestId,
)

/** The app's filter dates ("yyyy-MM-dd HH:mm:ss"); a bare day counts from its start. */
private fun parseDate(text: String): Date? =
    runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text) }.getOrNull()
        ?: runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text) }.getOrNull()
