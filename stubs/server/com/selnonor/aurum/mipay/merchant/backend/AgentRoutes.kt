// Part of the backend stand-in (see BackendStub.kt): sub-agents, merchants and staff users: registration, lists, disabling.
package com.selnonor.aurum.mipay.merchant.backend

import com.selnonor.aurum.mipay.merchant.api.AddAgentUserRequest
import com.selnonor.aurum.mipay.merchant.api.AddAgentUserResponse
import com.selnonor.aurum.mipay.merchant.api.AddMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.AddSubAgentMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.AddSubAgentResponse
import com.selnonor.aurum.mipay.merchant.api.CommisionList
import com.selnonor.aurum.mipay.merchant.api.CommisionResponse
import com.selnonor.aurum.mipay.merchant.api.FeesAndCommissionListResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpImageUploadResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.StringResponse
import com.selnonor.aurum.mipay.merchant.api.UsersAgentsByAgentIdResponse
import com.selnonor.aurum.mipay.merchant.api.UsersByIdResponse
import com.selnonor.aurum.mipay.merchant.api.WalletExistsResponse
import com.selnonor.aurum.mipay.merchant.models.UserAgentDeatils
import com.selnonor.aurum.mipay.merchant.models.UserDetails

/** State of these routes beyond the shared users, wallets and ledger (BackendState.agents). */
class AgentState {
    /** The commission percentages an agent may choose from for its sub-agents and merchants. */
    val subAgentCommission = mutableListOf<Double>()
    val merchantCommission = mutableListOf<Double>()
}

/** Staff roles by the app's agentRoleId (the position in its role list). */
private val roles = listOf("ADMIN", "MAKER", "CHECKER")

fun agentRoutes(): Map<String, (Call) -> Reply> = mapOf(
    "POST agent/addSubAgent" to { call -> ok(register(call, "SUBAGENT")) },
    "POST app/addSubAgent" to { call ->
        val response = register(call, "SUBAGENT")
        ok(AddSubAgentResponse(response.customerId.takeIf { it > 0 }?.toString())
            .apply { code = response.code; message = response.message })
    },
    "POST agent/addMerchant" to { call -> ok(register(call, "MERCHANT")) },
    "POST agent/addMerchantProfilePicture" to { call ->
        val owner = call.user()
        val id = call.query("userId")?.toIntOrNull()
        val merchant = BackendStub.state.users.firstOrNull { it.userType == "MERCHANT" && it.merchantId == id?.toString() }
        val (code, message) =
            BackendStub.state.signUp.storeProof(call, "MERCHANT", id, merchant != null && manages(owner, merchant))
        ok(SignUpImageUploadResponse(code == 100).apply { this.code = code; this.message = message })
    },
    "GET afac/feesAndCommission/getStockTransferCommission" to { call ->
        call.user()
        val agents = BackendStub.state.agents
        if (BackendStub.state.userByLoginId(call.query("loginId")) == null)
            ok(CommisionResponse().apply { code = 404; message = "User not found" })
        else ok(CommisionResponse(FeesAndCommissionListResponse(ArrayList(agents.subAgentCommission.map { CommisionList(it) }),
            ArrayList(agents.merchantCommission.map { CommisionList(it) })).apply { code = 100 }).apply { code = 100 })
    },
    "POST addAgentUser" to { call ->
        val owner = call.user()
        val request = call.json(AddAgentUserRequest::class.java)
        val ownerType = owner.userType.removePrefix("USER_")
        val refusal = when {
            ownerType !in listOf("AGENT", "SUBAGENT", "MERCHANT") -> "You cannot add users"
            roles.getOrNull(request.agentRoleId ?: -1) == null -> "Select a role"
            request.password.isNullOrBlank() -> "Enter a password"
            else -> BackendStub.state.signUp.refusal(request.phone, request.email)
        }
        if (refusal != null) ok(AddAgentUserResponse().apply { code = 103; message = refusal })
        else {
            // staff act for their owner: its ids (the UserId they sign in with), its wallet and its services
            val user = BackendStub.state.signUp.newUser("${request.firstName ?: ""} ${request.lastName ?: ""}".trim(),
                request.phone!!, request.email, request.password, "USER_$ownerType") {
                role = roles[request.agentRoleId!!]
                agentId = owner.agentId; subAgentId = owner.subAgentId; merchantId = owner.merchantId
                walletNo = owner.walletNo
                ptServices += owner.ptServices; fpwServices += owner.fpwServices
                details["gender"] = request.gender
            }
            ok(AddAgentUserResponse(user.id.toString()).apply { code = 100; message = "User added" })
        }
    },
    "GET getRoleByAgent" to { call ->
        call.user()
        val staff = BackendStub.state.users.filter {
            it.active && it.userType.startsWith("USER_") && it.userId == call.query("agentId")
        }
        ok(UsersAgentsByAgentIdResponse(staff.map { UserAgentDeatils(it.id.toString(), it.name, it.phone, it.role) })
            .apply { code = 100 })
    },
    "GET deactivateAppUser" to { call ->
        val owner = call.user()
        val user = BackendStub.state.userByLoginId(call.query("userId"))
        ok(disable(user?.takeIf { it.userType.startsWith("USER_") && manages(owner, it) }))
    },
    "GET deactivateUser" to { call ->
        val owner = call.user()
        val id = call.query("userId")
        val user = BackendStub.state.users.firstOrNull {
            when (call.query("userType")) {
                "1" -> it.userType == "AGENT" && it.agentId == id
                "2" -> it.userType == "SUBAGENT" && it.subAgentId == id
                "3" -> it.userType == "MERCHANT" && it.merchantId == id
                else -> false
            }
        }
        ok(disable(user?.takeIf { manages(owner, it) }))
    },
    "GET agent/getSubAgentByAgent" to { call ->
        val owner = call.user()
        page(call, BackendStub.state.users.filter { it.userType == "SUBAGENT" && manages(owner, it) })
    },
    "GET agent/getMerchantByAgent" to { call ->
        val owner = call.user()
        val merchants = BackendStub.state.users.filter { it.userType == "MERCHANT" }
        val agentId = call.query("agentId")
        // with agentId: the merchants under that agent or sub-agent; else a page of the signed-in user's merchants
        if (agentId != null) page(call, merchants.filter { it.subAgentId == agentId || it.agentId == agentId })
        else page(call, merchants.filter { manages(owner, it) })
    },
    "GET profile/get/checkExistWallet" to { call ->
        call.user()
        ok(WalletExistsResponse(call.query("walletNo").orEmpty().takeLast(9) in BackendStub.state.wallets).apply { code = 100 })
    },
)

/** agent/addSubAgent, app/addSubAgent and agent/addMerchant (either body): a user under the signed-in agent or sub-agent. */
private fun register(call: Call, userType: String): SignUpResponse {
    val owner = call.user()
    val request = call.json(AddSubAgentMerchantRequest::class.java)
    val merchantRequest = call.json(AddMerchantRequest::class.java)
    val phone = request.contactNumber ?: merchantRequest.phone
    val email = request.email ?: merchantRequest.email
    val password = request.password ?: merchantRequest.password
    val ownerType = owner.userType.removePrefix("USER_")
    val refusal = when {
        ownerType != "AGENT" && !(ownerType == "SUBAGENT" && userType == "MERCHANT") ->
            "You cannot add a ${userType.lowercase().replace("sub", "sub-")}"
        password.isNullOrBlank() -> "Enter a password"
        else -> BackendStub.state.signUp.refusal(phone, email)
    }
    if (refusal != null) return SignUpResponse(0).apply { code = 103; message = refusal }
    val name = "${request.firstName ?: ""} ${request.lastName ?: ""}".trim()
        .ifEmpty { merchantRequest.companyName ?: request.shopName ?: "" }
    val user = BackendStub.state.signUp.newUser(name, phone!!, email, password, userType) {
        agentId = owner.agentId
        subAgentId = if (userType == "SUBAGENT") id.toString() else owner.subAgentId
        if (userType == "MERCHANT") merchantId = id.toString()
        details["registration"] = if (request.contactNumber != null) request else merchantRequest
    }
    return SignUpResponse(user.id).apply { code = 100; message = "${name.ifEmpty { userType }} added" }
}

/** Whether the signed-in user (or the owner it works for) has that user under it: its sub-agents, merchants and staff. */
private fun manages(owner: User, user: User): Boolean {
    val type = owner.userType.removePrefix("USER_")
    val ownerId = when (type) {
        "AGENT" -> user.agentId
        "SUBAGENT" -> user.subAgentId
        "MERCHANT" -> user.merchantId
        else -> null
    }
    return user.active && user.userType != type && ownerId != null && ownerId == owner.userId
}

private fun disable(user: User?): StringResponse {
    if (user == null) return StringResponse().apply { code = 404; message = "User not found" }
    user.active = false
    return StringResponse("${user.name} deactivated").apply { code = 100; message = "User deactivated" }
}

/** One page (query page from 0, size) of the active users as the lists show them. */
private fun page(call: Call, users: List<User>): Reply {
    val size = call.query("size")?.toIntOrNull() ?: 100
    val page = call.query("page")?.toIntOrNull() ?: 0
    return ok(UsersByIdResponse(ArrayList(users.filter { it.active }.drop(page * size).take(size).map { user ->
        UserDetails().apply {
            id = if (user.userType == "MERCHANT") user.merchantId else user.subAgentId
            agentId = user.agentId
            subAgentId = user.subAgentId
            firstName = user.name
            phone = user.phone
            userType = user.userType
            licenseNumber = (user.details["registration"] as? AddSubAgentMerchantRequest)?.licenseNumber
                ?: (user.details["registration"] as? AddMerchantRequest)?.licenseNumber
            commissionPercentage = (user.details["registration"] as? AddSubAgentMerchantRequest)?.commissionPercentage
                ?: (user.details["registration"] as? AddMerchantRequest)?.commissionPercentage
            if (user.userType == "MERCHANT") merchantWallet = user.walletNo else subAgentWallet = user.walletNo
            balance = BackendStub.state.wallets[user.walletNo]?.balance
        }
    })).apply { code = 100 })
}
