/*
 * Converts the two required string arguments of the OTP verification screen, email and userType,
 * to and from a Bundle or a SavedStateHandle. Both sides use the keys "email" and "userType". The
 * readers reject a missing key or a null value with IllegalArgumentException, since neither
 * argument has a default. The writers always put both keys, so fromBundle(toBundle()) returns an
 * equal instance.
 */
package com.selnonor.aurum.mipay.merchant.fragments.forgotpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the OTP verification screen: the email the reset OTP went to and the user type.
 */
data class ForgotPwdOtpVerificationFragmentArgs(
    val email: String,
    val userType: String
) : NavArgs {
    /**
     * Both keys are always written, so a bundle made here always passes the presence checks in
     * fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("userType", this.userType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        result.set("userType", this.userType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPwdOtpVerificationFragmentArgs {
            // Set before any get so the bundle unparcels with this app's class loader.
            bundle.setClassLoader(ForgotPwdOtpVerificationFragmentArgs::class.java.classLoader)
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __userType : String?
            if (bundle.containsKey("userType")) {
                __userType = bundle.getString("userType")
                if (__userType == null) {
                    throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue")
            }
            return ForgotPwdOtpVerificationFragmentArgs(__email, __userType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgotPwdOtpVerificationFragmentArgs {
            // Same checks in the same order as fromBundle, read through the handle's indexed get
            // instead of getString.
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __userType : String?
            if (savedStateHandle.contains("userType")) {
                __userType = savedStateHandle["userType"]
                if (__userType == null) {
                    throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue")
            }
            return ForgotPwdOtpVerificationFragmentArgs(__email, __userType)
        }
    }
}
