// Part of the backend stand-in (see BackendStub.kt): money transfers by MTRN and their authorisation.
package com.selnonor.aurum.mipay.merchant.backend

import com.selnonor.aurum.mipay.merchant.api.AuthorisationResponse
import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.BasicCustomerDetails
import com.selnonor.aurum.mipay.merchant.api.MoneyTransferAuthorisation
import com.selnonor.aurum.mipay.merchant.api.MoneyTransferRequest
import com.selnonor.aurum.mipay.merchant.api.MtrnResponse
import com.selnonor.aurum.mipay.merchant.api.MtrnResponseModel
import com.selnonor.aurum.mipay.merchant.api.Proofs
import com.selnonor.aurum.mipay.merchant.api.SignUpRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.TransferDetails
import com.selnonor.aurum.mipay.merchant.api.TransferDetailsResponse
import com.selnonor.aurum.mipay.merchant.encryption.PinBlock
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.models.Languages
import com.selnonor.aurum.mipay.merchant.models.Nationality
import java.util.Date

/**
 * A transfer that a sending agent saved for a sender (a customer) to a receiver (a customer), paid out by MTRN.
 * Its status moves PENDING -> AUTHORIZED -> RECEIVER_AUTHORIZED -> COMPLETED (the names AuthoriseMoneyTransferActivity
 * reads).
 */
class MoneyTransfer(
    val referenceNo: String,
    val mtrn: String,
    val agent: User,
    val sender: User,
    val receiver: User,
    val amount: Double,
    val fee: Double,
    var status: String = "PENDING",
    val date: Date = Date(),
) {
    var paidBy: User? = null
    /** What the sending agent's app sent: the sender's and receiver's details and photos as it filled them in. */
    var request: MoneyTransferRequest? = null
    val open: Boolean get() = status != "COMPLETED" && status != "CANCELED"
}

/** State of these routes beyond the shared users, wallets and ledger (BackendState.moneyTransfers). */
class MoneyTransferState {
    val transfers = mutableListOf<MoneyTransfer>()

    fun add(transfer: MoneyTransfer): MoneyTransfer = transfer.also { transfers += it }

    fun byReferenceNo(referenceNo: String?): MoneyTransfer? = transfers.firstOrNull { it.referenceNo == referenceNo }

    /** The open transfer whose MTRN, blocked with its own receiver's phone (PinBlock), gives this block. */
    fun byMtrnBlock(block: String?): MoneyTransfer? =
        transfers.firstOrNull { it.open && PinBlock.encode(it.mtrn, it.receiver.phone.takeLast(9)) == block }

    fun newReferenceNo(): String =
        generateSequence(transfers.size + 1) { it + 1 }.map { String.format("MT%08d", it) }.first { byReferenceNo(it) == null }
}

fun moneyTransferRoutes(): Map<String, (Call) -> Reply> = mapOf(
    "POST moneyTransfer/addSaveTransferTransaction" to ::saveTransfer,
    "GET moneyTransfer/getMoneyTransferByReferenceNo" to { call ->
        call.user()
        val transfer = BackendStub.state.moneyTransfers.byReferenceNo(call.query("referenceNo"))
        ok(TransferDetailsResponse(transfer?.let(::detailsOf)).apply {
            code = if (transfer == null) 404 else 100
            message = if (transfer == null) "Transfer not found" else "Success"
        })
    },
    "GET moneyTransfer/getReceiverByMTRNBlock" to { call ->
        call.user()
        val transfer = BackendStub.state.moneyTransfers.byMtrnBlock(call.query("mtrnBlock"))
        ok(MtrnResponseModel(transfer?.let { MtrnResponse(customerOf(it.receiver), it.referenceNo) }).apply {
            code = if (transfer == null) 404 else 100
            message = if (transfer == null) "Invalid MTRN" else "Success"
        })
    },
    "POST moneyTransfer/moneyTransferAuthorization" to { call -> authorise(call, 1, "PENDING", "AUTHORIZED") },
    "POST moneyTransfer/receiverAuthorization" to { call -> authorise(call, 2, "AUTHORIZED", "RECEIVER_AUTHORIZED") },
    "POST moneyTransfer/receiveMoneyAuthorization" to { call -> authorise(call, 3, "RECEIVER_AUTHORIZED", "COMPLETED") },
    "POST moneyTransfer/updateCustomer" to ::updateCustomer,
)

/** A customer of the platform: a User of type CUSTOMER, by its id (the app's customerId). */
private fun customer(id: String?): User? =
    BackendStub.state.users.firstOrNull { it.userType == "CUSTOMER" && it.id.toString() == id }

/** Saves the transfer: the sending agent's wallet pays amount + fee now; the MTRN goes to the receiver's phone. */
private fun saveTransfer(call: Call): Reply {
    val state = BackendStub.state
    val agent = call.user()
    val request = call.json(MoneyTransferRequest::class.java)
    val sender = customer(request.senderId)
    val receiver = customer(request.receiverId)
    val amount = request.amounttoTransfer?.toDoubleOrNull() ?: 0.0
    val fee = state.fee(amount)
    val wallet = state.wallet(agent.walletNo)
    val refusal = when {
        sender == null -> "Sender not found"
        receiver == null -> "Receiver not found"
        amount <= 0 -> "Invalid amount"
        !request.referenceNo.isNullOrBlank() && state.moneyTransfers.byReferenceNo(request.referenceNo) != null -> "Reference number already used"
        wallet.balance < amount + fee -> "Insufficient balance"
        else -> null
    }
    if (refusal != null) return ok(BaseResponse().apply { code = 400; message = refusal })
    val referenceNo = request.referenceNo?.takeIf { it.isNotBlank() } ?: state.moneyTransfers.newReferenceNo()
    val mtrn = state.sendOtp(receiver!!.phone, "MTRN").code
    state.moneyTransfers.add(MoneyTransfer(referenceNo, mtrn, agent, sender!!, receiver, amount, fee)).request = request
    wallet.balance -= amount + fee
    state.record(wallet.walletNo, -(amount + fee), "MONEY_TRANSFER", "WALLET", "Money transfer $referenceNo to ${receiver.phone}",
        customerMobile = sender.phone, requestId = referenceNo)
    return ok(BaseResponse().apply { code = 100; message = "Transfer saved. Reference number $referenceNo" })
}

/**
 * One authorisation step (statusId 1, 2 or 3), only from the status before it. A MAKER may not authorise (1) nor
 * complete (3), a CHECKER may not authorise for the receiver (2). Completing pays out: the paying agent is credited.
 */
private fun authorise(call: Call, statusId: Int, from: String, to: String): Reply {
    val user = call.user()
    val request = call.json(MoneyTransferAuthorisation::class.java)
    val transfer = BackendStub.state.moneyTransfers.byReferenceNo(request.referenceNo)
    val refusal = when {
        transfer == null -> 404 to "Transfer not found"
        request.statusId != statusId -> 400 to "Invalid status"
        transfer.status != from -> 400 to "Transfer is ${transfer.status}, it cannot be moved to $to"
        user.role == (if (statusId == 2) "CHECKER" else "MAKER") -> 403 to "No permission to authorise this step"
        else -> null
    }
    if (refusal != null) return ok(AuthorisationResponse(transfer?.status).apply { code = refusal.first; message = refusal.second })
    transfer!!.status = to
    if (statusId == 3) {
        val wallet = BackendStub.state.wallet(user.walletNo)
        wallet.balance += transfer.amount
        BackendStub.state.record(wallet.walletNo, transfer.amount, "MONEY_TRANSFER", "CASH",
            "Money transfer ${transfer.referenceNo} paid to ${transfer.receiver.phone}", customerMobile = transfer.receiver.phone,
            requestId = transfer.referenceNo)
        transfer.paidBy = user
    }
    return ok(AuthorisationResponse(to).apply {
        code = 100
        message = when (statusId) { 1 -> "Transfer authorised"; 2 -> "Receiver authorised"; else -> "Transfer paid" }
    })
}

/** Updates the fields the request carries of a customer (custId); a phone or email another account holds is refused. */
private fun updateCustomer(call: Call): Reply {
    call.user()
    val request = call.json(SignUpRequest::class.java)
    val customer = customer(request.custId)
        ?: return ok(SignUpResponse(0).apply { code = 404; message = "Customer not found" })
    val users = BackendStub.state.users
    val refusal = when {
        request.phone != null && users.any { it !== customer && it.phone.takeLast(9) == request.phone!!.takeLast(9) } ->
            "Phone number already exists"
        request.email != null && users.any { it !== customer && it.email.equals(request.email, true) } -> "Email already exists"
        else -> null
    }
    if (refusal != null) return ok(SignUpResponse(customer.id).apply { code = 103; message = refusal })
    request.phone?.let { customer.phone = it }
    request.email?.let { customer.email = it }
    val kyc = customer.details.getOrPut("signUp") { SignUpRequest() } as SignUpRequest
    request.firstName?.let { kyc.firstName = it }
    request.lastName?.let { kyc.lastName = it }
    request.fathersName?.let { kyc.fathersName = it }
    request.tazkiraNumber?.let { kyc.tazkiraNumber = it }
    request.dob?.let { kyc.dob = it }
    request.gender?.let { kyc.gender = it }
    request.language?.let { kyc.language = it }
    request.nationality?.let { kyc.nationality = it }
    request.country?.let { kyc.country = it }
    if (request.firstName != null || request.lastName != null) customer.name = listOfNotNull(kyc.firstName, kyc.lastName).joinToString(" ")
    return ok(SignUpResponse(customer.id).apply { code = 100; message = "Customer updated" })
}

/**
 * A customer's details as the app reads them: from the SignUpRequest its registration or updates left in
 * User.details["signUp"], else from User.details under the names of BasicCustomerDetails' JSON; its ID proofs are
 * User.details["proofs"] (a list of Proofs), its photo User.details["profilePicture"] (a Proofs).
 */
private fun customerOf(user: User): BasicCustomerDetails {
    val d = user.details
    val kyc = d["signUp"] as? SignUpRequest ?: SignUpRequest()
    return BasicCustomerDetails(
        customerId = user.id, custId = user.id,
        firstName = kyc.firstName ?: d["firstName"] as? String ?: user.name.substringBefore(' '),
        middleName = d["middleName"] as? String,
        lastName = kyc.lastName ?: d["lastName"] as? String ?: user.name.substringAfter(' ', "").ifEmpty { null },
        mail = user.email, fatherName = kyc.fathersName ?: d["fatherName"] as? String,
        tazkiraNumber = kyc.tazkiraNumber ?: d["tazkiraNumber"] as? String,
        gender = kyc.gender?.let { listOf("MALE", "FEMALE").getOrElse(it - 1) { "OTHER" } } ?: d["gender"] as? String,
        dob = kyc.dob ?: d["dob"] as? String,
        nationality = d["nationality"] as? Nationality ?: kyc.nationality?.let { Nationality(it) },
        countryOfResidence = d["countryOfResidence"] as? Country ?: kyc.country?.let { Country(it) },
        language = d["language"] as? Languages ?: kyc.language?.let { Languages(it) },
        proofs = (d["proofs"] as? List<*>)?.filterIsInstance<Proofs>()?.let { ArrayList(it) },
        profilePicture = d["profilePicture"] as? Proofs,
        phone = user.phone,
    )
}

private fun detailsOf(t: MoneyTransfer): TransferDetails {
    val sender = customerOf(t.sender)
    val receiver = customerOf(t.receiver)
    return TransferDetails(t.referenceNo, BackendState.date(t.date), sender.firstName, sender.lastName, sender.middleName,
        t.sender.id.toString(), t.amount.toInt(), receiver.firstName, receiver.middleName, receiver.lastName, t.receiver.phone,
        t.status, sender.proofs ?: arrayListOf(), receiver.proofs ?: arrayListOf(), receiver.profilePicture, sender.profilePicture)
}
