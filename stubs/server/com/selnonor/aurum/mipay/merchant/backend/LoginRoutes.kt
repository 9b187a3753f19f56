// Part of the backend stand-in (see BackendStub.kt): sign-in, profile, app version, the device's FCM token and passwords
// (change, and reset by an e-mailed OTP).
package com.selnonor.aurum.mipay.merchant.backend

import com.selnonor.aurum.mipay.merchant.api.BaseResponse
import com.selnonor.aurum.mipay.merchant.api.BooleanResponse
import com.selnonor.aurum.mipay.merchant.api.ChangePwdRequest
import com.selnonor.aurum.mipay.merchant.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.api.LoginResponse
import com.selnonor.aurum.mipay.merchant.api.ProfileResponse
import com.selnonor.aurum.mipay.merchant.api.ResetPwdRequest
import com.selnonor.aurum.mipay.merchant.api.StringRequest
import com.selnonor.aurum.mipay.merchant.api.StringResponse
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
    "POST agent/changePassword" to { call ->
        val user = call.user()
        val request = call.json(ChangePwdRequest::class.java)
        ok(BaseResponse().apply {
            when {
                request.loginId != user.id.toString() -> { code = 403; message = "You can only change your own password" }
                request.oldPassword != user.password -> { code = 101; message = "Old password is incorrect" }
                request.newPassword.isNullOrBlank() -> { code = 400; message = "Enter a new password" }
                else -> { user.password = request.newPassword!!; code = 100; message = "Password changed successfully" }
            }
        })
    },
    "POST email/sendResetPasswordOTP" to { call ->
        val email = call.decrypted(ResetPwdRequest::class.java).email?.trim()?.lowercase()
        if (resetAccount(email) == null) encrypted(StringResponse().apply { code = 404; message = "No account with this email" })
        else {
            BackendStub.state.sendOtp(email!!, "RESET_PASSWORD")
            encrypted(StringResponse(email).apply { code = 100; message = "OTP sent to $email" })
        }
    },
    "POST app/verifyOTP" to { call ->
        val email = call.decrypted(ResetPwdRequest::class.java).let { request ->
            request.email?.trim()?.lowercase().takeIf { BackendStub.state.useOtp(it, "RESET_PASSWORD", request.otp) }
        }
        if (email == null) encrypted(BooleanResponse(false).apply { code = 102; message = "Invalid OTP" })
        else {
            BackendStub.state.signUp.resetVerified += email
            encrypted(BooleanResponse(true).apply { code = 100; message = "OTP verified" })
        }
    },
    "POST app/resetPassword" to { call ->
        val request = call.decrypted(ResetPwdRequest::class.java)
        val email = request.email?.trim()?.lowercase()
        val user = resetAccount(email)
        encrypted(BooleanResponse(false).apply {
            when {
                user == null -> { code = 404; message = "No account with this email" }
                email !in BackendStub.state.signUp.resetVerified -> { code = 102; message = "Verify the OTP first" }
                request.password.isNullOrBlank() -> { code = 400; message = "Enter a new password" }
                else -> {
                    BackendStub.state.signUp.resetVerified -= email!!
                    user.password = request.password!!
                    resp = true; code = 100; message = "Password reset successfully"
                }
            }
        })
    },
)

/** The active agent, sub-agent, merchant or staff account (the users of this app) with that e-mail address. */
private fun resetAccount(email: String?): User? = BackendStub.state.users.firstOrNull {
    it.active && it.userType != "CUSTOMER" && email != null && it.email.equals(email, ignoreCase = true)
}

fun profileOf(user: User) = UserProfile().apply {
    id = user.id
    name = user.name
    phoneNo = user.phone
    role = user.role
    userType = user.userType
    walletNo = user.walletNo
    agentWalletNo = user.walletNo
    customerWalletNo = BackendStub.state.walletLinks.linked(user.walletNo, "CUSTOMER")
    corporateWalletNo = BackendStub.state.walletLinks.linked(user.walletNo, "CORPORATE")
    agentId = user.agentId
    subAgentId = user.subAgentId
    merchantId = user.merchantId
    ptResponse = ProductServices().apply { services.addAll(user.ptServices.map { Services(it) }) }
    fpwResponse = ProductServices().apply { services.addAll(user.fpwServices.map { Services(it) }) }
}
