/*
 * Fetches the backend version from the home API without a token and passes it back through the
 * caller's ref.
 */
package com.selnonor.aurum.mipay.merchant.repository

import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.api.VersionResponse
import kotlin.jvm.internal.Ref

suspend fun checkBackendVersionCall(versionResponse: Ref.ObjectRef<VersionResponse>) {
    try {
        val response = ApiClient.homeApi().checkVersion()
        // Only a non-null response replaces the ref's current value.
        if (response != null) {
            versionResponse.element = response
        }
    } catch (e: Exception) {
        // Failures are ignored silently; the ref keeps its previous value.
    }
}
