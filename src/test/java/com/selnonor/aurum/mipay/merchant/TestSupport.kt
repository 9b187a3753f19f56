package com.selnonor.aurum.mipay.merchant

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.selnonor.aurum.mipay.merchant.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.backend.BackendState
import com.selnonor.aurum.mipay.merchant.backend.BackendStub
import com.selnonor.aurum.mipay.merchant.backend.User
import com.selnonor.aurum.mipay.merchant.backend.profileOf
import com.selnonor.aurum.mipay.merchant.repository.EncryptRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The backend stand-in with a fresh state and the app with no saved session. */
fun freshBackend(): BackendState {
    BackendStub.start()
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
    createManifestProviders()
    forgetCachedPreferences()
    return BackendStub.reset()
}

/** An agent who can sign in (password 246810, transfer PIN 1234) with a wallet holding [balance]. */
fun BackendState.seedAgent(balance: Double = 5000.0, vararg services: String): User =
    addUser(User(newId(), "agent1", "246810", "Ahmad Karimi", "0701234567", "agent1@example.com",
        userType = "AGENT", agentId = "11", ptServices = services.toMutableList(), fpwServices = services.toMutableList()), balance)

/** Signs [user] in as LoginActivity leaves a login: the token, its claims (active, role, ids) and the profile. */
fun BackendState.signIn(user: User) {
    val context = RuntimeEnvironment.getApplication()
    PrefUtils.putAuthToken(context, issueToken(user))
    PrefUtils.saveAuthorizedStatus(user.active, context)
    PrefUtils.saveRole(context, user.role)
    PrefUtils.saveCustomerId(context, user.userId)
    PrefUtils.saveLoginId(context, user.id.toString())
    PrefUtils.saveCustomerProfile(context, profileOf(user))
}

/** What the "save login?" sheet saves when the user says yes. */
fun saveLogin(password: String) = PrefUtils.saveLoginCredentials(
    EncryptRepo().getEncryptedRequest(LoginRequest().apply { username = "agent1"; this.password = password; type = "A" }),
    RuntimeEnvironment.getApplication())

/** Runs the main looper until [condition] holds, while the app's calls to the stand-in finish on their threads. */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs}ms")
        Thread.sleep(20)
    }
}

fun <T : View> Activity.view(id: Int): T = findViewById(id)

fun Activity.type(id: Int, text: String) = view<TextView>(id).setText(text)

fun Activity.click(id: Int) {
    view<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The activity this one started last (and clears it), or null. */
fun Activity.startedActivity(): Intent? = shadowOf(this).nextStartedActivity

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/**
 * What Android does as the app's process starts and Robolectric leaves to the first query: create the manifest's
 * content providers (Picasso's gives Picasso.get(), which HomeFragment uses, its context).
 */
fun createManifestProviders() {
    RuntimeEnvironment.getApplication().contentResolver
        .acquireContentProviderClient("com.selnonor.aurum.mipay.merchant.com.squareup.picasso")?.close()
}

/**
 * PrefUtils keeps the first SharedPreferences it is given; Robolectric gives each test a new application, so a test
 * drops the one an earlier test left there (on a device the process, and so the cache, lives with one application).
 */
fun forgetCachedPreferences() {
    PrefUtils::class.java.getDeclaredField("pref").apply { isAccessible = true }.set(null, null)
}
