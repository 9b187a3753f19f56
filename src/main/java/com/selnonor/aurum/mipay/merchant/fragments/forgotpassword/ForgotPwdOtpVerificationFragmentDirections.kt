/*
 * Builds the navigation action from OTP verification to password reset. It carries the email and
 * user type on to the next screen as a Bundle, together with the action id.
 */
package com.selnonor.aurum.mipay.merchant.fragments.forgotpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

class ForgotPwdOtpVerificationFragmentDirections private constructor() {
    private data class ActionForgotPwdOtpVerificationToResetPassword(
        val email: String,
        val userType: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_forgotPwdOtpVerification_to_resetPassword

        /**
         * The keys "email" and "userType" must match the argument names ResetPasswordFragmentArgs
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("userType", this.userType)
                return result
            }
    }

    companion object {
        /**
         * Callers see only NavDirections. The private data class and its fixed action id stay
         * hidden behind this factory.
         */
        fun actionForgotPwdOtpVerificationToResetPassword(email: String, userType: String): NavDirections =
            ActionForgotPwdOtpVerificationToResetPassword(email, userType)
    }
}
