/*
 * Holds the one required sender-details string for the amount-info screen as navigation arguments.
 * It converts that string to and from a Bundle or a SavedStateHandle, always under the
 * "senderDetails" key. Both factories throw IllegalArgumentException when the key is missing or
 * its value is null, so every instance they build holds a non-null string.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AmountInfoFragmentArgs(
    val senderDetails: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Uses the same key the factories read, so fromBundle(toBundle()) gives back an equal
        // instance.
        result.putString("senderDetails", this.senderDetails)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle so that fromSavedStateHandle can read the value back under the same
        // key.
        result.set("senderDetails", this.senderDetails)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AmountInfoFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels its contents with
            // this app's classes.
            bundle.setClassLoader(AmountInfoFragmentArgs::class.java.classLoader)
            val __senderDetails : String?
            if (bundle.containsKey("senderDetails")) {
                __senderDetails = bundle.getString("senderDetails")
                if (__senderDetails == null) {
                    throw IllegalArgumentException("Argument \"senderDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"senderDetails\" is missing and does not have an android:defaultValue")
            }
            return AmountInfoFragmentArgs(__senderDetails)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AmountInfoFragmentArgs {
            val __senderDetails : String?
            if (savedStateHandle.contains("senderDetails")) {
                // The indexed read is typed String? from the declared variable, so the null check
                // below decides whether construction can go ahead.
                __senderDetails = savedStateHandle["senderDetails"]
                if (__senderDetails == null) {
                    throw IllegalArgumentException("Argument \"senderDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"senderDetails\" is missing and does not have an android:defaultValue")
            }
            return AmountInfoFragmentArgs(__senderDetails)
        }
    }
}
