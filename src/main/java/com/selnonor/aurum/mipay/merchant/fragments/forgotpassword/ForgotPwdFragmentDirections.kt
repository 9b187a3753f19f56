/*
 * Builds the NavDirections for the move from forgot-password to OTP verification, putting email
 * and userType into a Bundle under the keys "email" and "userType". The outer constructor and the
 * data class are both private, so callers can only use the companion factory and only see a
 * NavDirections.
 */
package com.selnonor.aurum.mipay.merchant.fragments.forgotpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnonor.aurum.mipay.merchant.R

class ForgotPwdFragmentDirections private constructor() {
    private data class ActionForgotPwdToForgotPwdOtpVerification(
        val email: String,
        val userType:String
    ) : NavDirections {
        override val actionId: Int = R.id.action_forgotPwd_to_forgotPwdOtpVerification

        /**
         * A new Bundle is built on each read, so changes a caller makes to one copy never reach
         * this object.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("email", this.email)
            result.putString("userType", this.userType)
            return result
        }
    }

    companion object {
        fun actionForgotPwdToForgotPwdOtpVerification(email: String,userType:String): NavDirections =
            ActionForgotPwdToForgotPwdOtpVerification(email,userType)
    }
}
