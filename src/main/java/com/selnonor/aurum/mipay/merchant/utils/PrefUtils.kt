/*
 * Keeps session data in the app's default SharedPreferences and reads it back. The stored data
 * covers auth tokens, IDs, role, boolean flags, a Gson-encoded profile and login credentials. The
 * credentials are written already encrypted and decrypted through EncryptRepo when read. Writers
 * go through a lazily cached SharedPreferences instance, and some readers fetch the default
 * preferences directly, which is the same file. Every write uses apply(), so a read made right
 * after a write sees the new value.
 */
package com.selnonor.aurum.mipay.merchant.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selnonor.aurum.mipay.merchant.api.EncryptedRequest
import com.selnonor.aurum.mipay.merchant.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.models.UserProfile
import com.selnonor.aurum.mipay.merchant.repository.EncryptRepo

object PrefUtils {

    /**
     * Preference keys: changing a value leaves data already saved under the old key unreachable.
     */
    private const val AuthToken = "Auth_Token"
    private const val Agent = "AGENT"
    private const val CustomerID = "CUSTOMER_ID"
    private const val ROLE = "ROLE"
    private const val FCMTOKEN = "FCM_TOKEN"
    private const val EXT_KYC_COMPLETED="ext_Kyc_Completed"


    /**
     * Cached preferences; null until getPref runs for the first time.
     */
    private var pref: SharedPreferences? = null

    /**
     * The first call fixes the instance from the context it is given, and later contexts are
     * ignored. Callers use !! because the field stays set after that first call.
     */
    private fun getPref(context: Context): SharedPreferences? {
        if (pref == null) pref = PreferenceManager.getDefaultSharedPreferences(context)
        return pref
    }

    /**
     * apply() updates memory at once and writes to disk in the background.
     */
    fun putExtendedKycDone(context: Context, isKycDone: Boolean) {
        getPref(context)!!.edit().putBoolean(EXT_KYC_COMPLETED, isKycDone).apply()
    }

    /**
     * Reads the default preferences directly rather than the cached field; this returns false if
     * the flag was never saved.
     */
    fun getExtendedKycDone(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(EXT_KYC_COMPLETED, false)
    }

    /**
     * Removes every key in the default preferences, including tokens, flags, the profile and the
     * stored credentials.
     */
    fun clear(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
    }

    //saving auth token
    fun putAuthToken(context: Context, token: String) {
        getPref(context)!!.edit().putString(AuthToken, token).apply()
    }

    //getting auth token
    fun getAuthToken(context: Context): String {
        // If no token was saved, the null is joined as the text "null", so the result is "Bearer
        // null", not null.
        return "Bearer " + getPref(context)!!.getString(AuthToken, null)
    }

    //saving auth token
    fun putDcmsAuthToken(context: Context, token: String) {
        // Stored under its own key, apart from AuthToken, so the two tokens are set and read
        // independently.
        getPref(context)!!.edit().putString("DcmsAuthToken", token).apply()
    }

    //getting auth token
    fun getDcmsAuthToken(context: Context): String {
        // Adds the same "Bearer " prefix, with the same "Bearer null" result when nothing is
        // saved.
        return "Bearer " + getPref(context)!!.getString("DcmsAuthToken", null)
    }

    fun saveCustomerId(context: Context, customerId: String) {
        getPref(context)!!.edit().putString(CustomerID, customerId).apply()
    }

    /**
     * Returns null when no ID has been saved.
     */
    fun getCustomerId(context: Context): String? {
        return getPref(context)!!.getString(CustomerID, null)
    }

    fun saveLoginId(context: Context, loginid: String) {
        getPref(context)!!.edit().putString("loginid", loginid).apply()
    }

    fun getLoginId(context: Context): String? {
        return getPref(context)!!.getString("loginid", null)
    }


    //this is to save user data in local
    fun saveCustomerProfile(context: Context, profile: UserProfile?) {
        // The profile is stored as JSON under the key "AGENT". A null profile is written as the
        // JSON text "null".
        val value = Gson().toJson(profile)
        getPref(context)!!.edit().putString(Agent, value).apply()
    }

    //gets the cached user data
    fun getCustomerProfile(context: Context): UserProfile? {
        // A missing entry reads as "", and Gson returns null for empty input, so an absent profile
        // gives null. Malformed JSON is caught and also gives null.
        var customer: UserProfile? = null
        try {
            customer = Gson().fromJson(
                getPref(context)!!.getString(Agent, ""),
                UserProfile::class.java
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return customer
    }


    /**
     * Only the encrypted form is persisted, as Gson JSON under "encrypted".
     */
    fun saveLoginCredentials(encryptedRequest: EncryptedRequest, context: Context) {
        val value = Gson().toJson(encryptedRequest)
        getPref(context)!!.edit().putString("encrypted", value).apply()
    }

    /**
     * Parses the stored JSON into an EncryptedRequest, then decrypts it into a LoginRequest. Empty
     * input makes Gson return null, so decryption is skipped and the method returns null. Only
     * JsonSyntaxException is caught here.
     */
    fun getLoginCredentials(context: Context): LoginRequest? {
        var loginCredentials: LoginRequest? = null
        try {
            val requestData = Gson().fromJson(
                getPref(context)!!.getString("encrypted", ""),
                EncryptedRequest::class.java
            )
            if (requestData != null) {
                EncryptRepo().getDecryptedResponse(requestData, LoginRequest::class.java).also {
                    loginCredentials = it
                }
            }

        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return loginCredentials
    }

    /**
     * Login flag, read back by getloggedinStatus, with false as the default.
     */
    fun saveLoggedInStatus(context: Context, loggedIn: Boolean) {
        getPref(context)!!.edit().putBoolean("loggedIn", loggedIn).apply()
    }

    fun getloggedinStatus(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean("loggedIn", false)
    }


    /**
     * Authorisation flag, read by isAuthorized, with false as the default.
     */
    fun saveAuthorizedStatus(isAuthorized: Boolean, context: Context) {
        getPref(context)!!.edit().putBoolean("authorized", isAuthorized).apply()
    }

    fun isAuthorized(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean("authorized", false)
    }


    /**
     * Stores the role as a plain string; getRole returns null if none was saved.
     */
    fun saveRole(context: Context, role: String) {
        getPref(context)!!.edit().putString(ROLE, role).apply()
    }

    fun getRole(context: Context): String? {
        return getPref(context)!!.getString(ROLE, null)
    }

    /**
     * Stores a flag under "fromOwnTransfer", read back by isFromOwnTransfer, with false as the
     * default.
     */
    fun fromOwnTransfer(context: Context, fromOwnTransfer: Boolean) {
        getPref(context)!!.edit().putBoolean("fromOwnTransfer", fromOwnTransfer).apply()
    }

    fun isFromOwnTransfer(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean("fromOwnTransfer", false)
    }
    /**
     * Contact-access flag under "CONTACT", read by contactAccess, with false as the default.
     */
    fun saveContactAccess(context:Context, b: Boolean) {
        getPref(context)!!.edit().putBoolean("CONTACT", b).apply()
    }

    fun contactAccess(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean("CONTACT", false)
    }

    //saving fcm token
    fun setFcmToken(fcm: String, context: Context) {
        // Any exception from the write or the log is printed and swallowed, so the caller gets no
        // sign of failure. The log records only whether a token is present, not the token itself.
        try {
            getPref(context)!!.edit().putString(FCMTOKEN, fcm).apply()
            Log.e("dsasdsaasdds", "FCM token saved: ${getPref(context)!!.getString(FCMTOKEN, null) != null}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //getting fcm token
    fun getFcmToken(context: Context): String? {
        // Returns null when no token is stored; the log shows only whether one exists.
        val token = getPref(context)!!.getString(FCMTOKEN, null)
        Log.e("324234234", "FCM token present: ${token != null}")
        return token
    }

}
