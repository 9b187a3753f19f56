/*
 * Moves the one required receiver argument between a typed object and a Bundle or
 * SavedStateHandle, in both directions. The two readers share one rule. A missing key throws
 * IllegalArgumentException, and so does a key that holds null, each with its own message. Because
 * the constructor takes a non-null String, any instance that is built always holds a value.
 */
package com.selnonor.aurum.mipay.merchant.fragments.walletMoneyTransfer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation argument of the wallet transfer screen: the receiver as CustomerBasicDetails JSON.
 */
data class WalletToWalletTransferFragmentArgs(
    val customerBasics: String
) : NavArgs {
    /**
     * Writes under the same key that fromBundle reads, so fromBundle(args.toBundle()) gives an
     * instance equal to args.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customerBasics", this.customerBasics)
        return result
    }

    /**
     * Writes under the same key that fromSavedStateHandle checks, so the two round-trip like the
     * Bundle pair.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customerBasics", this.customerBasics)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletToWalletTransferFragmentArgs {
            bundle.setClassLoader(WalletToWalletTransferFragmentArgs::class.java.classLoader)
            val __customerBasics : String?
            if (bundle.containsKey("customerBasics")) {
                __customerBasics = bundle.getString("customerBasics")
                if (__customerBasics == null) {
                    throw IllegalArgumentException("Argument \"customerBasics\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerBasics\" is missing and does not have an android:defaultValue")
            }
            return WalletToWalletTransferFragmentArgs(__customerBasics)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletToWalletTransferFragmentArgs {
            val __customerBasics : String?
            if (savedStateHandle.contains("customerBasics")) {
                __customerBasics = savedStateHandle["customerBasics"]
                if (__customerBasics == null) {
                    throw IllegalArgumentException("Argument \"customerBasics\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerBasics\" is missing and does not have an android:defaultValue")
            }
            return WalletToWalletTransferFragmentArgs(__customerBasics)
        }
    }
}
