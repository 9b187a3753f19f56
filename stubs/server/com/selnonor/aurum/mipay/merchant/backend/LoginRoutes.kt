// Part of the backend stand-in (see BackendStub.kt): sign-in, profile, app version and the device's FCM token.
package com.selnonor.aurum.mipay.merchant.backend

import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.api.LoginResponse
import com.selnonor.aurum.mipay.merchant.api.ProfileResponse
import com.selnonor.aurum.mipay.merchant.api.StringRequest
import com.selnonor.aurum.mipay.merchant.api.VersionResponse
import com.selnonor.aurum.mipay.merchant.api.ShahyVersion
import com.selnonor.aurum.mipay.merchant.models.LoginTokenResponse
import com.selnonor.aurum.mipay.merchant.models.ProductServices
import com.selnonor.aurum.mipay.merchant.models.Services
import com.selnonor.aurum.mipay.merchant.models.UserProfile

fun loginRoutes(): Map<String, (Call) -> Reply> = mapOf(
    "POST mipay/login" to { call ->
        val request = call.decrypted(LoginRequest::class.java)
        val user = BackendStub.state.login(request.username, request.password)
        encrypted(LoginResponse(user?.let { LoginTokenResponse(BackendStub.state.issueToken(it)) }).apply {
            code = if (user == null) 401 else 100
            message = if (user == null) "Invalid username or password" else "Login successful"
        })
    },
    "GET profile/getAgentProfile" to { call ->
        call.user()
        val user = BackendStub.state.userByLoginId(call.query("loginId")) ?: throw HttpError(404, "User not found")
        ok(ProfileResponse(profileOf(user)).apply { code = 100; message = "Success" })
    },
    "GET app/getAppVersion" to { call ->
        ok(VersionResponse(ShahyVersion(call.query("os"), BackendStub.state.appVersion, false)).apply { code = 100 })
    },
    "POST profile/sendFcmToken" to { call ->
        val user = call.user()
        val request = call.json(StringRequest::class.java)
        user.fcmToken = request.string?.takeIf { it != "-1" }
        user.deviceId = request.deviceId
        ok(BaseResponse().apply { code = 100; message = "Token saved" })
    },
)

fun profileOf(user: User) = UserProfile().apply {
    id = user.id
    name = user.name
    phoneNo = user.phone
    role = user.role
    userType = user.userType
    walletNo = user.walletNo
    agentWalletNo = user.walletNo
    agentId = user.agentId
    subAgentId = user.subAgentId
    merchantId = user.merchantId
    ptResponse = ProductServices().apply { services.addAll(user.ptServices.map { Services(it) }) }
    fpwResponse = ProductServices().apply { services.addAll(user.fpwServices.map { Services(it) }) }
}
