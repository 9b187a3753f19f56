/*
 * Runs the DCMS payout, push messaging, plan browsing, server address change, main navigation and
 * status screens against a fresh in-memory backend per test. The DCMS tests share two helpers: one
 * seeds an operator and one beneficiary the first time it is called for a backend, searches a
 * token on a hosted search fragment and opens the details screen of the hit; the other opens the
 * PIN sheet from that screen and confirms a PIN. The server address test starts a local HTTP
 * server and must put the stub URL back afterwards, since that address stays in force for the
 * calls that follow. The status screen test feeds one intent per status and checks which message,
 * explanation and animation are shown.
 */
package com.selnonor.aurum.mipay.merchant.jobs

import android.app.Instrumentation
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.BrowsePlanActivity
import com.selnonor.aurum.mipay.merchant.activities.LoginActivity
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.activities.MobileMoneyTransferActivity
import com.selnonor.aurum.mipay.merchant.activities.MoneyTransferActvity
import com.selnonor.aurum.mipay.merchant.activities.ReferealContactActivity
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.api.ApiClient
import com.selnonor.aurum.mipay.merchant.backend.BackendState
import com.selnonor.aurum.mipay.merchant.backend.BackendStub
import com.selnonor.aurum.mipay.merchant.bottomsheets.DynamicUrlSheet
import com.selnonor.aurum.mipay.merchant.click
import com.selnonor.aurum.mipay.merchant.dcms.BeneficiaryDetailsActivity
import com.selnonor.aurum.mipay.merchant.dcms.PinEntrySheet
import com.selnonor.aurum.mipay.merchant.dcms.SearchBeneficiaryFragment
import com.selnonor.aurum.mipay.merchant.dcms.models.Beneficiary
import com.selnonor.aurum.mipay.merchant.dcms.models.Project
import com.selnonor.aurum.mipay.merchant.firebase.MyFirebaseMessagingService
import com.selnonor.aurum.mipay.merchant.freshBackend
import com.selnonor.aurum.mipay.merchant.signIn
import com.selnonor.aurum.mipay.merchant.seedAgent
import com.selnonor.aurum.mipay.merchant.startedActivity
import com.selnonor.aurum.mipay.merchant.type
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.view
import com.selnonor.aurum.mipay.merchant.waitUntil
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** DCMS payout, push notifications, browse plans, server address, hosting and result screens. */
@RunWith(RobolectricTestRunner::class)
class HostJobsTest {
    /**
     * Replaced before each test; only the navigation test signs an agent in.
     */
    private lateinit var state: BackendState

    @Before
    fun setUp() {
        state = freshBackend()
    }

    @Test
    fun dcmsPayoutMarksTheBeneficiaryPaid() {
        // TK-4711 is the token seeded for beneficiary B1, so the search finds it and the double
        // bang holds.
        val details = searchBeneficiary("TK-4711")!!
        details.click(R.id.ben_det_verify_button)
        // The pay button becomes visible only after the token is verified.
        waitUntil { details.view<View>(R.id.ben_det_pay_button).isShown }
        val sheet = payWithPin(details, "2468")
        waitUntil { details.view<View>(R.id.ben_det_pay_status).isShown }
        // A correct PIN dismisses the sheet, which by now is either being removed or already
        // detached.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
        // The payout is recorded in the backend as B1 being paid.
        assertTrue(state.dcms.beneficiary("B1")!!.paid)
        // A pause and resume makes the screen refresh; the pay button must stay hidden, so a paid
        // beneficiary cannot be paid again.
        Instrumentation().run { callActivityOnPause(details); callActivityOnResume(details) }
        assertFalse(details.view<View>(R.id.ben_det_pay_button).isShown)
    }

    @Test
    fun dcmsRefusesAnUnknownOrWrongTokenAndAWrongPin() {
        // An unknown token yields the empty placeholder, so the helper returns null.
        assertEquals(null, searchBeneficiary("TK-0000"))
        val details = searchBeneficiary("TK-4711")!!
        // Verifying a token other than the beneficiary's sets an error on the token field and
        // keeps the pay button hidden.
        details.type(R.id.ben_det_token_et, "TK-0000")
        details.click(R.id.ben_det_verify_button)
        waitUntil { details.view<EditText>(R.id.ben_det_token_et).error != null }
        assertEquals("Please enter a valid token", details.view<EditText>(R.id.ben_det_token_et).error.toString())
        assertFalse(details.view<View>(R.id.ben_det_pay_button).isShown)

        details.type(R.id.ben_det_token_et, "TK-4711")
        details.click(R.id.ben_det_verify_button)
        waitUntil { details.view<View>(R.id.ben_det_pay_button).isShown }
        // 1111 is not B1's PIN 2468, so the sheet stays open with a field error and nothing is
        // paid.
        val sheet = payWithPin(details, "1111")
        assertEquals("Enter a valid pin", sheet.requireView().findViewById<TextInputLayout>(R.id.pin_entry_inputLayout).error.toString())
        assertTrue(sheet.isAdded)
        assertFalse(state.dcms.beneficiary("B1")!!.paid)
    }

    @Test
    fun pushTokenIsStoredAndAMessageIsNotified() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Saves the token the Firebase library hands out into preferences.
        service.getFcmToken()
        assertEquals(FirebaseMessaging.getInstance().token.result, PrefUtils.getFcmToken(service))
        // A new token replaces the stored one.
        service.onNewToken("fcm-token-2")
        assertEquals("fcm-token-2", PrefUtils.getFcmToken(service))

        // One message carries a notification payload and the next only data with title and body;
        // both must raise a notification.
        service.onMessageReceived(RemoteMessage(null, RemoteMessage.Notification("Cash in", "500 AFN received")))
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Stock", "body" to "Top-up authorised"), null))
        val shown = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getString(Notification.EXTRA_TITLE) to it.extras.getString(Notification.EXTRA_TEXT) }
        // Compared as sets, so the order in which the notifications were posted does not matter.
        assertEquals(setOf("Cash in" to "500 AFN received", "Stock" to "Top-up authorised"), shown.toSet())
    }

    @Test
    fun browsePlanTabsEachShowTheirList() {
        val screen = Robolectric.buildActivity(BrowsePlanActivity::class.java).setup().get()
        val tabs = screen.view<TabLayout>(R.id.browsePlan_Appbar_Tab)
        // List ids in tab order, so index i belongs to the i-th tab.
        val lists = listOf(R.id.datafragment_recyclerview, R.id.airtimefragment_recyclerview, R.id.bundlefragment_recyclerview)
        assertEquals(listOf("Data", "Airtime Topup", "Bundle"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        lists.forEachIndexed { i, list ->
            tabs.getTabAt(i)!!.select()
            waitUntil { screen.view<ViewPager2>(R.id.browseplan_Viewpager).currentItem == i }
            // The pager's fragments carry the tag "f" plus their item id, which is the position
            // here, so tab i's page has tag "f$i".
            val page = screen.supportFragmentManager.findFragmentByTag("f$i")!!
            waitUntil { page.requireView().findViewById<RecyclerView>(list).childCount > 0 }
            // Every tab's list has 10 items once it has laid out at least one row.
            assertEquals(10, page.requireView().findViewById<RecyclerView>(list).adapter!!.itemCount)
        }
    }

    @Test
    fun aNewServerAddressTakesTheCallsThatFollow() {
        val paths = mutableListOf<String>()
        // Port 0 lets the system choose a free port; the server records each request path and
        // answers 404 with no body.
        val other = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { paths += it.requestURI.path; it.sendResponseHeaders(404, -1); it.close() }
            start()
        }
        try {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            DynamicUrlSheet.newInstance().show(host.supportFragmentManager, "DynamicUrl")
            val sheet = host.supportFragmentManager.also { it.executePendingTransactions() }.findFragmentByTag("DynamicUrl")!!
            // The sheet opens showing the stub's address, the one in use before the change.
            assertEquals(BackendStub.url, sheet.requireView().findViewById<TextView>(R.id.dynamic_url_et).text.toString())
            sheet.requireView().findViewById<TextView>(R.id.dynamic_url_et).text = "http://127.0.0.1:${other.address.port}/mipayservices/"
            sheet.requireView().findViewById<View>(R.id.dynamic_url_change).performClick()

            // Only the login screen is started; its first call must go to the new address.
            Robolectric.buildActivity(LoginActivity::class.java).setup()
            waitUntil { paths.isNotEmpty() }
            // The request keeps the "/mipayservices/" base entered in the sheet, followed by the
            // call's own path.
            assertEquals("/mipayservices/app/getAppVersion", paths.first())
        } finally {
            // Restores the stub address and stops the server even when an assertion fails, so
            // later tests still reach the stub.
            ApiClient.changeUrl(BackendStub.url)
            other.stop(0)
        }
    }

    @Test
    fun mainBottomNavigationSwitchesHomeAndProfile() {
        state.signIn(state.seedAgent())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController
        val bottomNav = main.view<BottomNavigationView>(R.id.main_bottom_nav)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        // Picking a bottom navigation item moves the nav controller to the matching destination,
        // and back again for home.
        bottomNav.selectedItemId = R.id.profileFragment
        waitUntil { nav.currentDestination!!.id == R.id.profileFragment }
        bottomNav.selectedItemId = R.id.homeFragment
        waitUntil { nav.currentDestination!!.id == R.id.homeFragment && bottomNav.selectedItemId == R.id.homeFragment }
    }

    @Test
    fun resultScreenShowsEachStatusAndHostScreensOpen() {
        // Response JSON given to the status screen; for INPROGRESS its message becomes the
        // explanation line.
        val recharge = """{"code":100,"message":"Recharge is being processed","response":"RQ-1"}"""
        // Each status maps to its expected message, explanation and the one animation that must be
        // visible, with every extra set on every intent so the screen itself picks the text.
        mapOf(
            "SUCCESS" to Triple("Recharge of 500 AFN was successful", "Done", R.id.succes_ltAnimation),
            "FAILURE" to Triple("Recharge failed", "Done", R.id.fail_ltAnimation),
            "INPROGRESS" to Triple("", "Recharge is being processed", R.id.inprogress_ltAnimation),
            "PAYMENT_SUCCESS" to Triple("Payment of 500 AFN was successful", "", R.id.succes_ltAnimation),
            "PAYMENT_INPROGRESS" to Triple("Payment of 500 AFN is in progress", "Queued", R.id.inprogress_ltAnimation),
            "PAYMENT_FAILURE" to Triple("Payment failed", "Declined", R.id.fail_ltAnimation),
            "ADDCARD_SUCCESS" to Triple("Card added successfully", "", R.id.succes_ltAnimation),
            "ADDCARD_FAILURE" to Triple("Adding the card failed", "Declined", R.id.fail_ltAnimation),
            "CHECK_BALANCE_STATUS_SUCCESS" to Triple("Card balance: 500 AFN", "", R.id.succes_ltAnimation),
            "CHECK_BALANCE_STATUS_FAILURE" to Triple("Adding the card failed", "Declined", R.id.fail_ltAnimation),
        ).forEach { (status, shown) ->
            val intent = Intent(RuntimeEnvironment.getApplication(), SuccesFailStatusActivity::class.java)
                .putExtra("operationStatus", status).putExtra("amount", "500").putExtra("message", "Done")
                .putExtra("msg", "Queued").putExtra("failure", "Declined").putExtra("operationResponse", recharge)
            val screen = Robolectric.buildActivity(SuccesFailStatusActivity::class.java, intent).setup().get()
            // The status is the assertion message, so a failure names the case that broke.
            assertEquals(status, shown.first, screen.view<TextView>(R.id.succes_fail_message).text.toString())
            assertEquals(status, shown.second, screen.view<TextView>(R.id.succes_fail_message_explanation).text.toString())
            // Exactly the expected animation is shown and the other two are hidden.
            assertEquals(status, listOf(shown.third), listOf(R.id.succes_ltAnimation, R.id.fail_ltAnimation,
                R.id.inprogress_ltAnimation).filter { screen.view<View>(it).isShown })
            screen.click(R.id.succes_fail_btn)
            // The screen's button leads back to MainActivity for every status.
            assertEquals(MainActivity::class.java.name, screen.startedActivity()!!.component!!.className)
        }
        // Each of these screens opens and shows its listed main view.
        mapOf(MobileMoneyTransferActivity::class.java to R.id.main_navHost, ReferealContactActivity::class.java to R.id.main_navHost,
            MoneyTransferActvity::class.java to R.id.money_transfer_toolbar).forEach { (screen, shown) ->
            assertTrue(Robolectric.buildActivity(screen).setup().get().view<View>(shown).isShown)
        }
    }

    /** A DCMS operator, a distribution with beneficiary B1 (token TK-4711, PIN 2468), the search screen hosted as the app
     *  would; searches [token] and opens the row found, or returns null when the screen says nothing was found. */
    private fun searchBeneficiary(token: String): BeneficiaryDetailsActivity? {
        // Seeds only on the first call for this backend, so a second search in one test reuses B1
        // instead of adding it twice.
        if (state.dcms.operators.isEmpty()) {
            state.dcms.addOperator("sample_user", "PASSWORD_PLACEHOLDER")
            state.dcms.addDistribution("D1", Project("P1", "Winter aid", "AFN"))
            state.dcms.addBeneficiary("D1", Beneficiary("B1", name = "Gul Ahmad", mobileNumber = "0709876543",
                loaRef = "LOA-7", amount = "3000", token = "TK-4711", pin = "2468"))
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val search = SearchBeneficiaryFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, search).commitNow()
        // Waits until the stored DCMS token is no longer "Bearer null" and the progress bar is
        // gone, so the search runs after the screen's own loading has ended.
        waitUntil { PrefUtils.getDcmsAuthToken(host) != "Bearer null" && !search.requireView().findViewById<View>(R.id.search_progressBar).isShown }
        search.requireView().findViewById<SearchView>(R.id.search_box).setQuery(token, true)
        val rows = search.requireView().findViewById<RecyclerView>(R.id.search_recyclerView)
        // Waits for either a result row or the placeholder, which decides between opening the
        // details and returning null.
        waitUntil { rows.childCount > 0 || search.requireView().findViewById<View>(R.id.search_placeholder).isShown }
        if (rows.childCount == 0) return null
        assertEquals("Gul Ahmad", rows.getChildAt(0).findViewById<TextView>(R.id.ben_name_textView).text.toString())
        rows.getChildAt(0).findViewById<View>(R.id.ben_container).performClick()
        // The details screen is built from the intent the row's click started.
        val details = Robolectric.buildActivity(BeneficiaryDetailsActivity::class.java, host.startedActivity()).setup().get()
        assertEquals("3000 AFN", details.view<TextView>(R.id.ben_det_amount_tv).text.toString())
        return details
    }

    /**
     * Presses pay, finds the sheet under tag "PinEntry", types [pin] and confirms, returning the
     * sheet so callers can check whether it closed or shows an error.
     */
    private fun payWithPin(details: BeneficiaryDetailsActivity, pin: String): PinEntrySheet {
        details.click(R.id.ben_det_pay_button)
        val sheet = details.supportFragmentManager.findFragmentByTag("PinEntry") as PinEntrySheet
        sheet.requireView().findViewById<EditText>(R.id.pin_entry_editText).setText(pin)
        sheet.requireView().findViewById<View>(R.id.pin_entry_confirm_button).performClick()
        return sheet
    }
}
