/*
 * Holds one required string, receiverDetails, for navigation and converts it to and from a Bundle
 * or a SavedStateHandle under the key "receiverDetails". Both readers throw
 * IllegalArgumentException when the key is missing or its value is null. Because of this, an
 * instance built from either source has a non-null string.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReceiveMoneyMTRNFragmentArgs(
  val receiverDetails: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("receiverDetails", this.receiverDetails)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["receiverDetails"] = this.receiverDetails
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ReceiveMoneyMTRNFragmentArgs {
      // Sets the class loader before any read so the bundle unparcels with this app's classes.
      bundle.setClassLoader(ReceiveMoneyMTRNFragmentArgs::class.java.classLoader)
      val __receiverDetails : String?
      if (bundle.containsKey("receiverDetails")) {
        __receiverDetails = bundle.getString("receiverDetails")
        if (__receiverDetails == null) {
          throw IllegalArgumentException("Argument \"receiverDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receiverDetails\" is missing and does not have an android:defaultValue")
      }
      return ReceiveMoneyMTRNFragmentArgs(__receiverDetails)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReceiveMoneyMTRNFragmentArgs {
      val __receiverDetails : String?
      if (savedStateHandle.contains("receiverDetails")) {
        // The stored value is read as a nullable String, and the check below enforces non-null.
        __receiverDetails = savedStateHandle["receiverDetails"]
        if (__receiverDetails == null) {
          throw IllegalArgumentException("Argument \"receiverDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receiverDetails\" is missing and does not have an android:defaultValue")
      }
      return ReceiveMoneyMTRNFragmentArgs(__receiverDetails)
    }
  }
}
