/*
 * Loads profile details through the login API into the caller's holder.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.ProfileResponse
import kotlin.jvm.internal.Ref

suspend fun getProfileDetails(authKey: String, id: String,
                              profileResponse: Ref.ObjectRef<ProfileResponse>) {
    try {
        // There is no null check here, so a null reply overwrites the holder with null; an
        // exception skips the assignment.
        profileResponse.element = ApiClient.loginApi().getProfileDetails(authKey, id)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
