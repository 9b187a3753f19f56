/*
 * Robolectric tests that drive the merchant app's wallet screens against a backend state seeded in
 * memory before each test, then check both what the screens show and what the backend holds
 * afterwards. Each test signs a user in, builds the activity under test, and works it through the
 * shared helpers: scan answers a pending QR scanner request, pay runs the two-click
 * amount-then-PIN transfer flow, and failure reads and closes the refusal sheet. Money is asserted
 * on the backend wallets through balance rather than on screen text, so each figure shows what the
 * backend actually moved. Most waits go through waitUntil or settle, because the screens load data
 * and lay out rows asynchronously on the main looper.
 */
package com.selnonor.aurum.mipay.merchant.jobs

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.activities.PayRollActivity
import com.selnonor.aurum.mipay.merchant.activities.QrCodeGeneratorActivity
import com.selnonor.aurum.mipay.merchant.activities.ScanQrCodeActivity
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.activities.ThirdPartyTransferActivity
import com.selnonor.aurum.mipay.merchant.activities.TransactionHistoryActivity
import com.selnonor.aurum.mipay.merchant.activities.WalletToWalletTransferActivity
import com.selnonor.aurum.mipay.merchant.backend.BackendState
import com.selnonor.aurum.mipay.merchant.backend.Txn
import com.selnonor.aurum.mipay.merchant.backend.User
import com.selnonor.aurum.mipay.merchant.click
import com.selnonor.aurum.mipay.merchant.freshBackend
import com.selnonor.aurum.mipay.merchant.signIn
import com.selnonor.aurum.mipay.merchant.latestToast
import com.selnonor.aurum.mipay.merchant.models.CustomerBasics
import com.selnonor.aurum.mipay.merchant.seedAgent
import com.selnonor.aurum.mipay.merchant.startedActivity
import com.selnonor.aurum.mipay.merchant.type
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.view
import com.selnonor.aurum.mipay.merchant.waitUntil
import io.github.g00fy2.quickie.ScanQRCode
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * A fresh instance with fresh fields is created for each test, so the backend state and the two
 * users never carry over between tests.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    /**
     * Backend state built anew in setUp; tests change wallets and the ledger on it directly and
     * read them back for assertions.
     */
    private lateinit var state: BackendState
    /**
     * Agent with a 5000 wallet, seeded with the SCAN_QR and PAY_ROLL arguments; most tests sign in
     * as this user.
     */
    private lateinit var agent: User
    /**
     * Customer "Bashir Noori" with a 100 wallet; phone 0709876543 is the number the Contacts
     * provider lists in a different format.
     */
    private lateinit var customer: User

    @Before
    fun setUp() {
        state = freshBackend()
        agent = state.seedAgent(5000.0, "SCAN_QR", "PAY_ROLL")
        customer = state.addUser(User(state.newId(), "cust1", "111111", "Bashir Noori", "0709876543", userType = "CUSTOMER"), 100.0)
        // Camera is granted for the QR scanner and contacts for the contact list, so neither
        // screen stops at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS)
    }

    private fun text(activity: Activity, id: Int) = activity.view<TextView>(id).text.toString()

    /** Lets frames (layout) and delayed posts run. */
    private fun settle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Reads the balance from the backend wallet, not from any screen, so it shows what the server
     * really moved.
     */
    private fun balance(user: User) = state.wallet(user.walletNo).balance

    /**
     * Builds the same JSON shape, with name, user type and wallet number, that the request-money
     * QR test decodes; it serves as the scanned text.
     */
    private fun qrOf(user: User) = Gson().toJson(CustomerBasics().apply { name = user.name; userType = user.userType; walletNo = user.walletNo })

    /** Answers the QR scanner the activity launched with the scanned text. */
    private fun scan(activity: Activity, text: String) {
        // Takes the next pending start-for-result; the assertion checks it was the scanner launch
        // and not some other activity.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ScanQRCode.ACTION_SCAN, request.intent.action)
        // Returns RESULT_OK with the scanned text in EXTRA_RESULT, as the scanner would, so the
        // activity goes on to open the payment screen.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(ScanQRCode.EXTRA_RESULT, text))
        settle()
    }

    /**
     * Settling first lets the RecyclerView lay out; findViewHolderForAdapterPosition gives null
     * for a row that is not laid out, and the !! would then throw.
     */
    private fun clickRow(recycler: RecyclerView, position: Int, id: Int) {
        settle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        settle()
    }

    /** The refusal sheet's message. */
    private fun failure(activity: AppCompatActivity): String {
        // The sheet is found by its "failure" tag, so this waits until the refusal has been shown.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("failure") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("failure") as DialogFragment
        // Dismissing the sheet after reading it keeps it from covering the screen during the next
        // pay call in the same test.
        return sheet.requireView().findViewById<TextView>(R.id.failure_msg).text.toString().also { sheet.dismiss() }
    }

    /** Amount -> fees -> PIN -> send on the wallet-to-wallet screen (activity or fragment: the same view ids). */
    private fun pay(activity: Activity, amount: String, pin: String) {
        // The flow takes two clicks on one button: the first, with an amount, fetches fees and
        // relabels the button "SEND MONEY"; the second, with the PIN, sends.
        waitUntil { activity.view<View>(R.id.wallettowallet_transferButton).isEnabled }
        activity.type(R.id.wallettowallet_amount, amount)
        activity.click(R.id.wallettowallet_transferButton)
        waitUntil { text(activity, R.id.wallettowallet_transferButton) == "SEND MONEY" }
        activity.type(R.id.wallettowallet_transferpin, pin)
        activity.click(R.id.wallettowallet_transferButton)
    }

    @Test
    fun homeDashboardShowsTheWalletFiguresAndTheTilesTheAgentMayUse() {
        // Agent pays 200 plus fee 2 and receives 50: 5000 − 202 + 50 = 4848, which gives credit
        // 50.00 and debit 202.00.
        state.transfer(state.wallet(agent.walletNo), state.wallet(customer.walletNo), 200.0, 2.0, "WALLET_TO_WALLET")
        state.transfer(state.wallet(customer.walletNo), state.wallet(agent.walletNo), 50.0, 0.0, "WALLET_TO_WALLET")
        state.signIn(agent)
        // setup() drives the activity through create, start and resume, so the dashboard begins
        // loading at once.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        waitUntil { text(main, R.id.home_total_credit) == "50.00" }
        waitUntil { text(main, R.id.home_wallet_balance_textView) == "4848 AFN" }
        assertEquals("202.00", text(main, R.id.home_total_debit))
        assertEquals("202.00", text(main, R.id.home_todays_debit))
        assertEquals("Hi, Ahmad Karimi", text(main, R.id.home_user_name_textView))
        assertEquals(View.VISIBLE, main.view<View>(R.id.home_payroll).visibility)

        // Airtime is expected to answer with the no_service toast and not to open a screen.
        main.click(R.id.home_airtime_layout)
        assertEquals(main.getString(R.string.no_service), latestToast())
        main.click(R.id.home_request_money_textView)
        assertEquals(QrCodeGeneratorActivity::class.java.name, main.startedActivity()?.component?.className)

        // Changing the bottom navigation's selected item swaps in the profile fragment; its views
        // exist only after that, hence the wait below.
        main.view<BottomNavigationView>(R.id.main_bottom_nav).selectedItemId = R.id.profileFragment
        waitUntil { main.findViewById<View>(R.id.profile_manageSubAgents_tv) != null }
        assertEquals(View.VISIBLE, main.view<View>(R.id.profile_manageSubAgents_tv).visibility)
        assertEquals(View.GONE, main.view<View>(R.id.profilepage_merchant_topup).visibility)
    }

    @Test
    fun aMerchantSeesNeitherAgentTilesNorAgentProfileRows() {
        // The merchant lists CASH_IN and PAY_ROLL in fpwServices, yet the test expects the payroll
        // tile hidden and cash-in refused, so for a merchant the listing alone does not open these
        // tiles.
        val merchant = state.addUser(User(state.newId(), "merchant1", "246810", "Karim Store", "0791112223",
            userType = "MERCHANT", merchantId = "31", fpwServices = mutableListOf("CASH_IN", "PAY_ROLL")), 900.0)
        state.signIn(merchant)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { text(main, R.id.home_wallet_balance_textView) == "900 AFN" }

        assertEquals(View.GONE, main.view<View>(R.id.home_payroll).visibility)
        main.click(R.id.home_cashIn_layout)
        assertEquals(main.getString(R.string.no_service), latestToast())
        // Besides the toast, cash-in must launch no activity at all.
        assertEquals(null, main.startedActivity())

        main.view<BottomNavigationView>(R.id.main_bottom_nav).selectedItemId = R.id.profileFragment
        waitUntil { main.findViewById<View>(R.id.profile_manageSubAgents_tv) != null }
        assertEquals(View.GONE, main.view<View>(R.id.profile_manageSubAgents_tv).visibility)
        assertEquals(View.GONE, main.view<View>(R.id.profile_subagentstockhistory_tv).visibility)
    }

    @Test
    fun walletToWalletTransferFromTheHomeScanMovesBothWallets() {
        state.signIn(agent)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.click(R.id.home_pay_now_textView)
        scan(main, qrOf(customer))
        // The payment screen is built from the intent the home screen started after the scan, so
        // it receives the scanned customer.
        val pay = Robolectric.buildActivity(WalletToWalletTransferActivity::class.java, main.startedActivity()).setup().get()
        assertEquals("Name: Bashir Noori", text(pay, R.id.wallettowallet_transfercustomer))

        pay(pay, "100", "1234")
        waitUntil { pay.isFinishing }
        val status = pay.startedActivity()!!
        assertEquals("PAYMENT_SUCCESS", status.getStringExtra("operationStatus"))
        // The reported amount includes the fee: 100 sent plus fee 1 = 101.0, and 5000 − 101 = 4899
        // for the agent while the customer gets 100 + 100 = 200.
        assertEquals("101.0", status.getStringExtra("amount"))
        assertEquals(4899.0, balance(agent), 0.001)
        assertEquals(200.0, balance(customer), 0.001)
        val shown = Robolectric.buildActivity(SuccesFailStatusActivity::class.java, status).setup().get()
        assertEquals("Payment of 101.0 AFN was successful", text(shown, R.id.succes_fail_message))
    }

    @Test
    fun walletToWalletTransferToAContactOrATypedNumberFromTheThirdPartyScreens() {
        // Registers the test's Contacts provider under the contacts authority, so the contact
        // screen's queries read its two fixed rows.
        Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
        PrefUtils.saveContactAccess(RuntimeEnvironment.getApplication(), true)
        state.signIn(agent)
        val host = Robolectric.buildActivity(ThirdPartyTransferActivity::class.java).setup().get()
        host.click(R.id.thirdparty_list_pay_by_number)
        val list = host.view<RecyclerView>(R.id.contact_transfer_fragment_validPhone_recyclerview)
        // The provider writes Bashir as "+93 70 987 6543"; the test expects it to match the
        // customer's 0709876543 and leave out the unregistered number.
        waitUntil { walletsListed(list) == listOf(customer.walletNo) }  // of the two contacts only Bashir holds a wallet

        // Zahra is added after the list has loaded and is not in the contacts; typing her phone
        // into the search field must still find her wallet.
        val zahra = state.addUser(User(state.newId(), "cust2", "222222", "Zahra Amiri", "0781234567", userType = "CUSTOMER"), 0.0)
        host.type(R.id.contact_transfer_fragment_searchname, zahra.phone)
        settle()
        waitUntil { walletsListed(list) == listOf(zahra.walletNo) }
        clickRow(list, 0, R.id.adaptor_cutomer_list_container)
        assertEquals("WalletNumber: ${zahra.walletNo}", text(host, R.id.wallettowallet_transfercustomerwallet))

        // Paying 250 takes 252.5 from the agent (5000 − 4747.5), so the fee here is 2.5; Zahra
        // receives exactly 250.
        pay(host, "250", "1234")
        waitUntil { host.isFinishing }
        assertEquals(SuccesFailStatusActivity::class.java.name, host.startedActivity()?.component?.className)
        assertEquals(4747.5, balance(agent), 0.001)
        assertEquals(250.0, balance(zahra), 0.001)
    }

    /**
     * Reads the adapter's current submitted list, not the laid-out rows, so it works even before
     * rows are bound.
     */
    private fun walletsListed(list: RecyclerView) =
        (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { (it as CustomerBasics).walletNo }

    @Test
    fun aTransferIsRefusedOnAWrongPinAShortBalanceOrABadAmount() {
        state.signIn(agent)
        // 100.5 is chosen to sit between the amount 100 and 100 plus its fee of 1.
        state.wallet(agent.walletNo).balance = 100.5
        val scanner = Robolectric.buildActivity(ScanQrCodeActivity::class.java).setup().get()
        scan(scanner, qrOf(customer))
        val pay = Robolectric.buildActivity(WalletToWalletTransferActivity::class.java, scanner.startedActivity()).setup().get()

        // The wrong PIN is refused before any balance check, which is why the amount here is
        // small.
        pay(pay, "50", "9999")
        assertEquals("Invalid transaction PIN", failure(pay))
        pay(pay, "100", "1234")   // the screen lets 100 pass (balance 100.5), the server refuses 100 + fee 1
        assertEquals("Insufficient balance", failure(pay))
        // 200 exceeds 100.5, so the screen refuses it locally with its own string rather than the
        // server's message.
        pay(pay, "200", "1234")   // more than the balance: refused on the screen
        assertEquals(pay.getString(R.string.dont_have_sufficent_balance), failure(pay))
        // Zero is refused with a toast instead of a sheet, and the button stays visible for
        // another try.
        pay.type(R.id.wallettowallet_amount, "0")
        pay.click(R.id.wallettowallet_transferButton)
        waitUntil { latestToast() == "Invalid amount" }
        assertEquals(View.VISIBLE, pay.view<View>(R.id.wallettowallet_transferButton).visibility)
        // No refused attempt may move money: both balances end where they started.
        assertEquals(100.5, balance(agent), 0.001)
        assertEquals(100.0, balance(customer), 0.001)
    }

    @Test
    fun requestMoneyShowsAQrThatDecodesToTheAgentsWallet() {
        state.signIn(agent)
        val qr = Robolectric.buildActivity(QrCodeGeneratorActivity::class.java).setup().get()
        val bitmap: Bitmap = (qr.view<ImageView>(R.id.qrcode_imgview).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // PURE_BARCODE tells ZXing that the image holds only an upright code with no surroundings,
        // so no detection step is needed on the generated bitmap.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
        val basics = Gson().fromJson(text, CustomerBasics::class.java)
        assertEquals(listOf("Ahmad Karimi", "AGENT", agent.walletNo), listOf(basics.name, basics.userType, basics.walletNo))
    }

    @Test
    fun historyShowsTodayPagedThenFiltersByDatesAndServiceAndOpensATransaction() {
        val wallet = agent.walletNo
        // Twelve debits today, of −10 through −21, enough to fill more than one page.
        repeat(12) { state.record(wallet, -(10.0 + it), "WALLET_TO_WALLET", "WALLET", "To 709876543") }
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        val day = 24L * 3600 * 1000
        state.ledger += Txn(900, wallet, 70.0, "CASH_IN", "WALLET", "From 709876543", date = Date(System.currentTimeMillis() - 3 * day))
        state.ledger += Txn(901, wallet, -80.0, "PAY_ROLL", "WALLET", "Payroll", date = Date(System.currentTimeMillis() - 3 * day))
        // The only older entry still INPROCESS; the detail sheet at the end shows a status check
        // for it.
        state.ledger += Txn(902, wallet, -90.0, "AWCC_TOPUP", "WALLET", "Top-up", status = "INPROCESS", date = Date(System.currentTimeMillis() - 9 * day))
        state.signIn(agent)
        val history = Robolectric.buildActivity(TransactionHistoryActivity::class.java).setup().get()
        val list = history.view<RecyclerView>(R.id.transaction_history_recyclerview)
        // The first page holds 10 of today's 12 entries; scrolling to row 9 loads the next page,
        // bringing the count to 12.
        waitUntil { list.adapter!!.itemCount == 10 }
        settle()
        list.scrollToPosition(9)
        settle()
        waitUntil { list.adapter!!.itemCount == 12 }

        // The range from 4 to 2 days ago holds transactions 900 and 901, both 3 days old; 902, at
        // 9 days, falls outside.
        pickDate(history, R.id.bottomsheetfilter_fromdate, System.currentTimeMillis() - 4 * day)
        pickDate(history, R.id.bottomsheetfilter_todate, System.currentTimeMillis() - 2 * day)
        // Index 2 of the service spinner is CASH_IN, which narrows the two transactions in range
        // to 900 alone.
        history.view<Spinner>(R.id.bottomsheetfilter_service_spinner).setSelection(2)  // CASH_IN
        settle()
        history.click(R.id.bottomsheetfilter_filter)
        waitUntil { list.adapter!!.itemCount == 1 }
        settle()
        assertEquals("CASH_IN", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.adapter_transaction_transactiontype).text.toString())

        history.view<Spinner>(R.id.bottomsheetfilter_service_spinner).setSelection(0)  // ALL, and the dates were cleared
        settle()
        history.click(R.id.bottomsheetfilter_filter)
        // With all services and no dates, the list pages again: 10 first, then 15 after scrolling,
        // which is the 12 from today plus 900, 901 and 902.
        waitUntil { list.adapter!!.itemCount == 10 }
        list.scrollToPosition(9)
        settle()
        waitUntil { list.adapter!!.itemCount == 15 }

        list.scrollToPosition(14)
        // Row 14 is the last and holds 902, the oldest, which shows the list runs newest first.
        clickRow(list, 14, R.id.adapter_transaction_container)
        val sheet = (history.supportFragmentManager.findFragmentByTag("recentTransaction") as DialogFragment).requireView()
        // The expected text uses the same pattern and default locale as the sheet, so the two
        // strings match whatever time zone the test runs in.
        val date = SimpleDateFormat("EEE, MMMM dd yyyy hh:mm a", Locale.getDefault()).format(state.ledger.first { it.id == 902L }.date)
        assertEquals("Date: $date", sheet.findViewById<TextView>(R.id.recent_txn_btm_sheet_sheet_date).text.toString())
        assertEquals("Transaction ID: 902", sheet.findViewById<TextView>(R.id.recent_txn_btm_sheet_sheet_txnId).text.toString())
        // An INPROCESS transaction is expected to offer "CHECK STATUS" on its detail sheet.
        assertEquals("CHECK STATUS", sheet.findViewById<TextView>(R.id.recent_txn_btm_sheet_sheet_check_status).text.toString())
    }

    private fun pickDate(activity: Activity, box: Int, millis: Long) {
        // The click goes to the inner date_box_textView of the date box, which opens the picker
        // dialog.
        activity.view<View>(box).findViewById<View>(R.id.date_box_textView).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        val c = java.util.Calendar.getInstance().apply { timeInMillis = millis }
        // Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects, so it is passed on
        // unchanged.
        dialog.updateDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH))
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun payrollLooksUpTheEmployeeByPhoneAndCreditsTheirWallet() {
        state.wallet(agent.walletNo).payroll = 1000.0
        state.signIn(agent)
        val payroll = Robolectric.buildActivity(PayRollActivity::class.java).setup().get()
        // Typing the phone makes the screen look up the employee; the wallet number field fills
        // once the lookup returns.
        payroll.type(R.id.payroll_phonenumber, customer.phone)
        waitUntil { text(payroll, R.id.payroll_walletnumber) == customer.walletNo }
        payroll.click(R.id.payrollButton)
        // The first click only moves to the amount step, relabelling the button "ADD PAYROLL" and
        // showing the payroll balance of 1000.0.
        waitUntil { text(payroll, R.id.payrollButton) == "ADD PAYROLL" }
        assertEquals("Balance Amount: 1000.0 ؋", text(payroll, R.id.payroll_chargesAndCommision))

        // A lone "." is not a number and sets a field error; 1500 then exceeds the 1000 payroll
        // balance and gets a toast.
        payroll.type(R.id.payroll__amount, ".")
        payroll.click(R.id.payrollButton)
        assertEquals(payroll.getString(R.string.enter_amount), payroll.view<TextView>(R.id.payroll__amount).error.toString())
        payroll.type(R.id.payroll__amount, "1500")
        payroll.click(R.id.payrollButton)
        assertEquals("Payroll balance insufficent!", latestToast())
        payroll.type(R.id.payroll__amount, "400")
        payroll.click(R.id.payrollButton)
        waitUntil { payroll.isFinishing }
        assertEquals("Payroll added", latestToast())
        // 400 is credited: the customer has 100 + 400 = 500 and the agent's payroll 1000 − 400 =
        // 600.
        assertEquals(500.0, balance(customer), 0.001)
        assertEquals(600.0, state.wallet(agent.walletNo).payroll, 0.001)
    }

    /** The device's address book: two contacts, of whom only the customer holds a wallet. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the same two rows, whatever the projection, selection or sort.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
                addRow(arrayOf<Any>(1, "Bashir", "+93 70 987 6543"))
                addRow(arrayOf<Any>(2, "Nobody", "0799999999"))
            }
        override fun getType(uri: Uri): String? = null
        /**
         * Writes are accepted but change nothing: insert returns null and delete and update report
         * 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
