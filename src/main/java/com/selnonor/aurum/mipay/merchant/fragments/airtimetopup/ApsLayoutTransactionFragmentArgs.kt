/*
 * Carries the one string argument "operation" between navigation and the APS card screen. It
 * converts the argument to and from a Bundle and a SavedStateHandle under the same key, so
 * fromBundle(toBundle()) returns an equal data class.
 */
package com.selnonor.aurum.mipay.merchant.fragments.airtimetopup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the APS card screen; operation is required and non-null, with no
 * default value.
 */
data class ApsLayoutTransactionFragmentArgs(
    val operation: String
) : NavArgs {
    /**
     * Writes operation under "operation", the key both readers below require. Renaming it on one
     * side only makes those readers throw.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("operation", this.operation)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("operation", this.operation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApsLayoutTransactionFragmentArgs {
            // Set before any read so the bundle is unparcelled with this app's class loader.
            bundle.setClassLoader(ApsLayoutTransactionFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null are separate failures. Both throw
            // IllegalArgumentException instead of falling back, because operation has no default.
            val __operation : String?
            if (bundle.containsKey("operation")) {
                __operation = bundle.getString("operation")
                if (__operation == null) {
                    throw IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue")
            }
            return ApsLayoutTransactionFragmentArgs(__operation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApsLayoutTransactionFragmentArgs {
            // Same presence and null checks as fromBundle, read through the SavedStateHandle's
            // indexed get. No class loader step is needed here.
            val __operation : String?
            if (savedStateHandle.contains("operation")) {
                __operation = savedStateHandle["operation"]
                if (__operation == null) {
                    throw IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue")
            }
            return ApsLayoutTransactionFragmentArgs(__operation)
        }
    }
}
