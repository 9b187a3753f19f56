// Part of the backend stand-in (see BackendStub.kt): APS cards and bank accounts: list, add, delete, balance, pull, push, third-party transfers.
package com.selnonor.aurum.mipay.merchant.backend

import com.google.gson.JsonObject
import com.selnonor.aurum.mipay.merchant.api.AddBankRequest
import com.selnonor.aurum.mipay.merchant.api.AddCardRequest
import com.selnonor.aurum.mipay.merchant.api.AddMoneyRequest
import com.selnonor.aurum.mipay.merchant.api.AddMoneytoWalletResponse
import com.selnonor.aurum.mipay.merchant.api.ApsCardResposne
import com.selnonor.aurum.mipay.merchant.api.ApsCards
import com.selnonor.aurum.mipay.merchant.api.BankAccount
import com.selnonor.aurum.mipay.merchant.api.BankAccountsResponse
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.CardAndBankResponse
import com.selnonor.aurum.mipay.merchant.api.CardsAndBanks
import com.selnonor.aurum.mipay.merchant.api.CheckApsCardResponse
import com.selnonor.aurum.mipay.merchant.api.CheckBalanceRequest
import com.selnonor.aurum.mipay.merchant.api.CheckBalanceResponse
import com.selnonor.aurum.mipay.merchant.api.DeleteBankorCardResponse
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionAmount
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionResponse
import com.selnonor.aurum.mipay.merchant.api.OtpRequest
import com.selnonor.aurum.mipay.merchant.api.OtpResponse
import com.selnonor.aurum.mipay.merchant.api.PushMoneyRequest
import com.selnonor.aurum.mipay.merchant.api.ThirdPartyTransferRequest
import com.selnonor.aurum.mipay.merchant.api.ThirdPartyTransferResponse

/** An APS card as the card network issued it: its number, its PIN or else its CVV and expiry (YYMM), balance and holder. */
class Card(val cardNo: String, val holderPhone: String, var balance: Double = 0.0, val pin: String? = null,
           val cvv: String? = null, val expiry: String? = null) {
    var id = 0
    /** the User.userId of the app user who linked it (addApsCard); null while it is not linked */
    var owner: String? = null
    var name: String? = null
    val pinNeeded: Boolean get() = pin != null

    /** Checks the card's own credential (PIN, or CVV and expiry); unless required, only when one was given. */
    fun verify(pin: String?, cvv: String?, expiry: String?, required: Boolean = true) {
        if (!required && pin.isNullOrBlank() && cvv.isNullOrBlank()) return
        if (if (pinNeeded) pin != this.pin else cvv != this.cvv || expiry != this.expiry)
            throw HttpError(400, "Invalid card details")
    }

    fun debit(amount: Double, fee: Double) {
        if (amount <= 0) throw HttpError(400, "Invalid amount")
        if (balance < amount + fee) throw HttpError(400, "Insufficient card balance")
        balance -= amount + fee
    }
}

/** An account at a bank: number, bank, PIN, balance, and the app user it is linked to (addBankDetails). */
class BankAcct(val accountNo: String, val bankName: String, val pin: String, var balance: Double = 0.0) {
    var id = 0
    var owner: String? = null

    fun verify(pin: String?) {
        if (pin != this.pin) throw HttpError(400, "Invalid bank PIN")
    }

    fun debit(amount: Double, fee: Double) {
        if (amount <= 0) throw HttpError(400, "Invalid amount")
        if (balance < amount + fee) throw HttpError(400, "Insufficient account balance")
        balance -= amount + fee
    }
}

/** State of these routes beyond the shared users, wallets and ledger (BackendState.cards). */
class CardState {
    /** every card the card network issued, linked to a user or not */
    val cards = mutableListOf<Card>()
    /** every account the banks hold, linked to a user or not */
    val accounts = mutableListOf<BankAcct>()
    /** OTP reference numbers (add money, third-party transfer, cash-out) → the card number they were sent for */
    val references = HashMap<String, String>()
    private var nextId = 1
    private var nextRef = 1L

    /** Issues a card (seeding); with an owner it is already linked to that user. */
    fun issue(card: Card, owner: User? = null): Card = card.also {
        it.id = nextId++
        it.owner = owner?.userId
        cards += it
    }

    /** Opens a bank account (seeding); with an owner it is already linked to that user. */
    fun open(account: BankAcct, owner: User? = null): BankAcct = account.also {
        it.id = nextId++
        it.owner = owner?.userId
        accounts += it
    }

    fun card(cardNo: String?): Card = cards.firstOrNull { it.cardNo == cardNo } ?: throw HttpError(404, "Card not found")

    fun cardOf(user: User, id: String?): Card =
        cards.firstOrNull { it.id.toString() == id && it.owner == user.userId } ?: throw HttpError(404, "Card not found")

    fun account(accountNo: String?): BankAcct =
        accounts.firstOrNull { it.accountNo == accountNo } ?: throw HttpError(404, "Bank account not found")

    fun accountOf(user: User, id: String?): BankAcct =
        accounts.firstOrNull { it.id.toString() == id && it.owner == user.userId } ?: throw HttpError(404, "Bank account not found")

    fun reference(card: Card): String = String.format("%012d", nextRef++).also { references[it] = card.cardNo }

    /** Takes amount + fee from a wallet to outside it (card, bank, biller, cash); refuses a short balance. */
    fun debitWallet(wallet: Wallet, amount: Double, fee: Double, serviceName: String, mode: String, description: String,
                    status: String = "SUCCESS", customerMobile: String? = null, requestId: String? = null): Txn {
        if (amount <= 0) throw HttpError(400, "Invalid amount")
        if (wallet.balance < amount + fee) throw HttpError(400, "Insufficient balance")
        wallet.balance -= amount + fee
        return BackendStub.state.record(wallet.walletNo, -(amount + fee), serviceName, mode, description, status, customerMobile, requestId)
    }

    /** Puts an amount into a wallet from outside it (card, bank, cash). */
    fun creditWallet(wallet: Wallet, amount: Double, serviceName: String, mode: String, description: String): Txn {
        wallet.balance += amount
        return BackendStub.state.record(wallet.walletNo, amount, serviceName, mode, description)
    }
}

/** A request's amount; refuses a missing, unreadable or non-positive one. */
fun amountIn(text: String?): Double = text?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw HttpError(400, "Invalid amount")

/** The OTP an OTP screen sends along with its request (JSON key "otp"). */
fun otpIn(body: JsonObject?): String? = body?.get("otp")?.takeIf { it.isJsonPrimitive }?.asString

fun maskedCard(number: String): String = "${number.take(6)}******${number.takeLast(4)}"

/**
 * The reply after [work]: code [success] and, unless the work set one, [message]; or, when the work is refused
 * (HttpError), the refusal's code and message, which the app shows.
 */
fun <T : BaseResponse> T.orRefusal(message: String, success: Int = 100, work: T.() -> Unit): T = apply {
    try {
        work()
        code = success
        if (this.message.isEmpty()) this.message = message
    } catch (e: HttpError) {
        code = e.status
        this.message = e.message ?: ""
    }
}

private fun cardsOf(user: User) = ArrayList(BackendStub.state.cards.cards.filter { it.owner == user.userId }.map {
    ApsCards(it.id, null, it.cardNo, it.pinNeeded).apply { id = it.id }
})

private fun banksOf(user: User) = ArrayList(BackendStub.state.cards.accounts.filter { it.owner == user.userId }.map {
    BankAccount(it.id.toString(), it.accountNo, it.bankName).apply { id = it.id }
})

private fun fees(call: Call): Reply {
    call.user()
    val request = call.json(FeeCommissionRequest::class.java)
    return ok(FeesAndCommissionResponse().orRefusal("Success") {
        val amount = amountIn(request.transactionAmount ?: request.amount?.toString())
        response = FeesAndCommissionAmount(BackendStub.state.fee(amount), BackendStub.state.feePercent, "PERCENTAGE")
    })
}

/** Pulls an amount (plus fee) from the user's linked bank account into the wallet, on the account's PIN. */
private fun pullFromBank(user: User, request: AddMoneyRequest): Reply =
    encrypted(AddMoneytoWalletResponse().orRefusal("Money added to your wallet") {
        val state = BackendStub.state
        val account = state.cards.accountOf(user, request.bankAccountId)
        account.verify(request.pin)
        val amount = amountIn(request.amount)
        account.debit(amount, state.fee(amount))
        addMoneytoWallet = state.cards.creditWallet(state.wallet(user.walletNo), amount, "PULL_MONEY", "BANK",
            "From ${account.bankName} ${account.accountNo}").id.toString()
    })

/** Pushes an amount from the wallet (plus fee) to the user's linked bank account, on the transfer PIN (and the account's PIN). */
private fun pushToBank(user: User, request: PushMoneyRequest, bankPin: Boolean): Reply =
    encrypted(BaseResponse().orRefusal("Money sent to your bank account") {
        val state = BackendStub.state
        val account = state.cards.accountOf(user, request.bankAccountId)
        state.checkPin(user, request.transferPin)
        if (bankPin) account.verify(request.pin)
        val amount = amountIn(request.amount)
        state.cards.debitWallet(state.wallet(user.walletNo), amount, state.fee(amount), "PUSH_MONEY", "BANK",
            "To ${account.bankName} ${account.accountNo}")
        account.balance += amount
    })

fun cardRoutes(): Map<String, (Call) -> Reply> = mapOf(
    "GET aps_card/checkAps" to { call ->
        call.user()
        val number = call.query("cardNumber") ?: ""
        val card = BackendStub.state.cards.cards.firstOrNull { number.isNotEmpty() && it.cardNo.startsWith(number) }
        ok(CheckApsCardResponse(card?.pinNeeded ?: false).apply {
            code = if (card == null) 404 else 100
            message = if (card == null) "Card not found" else "Success"
        })
    },
    "GET aps_card/getBankAndApsCard" to { call ->
        val user = call.user()
        encrypted(CardAndBankResponse(CardsAndBanks(cardsOf(user), banksOf(user))).apply { code = 100; message = "Success" })
    },
    "GET aps_card/getApsCards" to { call ->
        val user = call.user()
        encrypted(ApsCardResposne(cardsOf(user)).apply { code = 100; message = "Success" })
    },
    "GET aps_card/getBankDetails" to { call ->
        val user = call.user()
        ok(BankAccountsResponse(banksOf(user)).apply { code = 100; message = "Success" })
    },
    "POST aps_card/addApsCard" to { call ->
        val user = call.user()
        val request = call.decrypted(AddCardRequest::class.java)
        encrypted(BaseResponse().orRefusal("Card added successfully") {
            val card = BackendStub.state.cards.card(request.panAccountNumber)
            card.verify(request.pin, request.cvv, request.expiryDate)
            if (card.owner != null) throw HttpError(409, "Card already linked")
            card.owner = user.userId
            card.name = request.cardName
        })
    },
    "POST aps_card/addBankDetails" to { call ->
        val user = call.user()
        val bank = call.decrypted(AddBankRequest::class.java)
        val details = call.decrypted(com.selnonor.aurum.mipay.merchant.models.BankAccount::class.java)
        encrypted(BaseResponse().orRefusal("Bank account added successfully") {
            val account = BackendStub.state.cards.account(details.accountNo)
            if (bank.bankName != null && bank.bankName != account.bankName) throw HttpError(404, "Bank account not found")
            account.verify(details.bankPin)
            if (account.owner != null) throw HttpError(409, "Bank account already linked")
            account.owner = user.userId
        })
    },
    "GET aps_card/deleteApsCard" to { call ->
        val user = call.user()
        ok(DeleteBankorCardResponse().orRefusal("Card deleted") {
            val card = BackendStub.state.cards.cardOf(user, call.query("apsCardId"))
            card.owner = null
            response = card.cardNo
        })
    },
    "GET aps_card/deleteBank" to { call ->
        val user = call.user()
        ok(DeleteBankorCardResponse().orRefusal("Bank account deleted") {
            val account = BackendStub.state.cards.accountOf(user, call.query("apsCardId"))
            account.owner = null
            response = account.accountNo
        })
    },
    "POST aps_card/checkApsBalance" to { call ->
        val user = call.user()
        val request = call.decrypted(CheckBalanceRequest::class.java)
        encrypted(CheckBalanceResponse().orRefusal("Success") {
            val card = BackendStub.state.cards.cardOf(user, request.apsCardId)
            card.verify(request.pin, request.cvv, request.expiryDate)
            balanceAmount = card.balance
        })
    },
    "POST aub/checkBankBalance" to { call ->
        val user = call.user()
        val request = call.decrypted(CheckBalanceRequest::class.java)
        encrypted(CheckBalanceResponse().orRefusal("Success") {
            val account = BackendStub.state.cards.accountOf(user, request.bankId)
            account.verify(request.pin)
            balanceAmount = account.balance
        })
    },
    "POST aub/findFeesAndCommissionFPW" to { call -> fees(call) },
    "POST aub/findFeesAndCommissionPT" to { call -> fees(call) },
    "POST aps/addMoneyGenerateOTP" to { call ->
        val user = call.user()
        val request = call.decrypted(OtpRequest::class.java)
        encrypted(OtpResponse().orRefusal("OTP sent to your mobile number") {
            val card = BackendStub.state.cards.cardOf(user, request.apsCardId)
            card.verify(request.pin, request.cvv, request.cardExpiry)
            amountIn(request.amount)
            BackendStub.state.sendOtp(user.phone, "ADD_MONEY")
            referenceNumber = BackendStub.state.cards.reference(card)
        })
    },
    "POST aps/addMoney" to { call ->
        val user = call.user()
        val request = call.decrypted(AddMoneyRequest::class.java)
        if (request.modeOfPayment == "BANK") pullFromBank(user, request)
        else encrypted(AddMoneytoWalletResponse().orRefusal("Money added to your wallet") {
            val state = BackendStub.state
            val card = state.cards.cardOf(user, request.apsCardId)
            val amount = amountIn(request.amount)
            val fee = state.fee(amount)
            if (card.balance < amount + fee) throw HttpError(400, "Insufficient card balance")
            if (state.cards.references[request.orginalRetrivalReferenceNumber] != card.cardNo ||
                !state.useOtp(user.phone, "ADD_MONEY", request.otp)) throw HttpError(400, "Invalid OTP")
            state.cards.references.remove(request.orginalRetrivalReferenceNumber)
            card.debit(amount, fee)
            addMoneytoWallet = state.cards.creditWallet(state.wallet(user.walletNo), amount, "PULL_MONEY", "APS",
                "From card ${maskedCard(card.cardNo)}").id.toString()
        })
    },
    "POST aps/pushMoney" to { call ->
        val user = call.user()
        val request = call.decrypted(PushMoneyRequest::class.java)
        if (request.modeOfPayment == "BANK") pushToBank(user, request, bankPin = false)
        else encrypted(BaseResponse().orRefusal("Money sent to your card") {
            val state = BackendStub.state
            val card = state.cards.cardOf(user, request.apsCardId)
            state.checkPin(user, request.transferPin)
            card.verify(request.pin, request.cvv, request.cardExpiry, required = false)
            val amount = amountIn(request.amount)
            state.cards.debitWallet(state.wallet(user.walletNo), amount, state.fee(amount), "PUSH_MONEY", "APS",
                "To card ${maskedCard(card.cardNo)}")
            card.balance += amount
        })
    },
    "POST aub/pullService" to { call -> pullFromBank(call.user(), call.decrypted(AddMoneyRequest::class.java)) },
    "POST aub/pushService" to { call -> pushToBank(call.user(), call.decrypted(PushMoneyRequest::class.java), bankPin = true) },
    "POST aps_card/apsCardOTP" to { call ->
        val user = call.user()
        val request = call.decrypted(OtpRequest::class.java)
        encrypted(OtpResponse().orRefusal("OTP sent to your mobile number") {
            val card = BackendStub.state.cards.cardOf(user, request.apsCardId)
            card.verify(request.pin, request.cvv, request.cardExpiry, required = false)
            BackendStub.state.sendOtp(user.phone, "THIRD_PARTY")
            referenceNumber = BackendStub.state.cards.reference(card)
        })
    },
    "POST transfer/apsMoneyTransfer" to { call ->
        val user = call.user()
        val request = call.decrypted(ThirdPartyTransferRequest::class.java)
        val otp = otpIn(call.decrypted(JsonObject::class.java))
        encrypted(ThirdPartyTransferResponse().orRefusal("Transfer successful") {
            val state = BackendStub.state
            val source = state.cards.cardOf(user, request.sourceApsCardId)
            val target = state.cards.card(request.destinationApsCardNo)
            if (target === source) throw HttpError(400, "Cannot transfer to the same card")
            source.verify(request.pin, request.cvv, request.cardExpiry)
            val amount = amountIn(request.amount)
            val fee = state.fee(amount)
            if (source.balance < amount + fee) throw HttpError(400, "Insufficient card balance")
            if (state.cards.references[request.orginalRetrivalReferenceNumber] != source.cardNo ||
                !state.useOtp(user.phone, "THIRD_PARTY", otp)) throw HttpError(400, "Invalid OTP")
            state.cards.references.remove(request.orginalRetrivalReferenceNumber)
            source.debit(amount, fee)
            target.balance += amount
            response = request.orginalRetrivalReferenceNumber
        })
    },
)
