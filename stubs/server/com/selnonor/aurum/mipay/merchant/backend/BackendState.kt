// Part of the backend stand-in (see BackendStub.kt): the server's in-memory state and the rules every route shares
// (sign-in, wallets and their balances, transfer PINs, fees, the transaction ledger, OTPs). Tests and the start
// command seed it through these classes.
package com.selnonor.aurum.mipay.merchant.backend

import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** An account that can sign in or hold a wallet: agent, sub-agent, merchant, their staff, or a customer. */
class User(
    val id: Int,
    var username: String,
    var password: String,
    var name: String,
    var phone: String,
    var email: String? = null,
    /** AGENT, SUBAGENT, MERCHANT, USER_AGENT, USER_SUBAGENT, USER_MERCHANT or CUSTOMER */
    var userType: String = "AGENT",
    var role: String = "ADMIN",
    var active: Boolean = true,
    var walletNo: String = phone.takeLast(9),
    var transferPin: String = "1234",
    var agentId: String? = null,
    var subAgentId: String? = null,
    var merchantId: String? = null,
    /** payment and transfer services, by name (SCAN_QR, CASH_IN, AWCC_TOPUP, …) */
    val ptServices: MutableList<String> = mutableListOf(),
    val fpwServices: MutableList<String> = mutableListOf(),
    val details: MutableMap<String, Any?> = mutableMapOf(),
) {
    /** The id the JWT carries as "UserId" (the app's customer id): the agent, sub-agent or merchant id. */
    val userId: String get() = merchantId ?: subAgentId ?: agentId ?: id.toString()
    var fcmToken: String? = null
    var deviceId: String? = null
}

class Wallet(val walletNo: String, var ownerName: String, var userType: String, var balance: Double = 0.0) {
    var stock: Double = 0.0
    var payroll: Double = 0.0
}

/** One line of a wallet's history; amount is negative for a debit. */
class Txn(
    val id: Long,
    val walletNo: String,
    val amount: Double,
    val serviceName: String,
    val paymentMode: String,
    val description: String,
    var status: String = "SUCCESS",
    val date: Date = Date(),
    val customerMobile: String? = null,
    val requestId: String? = null,
)

/** An OTP the server sent: the stand-in for SMS and e-mail; a test or the start command reads it. */
class Otp(val to: String, val purpose: String, val code: String) {
    var used = false
}

class BackendState {
    val users = mutableListOf<User>()
    val wallets = LinkedHashMap<String, Wallet>()
    val sessions = HashMap<String, User>()
    val outbox = mutableListOf<Otp>()
    val ledger = mutableListOf<Txn>()
    var appVersion = 65
    /** fee = amount x feePercent / 100, for every service that charges one */
    var feePercent = 1.0
    val signUp = SignUpState()
    val walletLinks = WalletState()
    val cards = CardState()
    val payments = PaymentState()
    val moneyTransfers = MoneyTransferState()
    val stock = StockState()
    val agents = AgentState()
    val dcms = DcmsState()

    private var nextId = 1
    private var nextTxn = 1000L
    private val random = java.security.SecureRandom()

    fun newId(): Int = nextId++

    fun addUser(user: User, balance: Double = 0.0): User {
        users += user
        nextId = maxOf(nextId, user.id + 1)
        wallets.getOrPut(user.walletNo) { Wallet(user.walletNo, user.name, user.userType, balance) }
        return user
    }

    fun wallet(walletNo: String?): Wallet =
        wallets[walletNo?.takeLast(9)] ?: throw HttpError(404, "Wallet not found")

    fun userByLoginId(id: String?): User? = users.firstOrNull { it.id.toString() == id }

    fun userByPhone(phone: String?): User? = users.firstOrNull { phone != null && it.phone.takeLast(9) == phone.takeLast(9) }

    fun login(username: String?, password: String?): User? =
        users.firstOrNull { it.username == username && it.password == password && it.active }

    /** Signs in: a JWT carrying the claims the app reads (Active, Role, UserId, id), remembered as a session. */
    fun issueToken(user: User): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = """{"Active":${user.active},"Role":"${user.role}","UserId":"${user.userId}","id":"${user.id}",""" +
            """"userType":"${user.userType}","iat":${System.currentTimeMillis() / 1000}}"""
        val payload = encoder.encodeToString(claims.toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("backend-stand-in".toByteArray(), "HmacSHA256")) }
        val signature = encoder.encodeToString(mac.doFinal("$header.$payload".toByteArray()))
        return "$header.$payload.$signature".also { sessions[it] = user }
    }

    fun fee(amount: Double): Double = Math.round(amount * feePercent) / 100.0

    fun checkPin(user: User, pin: String?) {
        if (pin != user.transferPin) throw HttpError(400, "Invalid transaction PIN")
    }

    /** Moves money between wallets, refusing a short balance; writes both sides to the ledger. */
    fun transfer(from: Wallet, to: Wallet, amount: Double, fee: Double, serviceName: String, mode: String = "WALLET"): Txn {
        if (amount <= 0) throw HttpError(400, "Invalid amount")
        if (from.balance < amount + fee) throw HttpError(400, "Insufficient balance")
        from.balance -= amount + fee
        to.balance += amount
        record(to.walletNo, amount, serviceName, mode, "From ${from.walletNo}")
        return record(from.walletNo, -(amount + fee), serviceName, mode, "To ${to.walletNo}")
    }

    fun record(walletNo: String, amount: Double, serviceName: String, mode: String, description: String,
               status: String = "SUCCESS", customerMobile: String? = null, requestId: String? = null): Txn =
        Txn(nextTxn++, walletNo, amount, serviceName, mode, description, status, Date(), customerMobile, requestId)
            .also { ledger += it }

    /** Makes and "sends" an OTP (to an e-mail address or a phone) for one purpose. */
    fun sendOtp(to: String, purpose: String): Otp =
        Otp(to, purpose, String.format("%06d", random.nextInt(1_000_000))).also { outbox += it }

    /** The newest OTP sent to that address for that purpose. */
    fun lastOtp(to: String, purpose: String): Otp? = outbox.lastOrNull { it.to == to && it.purpose == purpose }

    /** Accepts the newest unused OTP for that address and purpose once; refuses any other code. */
    fun useOtp(to: String?, purpose: String, code: String?): Boolean {
        val otp = outbox.lastOrNull { it.to == to && it.purpose == purpose && !it.used } ?: return false
        if (otp.code != code) return false
        otp.used = true
        return true
    }

    companion object {
        fun date(date: Date, pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern, Locale.US).format(date)

        /** Whether [date] lies in from..to (either may be absent), to the whole second, as the app's bounds are. */
        fun within(date: Date, from: Date?, to: Date?): Boolean {
            val second = Date(date.time / 1000 * 1000)
            return (from == null || !second.before(from)) && (to == null || !second.after(to))
        }
    }
}
