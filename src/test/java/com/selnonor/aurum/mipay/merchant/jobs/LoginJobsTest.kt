package com.selnonor.aurum.mipay.merchant.jobs

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.ForgotPasswordActivity
import com.selnonor.aurum.mipay.merchant.activities.LoginActivity
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.backend.BackendState
import com.selnonor.aurum.mipay.merchant.backend.User
import com.selnonor.aurum.mipay.merchant.backend.profileOf
import com.selnonor.aurum.mipay.merchant.click
import com.selnonor.aurum.mipay.merchant.freshBackend
import com.selnonor.aurum.mipay.merchant.latestToast
import com.selnonor.aurum.mipay.merchant.saveLogin
import com.selnonor.aurum.mipay.merchant.seedAgent
import com.selnonor.aurum.mipay.merchant.startedActivity
import com.selnonor.aurum.mipay.merchant.type
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.view
import com.selnonor.aurum.mipay.merchant.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log in, unlock with the saved login and log out, forgot password, change password. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Rebuilt by setUp before each test, so no backend data carries over from one test to the
     * next.
     */
    private lateinit var state: BackendState
    /**
     * The single agent seeded in setUp; sign-ins, password checks and the FCM token and device id
     * asserts all read this same instance.
     */
    private lateinit var agent: User
    /**
     * A getter rather than a stored value, because Robolectric gives each test a new application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // freshBackend runs first because it clears saved preferences and the PrefUtils cache
        // before the agent is added and device settings are written.
        state = freshBackend()
        agent = state.seedAgent(5000.0)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Granted up front so permission checks for notifications and the camera pass during the
        // flows.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
    }

    @Test
    fun logIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.login_username_editText, "agent1")
        login.type(R.id.login_password_editText, "246810")
        login.click(R.id.login_button)
        // The "savelogin" sheet appears only after the login call returns; tapping yes stores the
        // credentials that are asserted below.
        waitUntil { login.sheet("savelogin") != null }
        login.sheet("savelogin")!!.tap(R.id.sheet_savelogin_yes)

        val main = home(login)
        assertEquals("Hi, Ahmad Karimi", main.view<TextView>(R.id.home_user_name_textView).text.toString())
        // the JWT's claims, the saved login and the device's FCM token on the server
        assertEquals(agent.id.toString(), PrefUtils.getLoginId(app))
        // The customer id matches the agentId "11" that seedAgent sets, not the numeric id
        // asserted just above.
        assertEquals("11", PrefUtils.getCustomerId(app))
        assertEquals("ADMIN", PrefUtils.getRole(app))
        assertTrue(PrefUtils.isAuthorized(app))
        assertEquals("246810", PrefUtils.getLoginCredentials(app)?.password)
        waitUntil { agent.fcmToken != null }
        assertEquals(FirebaseMessaging.getInstance().token.result, agent.fcmToken)
        assertEquals("device-1", agent.deviceId)
    }

    @Test
    fun loginScreenChecksVersionAndRefusesEmptyFieldsAndWrongPassword() {
        state.appVersion = 66
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("Update your app to continue.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())

        // The username is checked first; the password error only appears once a username is filled
        // in.
        login.click(R.id.login_button)
        assertEquals("Please enter a username", login.view<TextView>(R.id.login_username_editText).error)
        login.type(R.id.login_username_editText, "agent1")
        login.click(R.id.login_button)
        assertEquals("Please enter a password", login.view<TextView>(R.id.login_password_editText).error)

        login.type(R.id.login_password_editText, "111111")
        login.click(R.id.login_button)
        // The login button is shown again once the call ends; a null startedActivity below shows
        // that no screen was opened.
        waitUntil { login.view<View>(R.id.login_button).visibility == View.VISIBLE }
        assertEquals("Invalid username or password", latestToast())
        assertNull(login.startedActivity())
    }

    @Test
    fun unlockWithSavedLoginThenLogOut() {
        // A saved login makes LoginActivity show the "LoginPin" lock sheet instead of the plain
        // form.
        saveLogin("246810")
        // the screen turns while the lock shows; the lock is shown again on the new screen
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().recreate().get()
        // the right PIN logs in as it is typed
        login.sheet("LoginPin")!!.findViewById<TextView>(R.id.dialog_loginpin_et).text = "246810"
        // Only setting the PIN text is needed; the sheet logs in without a button tap.
        val main = home(login)
        waitUntil { agent.fcmToken != null }

        // Logout asks for confirmation in an AlertDialog; its positive button clears the login id
        // and saved login and starts LoginActivity.
        main.profile()
        main.click(R.id.profilepage_logout_tv)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // waitUntil { true } only idles the main looper once, so the dialog's click handler runs
        // before the asserts.
        waitUntil { true }
        assertEquals(LoginActivity::class.java.name, main.startedActivity()?.component?.className)
        assertTrue(main.isFinishing)
        assertNull(PrefUtils.getLoginId(app))
        assertNull(PrefUtils.getLoginCredentials(app))
        waitUntil { agent.fcmToken == null }
    }

    @Test
    fun lockScreenRefusesWrongPinAndHasNoBiometricWithoutTheDevice() {
        saveLogin("246810")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val lock = login.sheet("LoginPin")!!
        // With no fingerprint set up under Robolectric, the biometric option only shows a toast
        // pointing back to the PIN.
        lock.tap(R.id.dialog_login_biometric)
        assertEquals("No FingerPrint is set.Login using loginPin", latestToast())

        lock.findViewById<TextView>(R.id.dialog_loginpin_et).text = "111111"
        lock.tap(R.id.dialog_login_btn)
        // The lock's button reappears when the refused call ends; the toast and the lack of a
        // started activity confirm the refusal.
        waitUntil { lock.findViewById<View>(R.id.dialog_login_btn).visibility == View.VISIBLE }
        assertEquals("Invalid username or password", latestToast())
        assertNull(login.startedActivity())
    }

    @Test
    fun forgotPassword() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.click(R.id.login_forgot_pwd_tv)
        // ForgotPasswordActivity is built from the intent LoginActivity started, so it receives
        // the same extras.
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, login.startedActivity()).setup().get()
        // The address is typed with a capital letter, while the OTP is later looked up under the
        // lower-case address.
        forgot.type(R.id.forgot_pwd_email, "Agent1@example.com")
        forgot.click(R.id.forgot_pwd_btn)
        waitUntil { forgot.destination() == R.id.forgotPwdOtpVerificationFragment }

        forgot.type(R.id.forgot_pwd_otp_pin, "000000")
        forgot.click(R.id.forgot_pwd_otp_button)
        waitUntil { forgot.view<View>(R.id.forgot_pwd_otp_button).visibility == View.VISIBLE }
        assertEquals("Invalid OTP", latestToast())
        assertEquals(R.id.forgotPwdOtpVerificationFragment, forgot.destination())

        forgot.type(R.id.forgot_pwd_otp_pin, state.lastOtp("agent1@example.com", "RESET_PASSWORD")!!.code)
        forgot.click(R.id.forgot_pwd_otp_button)
        waitUntil { forgot.destination() == R.id.resetPasswordFragment }
        forgot.type(R.id.resetpwd_newpwd, "135790")
        forgot.type(R.id.resetpwd_confirm_newpwd, "135790")
        forgot.click(R.id.resetpwd_save)
        waitUntil { forgot.isFinishing }
        assertEquals(LoginActivity::class.java.name, forgot.startedActivity()?.component?.className)
        assertSame(agent, state.login("agent1", "135790"))
        assertNull(state.login("agent1", "246810"))
    }

    @Test
    fun changePassword() {
        val main = changePasswordSheet()
        // The sheet exists only after changePasswordSheet's lock PIN was accepted.
        val sheet = main.sheet("change password")!!
        sheet.findViewById<TextView>(R.id.changepwd_oldpwd).text = "246810"
        sheet.findViewById<TextView>(R.id.changepwd_newpwd).text = "135790"
        sheet.findViewById<TextView>(R.id.changepwd_confirm_newpwd).text = "135790"
        sheet.tap(R.id.changepwd_save)
        // sheet returns null once the dialog fragment is removed, which is the sign of a
        // successful change.
        waitUntil { main.sheet("change password") == null }
        assertEquals("Password changed successfully", latestToast())
        assertSame(agent, state.login("agent1", "135790"))
        // A successful change also rewrites the saved login, so later unlocks compare against the
        // new password.
        assertEquals("135790", PrefUtils.getLoginCredentials(app)?.password)
    }

    @Test
    fun changePasswordRefusesWrongLengthMismatchAndWrongOldPassword() {
        val main = changePasswordSheet()
        val sheet = main.sheet("change password")!!
        val old = sheet.findViewById<TextView>(R.id.changepwd_oldpwd)
        val confirm = sheet.findViewById<TextView>(R.id.changepwd_confirm_newpwd)
        // Two faults at once: the old password is too short and the confirmation differs. Each tap
        // reports only the first fault that remains.
        old.text = "2468"
        sheet.findViewById<TextView>(R.id.changepwd_newpwd).text = "135790"
        confirm.text = "135791"
        sheet.tap(R.id.changepwd_save)
        assertEquals("Enter a valid password", old.error)
        old.text = "246811"
        sheet.tap(R.id.changepwd_save)
        assertEquals("Password mismatch", confirm.error)
        confirm.text = "135790"
        sheet.tap(R.id.changepwd_save)
        waitUntil { sheet.findViewById<View>(R.id.changepwd_save).visibility == View.VISIBLE }
        assertEquals("Old password is incorrect", latestToast())
        assertEquals("246810", agent.password)
    }

    /** Home after a login: MainActivity started by [login], once it shows the wallet's balance. */
    private fun home(login: Activity): MainActivity {
        var intent: Intent? = null
        // startedActivity clears the intent it returns, so the first non-null one is captured here
        // and not read a second time.
        waitUntil { login.startedActivity()?.also { intent = it } != null }
        assertEquals(MainActivity::class.java.name, intent!!.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The wait ends when the wallet balance is filled in; setUp's 5000.0 is shown as "5000
        // AFN".
        waitUntil { main.view<TextView>(R.id.home_wallet_balance_textView).text.toString() == "5000 AFN" }
        return main
    }

    /** With the session a login leaves: Profile -> change password -> the lock screen's PIN -> the change-password sheet. */
    private fun changePasswordSheet(): MainActivity {
        // Writes the same token, ids, role and profile that signIn writes, without the authorized
        // status. It adds a saved login, which the lock sheet checks the PIN against.
        PrefUtils.putAuthToken(app, state.issueToken(agent))
        PrefUtils.saveLoginId(app, agent.id.toString())
        PrefUtils.saveCustomerId(app, agent.userId)
        PrefUtils.saveRole(app, agent.role)
        PrefUtils.saveCustomerProfile(app, profileOf(agent))
        saveLogin("246810")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.profile()
        main.click(R.id.profile_changepwd_tv)
        // The lock sheet guards the change; typing the saved password opens the change-password
        // sheet.
        main.sheet("LoginPin")!!.findViewById<TextView>(R.id.dialog_loginpin_et).text = "246810"
        waitUntil { main.sheet("change password") != null }
        return main
    }

    private fun MainActivity.profile() {
        // Switches the bottom nav to the profile tab and waits until the profile page's logout row
        // exists.
        view<BottomNavigationView>(R.id.main_bottom_nav).selectedItemId = R.id.profileFragment
        waitUntil { findViewById<View>(R.id.profilepage_logout_tv) != null }
    }

    /**
     * Returns null while the tagged sheet is missing or already removed, so callers can wait both
     * for it to appear and for it to close.
     */
    private fun FragmentActivity.sheet(tag: String): View? =
        (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.isAdded }?.view

    /**
     * Clicks inside a sheet's own view, which lives in the dialog's window and not in the
     * activity's, then idles the main looper.
     */
    private fun View.tap(id: Int) {
        findViewById<View>(id).performClick()
        waitUntil { true }
    }

    /**
     * Reads the current destination of the nav host found under airtime_navHost; the result is
     * null before any destination is set.
     */
    private fun FragmentActivity.destination(): Int? =
        (supportFragmentManager.findFragmentById(R.id.airtime_navHost) as NavHostFragment).navController.currentDestination?.id
}
