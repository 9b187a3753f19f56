// Part of the backend stand-in (see BackendStub.kt): the DCMS aid payout API.
package com.selnonor.aurum.mipay.merchant.backend

import com.selnonor.aurum.mipay.merchant.dcms.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.dcms.api.LoginResponse
import com.selnonor.aurum.mipay.merchant.dcms.api.MarkAsCompleteResponse
import com.selnonor.aurum.mipay.merchant.dcms.api.PayResponse
import com.selnonor.aurum.mipay.merchant.dcms.api.SearchResponse
import com.selnonor.aurum.mipay.merchant.dcms.api.TokenVerifyRequest
import com.selnonor.aurum.mipay.merchant.dcms.api.TokenVerifyResponse
import com.selnonor.aurum.mipay.merchant.dcms.models.Beneficiary
import com.selnonor.aurum.mipay.merchant.dcms.models.Distribution
import com.selnonor.aurum.mipay.merchant.dcms.models.Project
import java.util.Date
import java.util.UUID

/** State of these routes beyond the shared users, wallets and ledger (BackendState.dcms). */
class DcmsState {
    /** the DCMS operators who may sign in: username to password */
    val operators = HashMap<String, String>()
    val sessions = HashSet<String>()
    val distributions = mutableListOf<Distribution>()

    fun addOperator(username: String, password: String) {
        operators[username] = password
    }

    fun addDistribution(id: String, project: Project): Distribution =
        Distribution(id, project.apply { distributionId = id }, active = true, completed = false).also { distributions += it }

    /** Adds a beneficiary (id, name, token, pin, amount, …) to a distribution. */
    fun addBeneficiary(distributionId: String, beneficiary: Beneficiary): Beneficiary {
        val distribution = distributions.first { it.distributionId == distributionId }
        beneficiary.distributionId = distributionId
        distribution.beneficiaries = distribution.beneficiaries + beneficiary
        return beneficiary
    }

    fun beneficiary(id: String?): Beneficiary? = distributions.flatMap { it.beneficiaries }.firstOrNull { it.beneficiaryId == id }

    fun distribution(id: String?): Distribution? = distributions.firstOrNull { it.distributionId == id }

    /** The DCMS login's token in the Authorization header; 401 otherwise. */
    fun check(call: Call) {
        if (call.authorization?.removePrefix("Bearer ") !in sessions) throw HttpError(401, "Unauthorized")
    }
}

fun dcmsRoutes(): Map<String, (Call) -> Reply> = mapOf(
    "POST dcms-login/login" to { call ->
        val dcms = BackendStub.state.dcms
        val request = call.json(LoginRequest::class.java)
        if (request.password == null || dcms.operators[request.username] != request.password)
            throw HttpError(401, "Invalid username or password")
        val token = UUID.randomUUID().toString().also { dcms.sessions += it }
        ok(LoginResponse(token).apply { httpStatusCode = 200; message = "Login successful" })
    },
    "GET dcms-agent-app/search-by-token" to { call ->
        val dcms = BackendStub.state.dcms
        dcms.check(call)
        val found = dcms.distributions.flatMap { it.beneficiaries }
            .firstOrNull { it.token == call.query("token") && it.deleted != true }
        ok(SearchResponse(found).apply {
            httpStatusCode = if (found == null) 404 else 200
            message = if (found == null) "No beneficiary with this token" else "Success"
        })
    },
    "POST dcms-agent-app/verifyToken" to { call ->
        val dcms = BackendStub.state.dcms
        dcms.check(call)
        val request = call.json(TokenVerifyRequest::class.java)
        val beneficiary = dcms.beneficiary(request.beneficiaryId)
        val verified = beneficiary != null && beneficiary.token == request.token
        if (verified && !beneficiary!!.tokenVerified) {
            beneficiary.tokenVerified = true
            beneficiary.tokenVerifiedDate = BackendState.date(Date())
        }
        ok(TokenVerifyResponse(verified).apply {
            httpStatusCode = if (beneficiary == null) 404 else if (verified) 200 else 400
            message = if (beneficiary == null) "Beneficiary not found" else if (verified) "Token verified" else "Invalid token"
        })
    },
    "GET dcms-agent-app/pay" to { call ->
        val dcms = BackendStub.state.dcms
        dcms.check(call)
        val beneficiary = dcms.beneficiary(call.query("benId"))
        val refusal = when {
            beneficiary == null -> 404 to "Beneficiary not found"
            !beneficiary.tokenVerified -> 400 to "Token not verified"
            beneficiary.paid -> 409 to "Already paid"
            dcms.distribution(beneficiary.distributionId)?.completed == true -> 400 to "Distribution is complete"
            else -> null
        }
        if (refusal == null) {
            beneficiary!!.paid = true
            beneficiary.paidDate = BackendState.date(Date())
        }
        ok(PayResponse(refusal == null).apply {
            httpStatusCode = refusal?.first ?: 200
            message = refusal?.second ?: "Paid"
        })
    },
    "GET dcms-agent-app/mark-distribution-as-complete" to { call ->
        val dcms = BackendStub.state.dcms
        dcms.check(call)
        val distribution = dcms.distribution(call.query("id"))
        distribution?.completed = true
        ok(MarkAsCompleteResponse(distribution != null).apply {
            httpStatusCode = if (distribution == null) 404 else 200
            message = if (distribution == null) "Distribution not found" else "Distribution complete"
        })
    },
)
