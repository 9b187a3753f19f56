/*
 * Drives the merchant app's airtime top-up, Breshna and Asycuda bill, cash-in and cash-out screens
 * under Robolectric against an in-memory backend. Each test opens activities, types and clicks
 * through them, then checks both what the screens show and how the backend's wallets, stock and
 * payment records changed. Replies and navigation arrive asynchronously, so results are awaited
 * with waitUntil and by idling the main looper. setUp gives every test a fresh backend with a
 * signed-in agent, and the private helpers at the bottom pick spinner items, confirm dialogs,
 * collect the next started intent and read the current navigation destination.
 */
package com.selnonor.aurum.mipay.merchant.jobs

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.Spinner
import android.widget.TextView
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.AirtimeTopupActivity
import com.selnonor.aurum.mipay.merchant.activities.CashInActivity
import com.selnonor.aurum.mipay.merchant.activities.CashOutActivity
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.activities.PayBillsActivity
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.activities.TransactionPinActivity
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeRequest
import com.selnonor.aurum.mipay.merchant.backend.BackendState
import com.selnonor.aurum.mipay.merchant.backend.BankAcct
import com.selnonor.aurum.mipay.merchant.backend.Bill
import com.selnonor.aurum.mipay.merchant.backend.Card
import com.selnonor.aurum.mipay.merchant.backend.User
import com.selnonor.aurum.mipay.merchant.click
import com.selnonor.aurum.mipay.merchant.freshBackend
import com.selnonor.aurum.mipay.merchant.saveLogin
import com.selnonor.aurum.mipay.merchant.signIn
import com.selnonor.aurum.mipay.merchant.latestToast
import com.selnonor.aurum.mipay.merchant.seedAgent
import com.selnonor.aurum.mipay.merchant.startedActivity
import com.selnonor.aurum.mipay.merchant.type
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.view
import com.selnonor.aurum.mipay.merchant.waitUntil
import io.github.g00fy2.quickie.ScanQRCode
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
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Base64

/** Airtime top-up, Breshna bill, cash-in, cash-out. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    /**
     * Replaced for every test; tests both seed it and read it back to check wallets, stock and
     * records.
     */
    private lateinit var state: BackendState
    /**
     * Owner of the wallet whose balance and stock most assertions follow.
     */
    private lateinit var agent: User
    /**
     * Read on each use, so it always returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        state = freshBackend()
        // 5000 is the starting balance that the bill, cash-in and cash-out assertions count from,
        // e.g. 4250 after a 750 bill; the names after it are the services the agent is seeded
        // with.
        agent = state.seedAgent(5000.0, "AWCC_TOPUP", "ROSHAN_TOPUP", "BRESHNA_PAYMENT", "CASH_IN", "CASH_OUT")
        // Every screen below is opened after this sign-in.
        state.signIn(agent)
    }

    @Test
    fun airtimeTopUp() {
        // Airtime is paid from stock, not balance: 1000 here becomes 900 after the 100 recharge.
        state.wallet(agent.walletNo).stock = 1000.0
        // the number from the device's contacts, picked in the contacts dialog
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Contact access is both granted as a permission and stored in preferences before the
        // screen opens.
        PrefUtils.saveContactAccess(app, true)
        // The registered provider ignores the uri, projection and selection, so every contacts
        // query gets the same one-row cursor and the picker lists exactly one contact.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf(Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER)).apply { addRow(arrayOf("1", "Farid", "070 123 4567")) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, v: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // a login saved for the lock screen does not fill the transfer PIN
        saveLogin("246810")
        val topup = open(AirtimeTopupActivity::class.java)
        // The PIN saved by saveLogin does not appear in the transfer PIN field.
        assertEquals("", topup.text(R.id.airtime_transferpin))
        topup.click(R.id.contacts_iv)
        val contacts = topup.supportFragmentManager.findFragmentByTag("contacts")!!.requireView()
        // Picking the only row fills the phone field with the number stripped of spaces: "070 123
        // 4567" becomes "0701234567".
        firstRow(contacts.findViewById(R.id.mobileMoneyTransfer_validPhone_recyclerview), R.id.contact_container).performClick()
        assertEquals("0701234567", topup.text(R.id.airtime_phonenumber))
        // Opening the picker a second time must still show one row, not a second copy of the same
        // contact.
        topup.click(R.id.contacts_iv)
        val again = topup.supportFragmentManager.findFragmentByTag("contacts")!!.requireView()
        assertEquals(1, again.findViewById<RecyclerView>(R.id.mobileMoneyTransfer_validPhone_recyclerview).adapter!!.itemCount)
        // The operator label follows the number's prefix; 070 gives AWCC.
        assertEquals("AWCC", topup.text(R.id.airtime_ispname_tv))
        topup.type(R.id.airtime_amount, "100")
        topup.type(R.id.airtime_transferpin, "1234")
        topup.click(R.id.airtime_proceed_button)
        // Proceeding raises a confirmation AlertDialog; nothing is charged until its positive
        // button is pressed.
        confirmDialog()
        // The status screen is opened with the very intent the top-up screen started.
        val status = open(SuccesFailStatusActivity::class.java, next(topup))
        // Stock drops by 100 at once, while the recorded recharge stays INPROCESS until the status
        // screen polls it.
        assertEquals(900.0, state.wallet(agent.walletNo).stock, 0.0)
        assertEquals("INPROCESS", state.payments.recharges[0].txn.status)
        // The first poll after the wait reports waiting, the second reports success; the message
        // then shows the number without its leading 0.
        pollStatus(status, "Waiting for confirmation.......")
        pollStatus(status, "SUCCESS")
        assertEquals("701234567 recharged succesfully.", status.text(R.id.succes_fail_message_explanation))
        assertEquals("SUCCESS", state.payments.recharges[0].txn.status)

        // the airtime history lists it; its sheet checks the status of one still in process
        state.payments.recharges[0].txn.status = "INPROCESS"
        // With the recharge back in process, the history row must offer CHECK STATUS instead of a
        // final status.
        state.payments.pollsToSucceed = 3
        val history = open(AirtimeTopupActivity::class.java)
        val row = firstRow(history.view(R.id.airttime_transaction_recyclerView), R.id.adapter_transaction_container)
        assertEquals("CHECK STATUS", row.findViewById<TextView>(R.id.adapter_transaction_status).text.toString())
        row.performClick()
        // The detail sheet is a DialogFragment tagged recentTransaction, whose view exists only
        // once it has been shown.
        waitUntil { history.supportFragmentManager.findFragmentByTag("recentTransaction")?.view != null }
        val sheet = history.supportFragmentManager.findFragmentByTag("recentTransaction") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.recent_txn_btm_sheet_sheet_check_status).performClick()
        // The check's answer comes as a toast, and the record in the backend moves to SUCCESS.
        waitUntil { latestToast() == "Recharge successful" }
        assertEquals("SUCCESS", state.payments.recharges[0].txn.status)
    }

    @Test
    fun airtimeFromTransactionPinScreen() {
        state.wallet(agent.walletNo).stock = 500.0
        // The request is built as the top-up screen would pass it and goes in as Gson JSON under
        // rechargeRequest; operation RECHARGE_PAYMENT selects the recharge path.
        val request = MobileRechargeRequest().apply {
            operator = "72"; walletNo = "721234567"; amount = "50"; userId = agent.userId; userType = "AGENT"
            serviceName = "ROSHAN_TOPUP"
        }
        val pin = open(TransactionPinActivity::class.java, Intent(app, TransactionPinActivity::class.java)
            .putExtra("operation", "RECHARGE_PAYMENT").putExtra("rechargeRequest", Gson().toJson(request)))
        // A wrong PIN still starts the next screen, with FAILURE in operationStatus and a toast;
        // the right PIN is tried afterwards on the same screen.
        pin.type(R.id.transactionpin_tPin_edittext, "1111")
        pin.click(R.id.transactionpin_next_button)
        assertEquals("FAILURE", next(pin).getStringExtra("operationStatus"))
        assertEquals("Invalid transaction PIN", latestToast())
        pin.type(R.id.transactionpin_tPin_edittext, "1234")
        pin.click(R.id.transactionpin_next_button)
        // The accepted recharge carries INPROGRESS and the customer number, and takes 50 from
        // stock: 500 becomes 450.
        val intent = next(pin)
        assertEquals("INPROGRESS", intent.getStringExtra("operationStatus"))
        assertEquals("721234567", intent.getStringExtra("customer_mobile"))
        assertEquals(450.0, state.wallet(agent.walletNo).stock, 0.0)
    }

    @Test
    fun airtimeOperatorFromPrefixAndRefusals() {
        state.wallet(agent.walletNo).stock = 60.0
        val topup = open(AirtimeTopupActivity::class.java)
        // Prefixes are read with the national 07 form and the 93 country form alike: 079 gives
        // ROSHAN, 9377 MTN, 074 SALAM.
        for ((number, operator) in listOf("0791234567" to "ROSHAN", "93771234567" to "MTN", "0741234567" to "SALAM")) {
            topup.type(R.id.airtime_phonenumber, number)
            assertEquals(operator, topup.text(R.id.airtime_ispname_tv))
        }
        // A 075 number is refused on proceed with an error on the phone field.
        topup.type(R.id.airtime_phonenumber, "0751234567")
        topup.type(R.id.airtime_amount, "100")
        topup.click(R.id.airtime_proceed_button)
        assertEquals("Enter a valid number", topup.view<TextView>(R.id.airtime_phonenumber).error)

        // a short stock balance is refused before any recharge; after a refusal the user can try again
        topup.type(R.id.airtime_phonenumber, "0781234567")
        topup.type(R.id.airtime_transferpin, "1234")
        topup.click(R.id.airtime_proceed_button)
        confirmDialog()
        // The refusal shows as an error on the amount field, and the proceed button stays visible
        // for another try.
        waitUntil { topup.view<TextView>(R.id.airtime_amount).error == "Insufficent Balance" }
        assertTrue(topup.view<View>(R.id.airtime_proceed_button).isVisible)
        // 60 equals the stock exactly, so it is accepted and leaves 0.
        topup.type(R.id.airtime_amount, "60")
        topup.click(R.id.airtime_proceed_button)
        confirmDialog()
        assertEquals("INPROGRESS", next(topup).getStringExtra("operationStatus"))
        // single() proves the refused attempt recorded nothing, and the one recharge for the 078
        // number is filed as ETISALAT_TOPUP.
        assertEquals("ETISALAT_TOPUP", state.payments.recharges.single().txn.serviceName)
        assertEquals(0.0, state.wallet(agent.walletNo).stock, 0.0)
    }

    @Test
    fun statusScreenPollsItsOwnRecharge() {
        // two recharges of one number: the status screen of the first keeps asking about the first
        state.wallet(agent.walletNo).stock = 500.0
        // Only the first intent is kept; the second recharge exists just to sit behind it in the
        // backend.
        val first = recharge("0701234567", "10")
        recharge("0701234567", "20")
        val status = open(SuccesFailStatusActivity::class.java, first)
        pollStatus(status, "Waiting for confirmation.......")
        pollStatus(status, "SUCCESS")
        // Records keep their creation order: the polled first one succeeded, the second was never
        // asked about.
        assertEquals(listOf("SUCCESS", "INPROCESS"), state.payments.recharges.map { it.txn.status })
    }

    @Test
    fun breshnaBillPayment() {
        state.payments.addBill(Bill("1001234", "Hamid Noori", 750.0, address = "Kabul"))
        val bills = open(PayBillsActivity::class.java)
        bills.click(R.id.billsListBreshnaPayments)
        // The Breshna entry moves the nav host to the Breshna payment fragment.
        assertEquals(R.id.breshnaBillPaymentsFragment, destination(bills, R.id.main_navHost))
        bills.type(R.id.billpayments_billnumber, "1001234")
        // The first proceed only looks the bill up; the button turns to Pay Now once the bill is
        // shown.
        bills.click(R.id.billpayments_proceed_button)
        waitUntil { bills.text(R.id.billpayments_proceed_button) == "Pay Now" }
        assertEquals("Name: Hamid Noori", bills.text(R.id.bill_name))
        assertEquals("Amount: 750.0", bills.text(R.id.bill_amount))
        bills.type(R.id.billpayments_cust_number, "0791112233")
        bills.type(R.id.billpayments_transferpin, "1234")
        // The second proceed pays, after which the button reads "ok" and a success dialog is
        // shown.
        bills.click(R.id.billpayments_proceed_button)
        waitUntil { bills.text(R.id.billpayments_proceed_button) == "ok" }
        assertEquals("Bill Payment of 750.0 is successful",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.success_title).text.toString())
        assertTrue(state.payments.bills["1001234"]!!.paid)
        // Bills are paid from balance, with no fee in this case: 5000 - 750 = 4250.
        assertEquals(4250.0, state.wallet(agent.walletNo).balance, 0.0)

        // looked up again, the bill has nothing left to pay
        bills.type(R.id.billpayments_billnumber, "1001234")
        bills.click(R.id.billpayments_proceed_button)
        waitUntil { bills.text(R.id.bill_amount) == "No unpaid bill" }
        // With nothing to pay, the button reads "ok" and the PIN field is hidden.
        assertEquals("ok", bills.text(R.id.billpayments_proceed_button))
        assertFalse(bills.view<View>(R.id.billpayments_transferpin_layout).isVisible)
    }

    @Test
    fun breshnaBillByScanAndAsycuda() {
        state.payments.addBill(Bill("2005678", "Laila Ahmadi", 300.0))
        // With the camera permission already granted, the scan button starts the scanner directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val bills = open(PayBillsActivity::class.java)
        bills.click(R.id.billsListBreshnaPayments)
        bills.click(R.id.billpayments_scan_button)
        val scan = bills.startedActivity()!!
        assertEquals(ScanQRCode.ACTION_SCAN, scan.action)
        // The payload is the Base64 of a dollar-separated text of service name, bill number and
        // amount; the escaped dollar signs keep Kotlin from reading them as templates.
        val code = Base64.getEncoder().encodeToString("BRESHNA\$2005678\$300".toByteArray())
        // Delivers the scanner's answer to the bills screen as the result of the started scan
        // intent.
        shadowOf(bills).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(ScanQRCode.EXTRA_RESULT, code))
        waitUntil { bills.text(R.id.billpayments_proceed_button) == "Pay Now" }
        assertEquals("Account No: 2005678", bills.text(R.id.bill_accNo))
        // Once a scanned bill is loaded, the scan button is hidden.
        assertFalse(bills.view<View>(R.id.billpayments_scan_button).isVisible)

        // A second bills screen checks that the Asycuda entry navigates to its own destination.
        val list = open(PayBillsActivity::class.java)
        list.click(R.id.bills_list_asycuda_payments)
        assertEquals(R.id.asyncatus_bills, destination(list, R.id.main_navHost))
    }

    @Test
    fun breshnaPaymentRefusals() {
        state.payments.addBill(Bill("1001234", "Hamid Noori", 750.0))
        val bills = open(PayBillsActivity::class.java)
        bills.click(R.id.billsListBreshnaPayments)
        // An empty bill number is refused on the field, with no lookup.
        bills.click(R.id.billpayments_proceed_button)
        assertEquals("Enter a valid account number!", bills.view<TextView>(R.id.billpayments_billnumber).error)
        // An unknown number is refused by the lookup, with a toast.
        bills.type(R.id.billpayments_billnumber, "999")
        bills.click(R.id.billpayments_proceed_button)
        waitUntil { latestToast() == "Bill not found" }
        bills.type(R.id.billpayments_billnumber, "1001234")
        bills.click(R.id.billpayments_proceed_button)
        waitUntil { bills.text(R.id.billpayments_proceed_button) == "Pay Now" }
        bills.type(R.id.billpayments_cust_number, "0791112233")
        // A wrong PIN is refused with a toast, and the bill stays on screen for another try.
        bills.type(R.id.billpayments_transferpin, "9999")
        bills.click(R.id.billpayments_proceed_button)
        waitUntil { latestToast() == "Invalid transaction PIN" }
        // paid meanwhile elsewhere: the bill on screen is refused
        state.payments.bills["1001234"]!!.paid = true
        bills.type(R.id.billpayments_transferpin, "1234")
        bills.click(R.id.billpayments_proceed_button)
        waitUntil { latestToast() == "Bill already paid" }
        // After the refusal the button still reads Pay Now, and the balance is untouched at 5000.
        assertEquals("Pay Now", bills.text(R.id.billpayments_proceed_button))
        assertEquals(5000.0, state.wallet(agent.walletNo).balance, 0.0)
    }

    @Test
    fun cashIn() {
        // The customer's phone is the one typed below, which the screen looks up to find the
        // wallet.
        val customer = customer(100.0)
        val cashIn = cashInScreen("WALLET")
        cashIn.type(R.id.cashIn_phoneNumber, "0729876543")
        waitUntil { cashIn.text(R.id.cashIn_walletnumber) == customer.walletNo }
        // The main looper clock is moved one second on before the cash-in button is expected to
        // become enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { cashIn.view<View>(R.id.cashIn_Button).isEnabled }
        cashIn.type(R.id.cashIn_amount, "200")
        cashIn.click(R.id.cashIn_Button)
        // The click navigates within the activity to its transaction PIN fragment.
        assertEquals(R.id.transactionPinFragment2, destination(cashIn, R.id.main_navHost))
        // The PIN screen shows the amount with its fee: 200 + 2 = 202.0.
        waitUntil { cashIn.text(R.id.transactionpin_amount).contains("202.0") }
        cashIn.type(R.id.transactionpin_tPin_edittext, "1234")
        cashIn.click(R.id.transactionpin_next_button)
        val status = next(cashIn)
        assertEquals("PAYMENT_SUCCESS", status.getStringExtra("operationStatus"))
        // The status intent carries the typed amount "200", not the total with the fee.
        assertEquals("200", status.getStringExtra("amount"))
        assertEquals(300.0, state.wallet(customer.walletNo).balance, 0.0)
        // The customer gains the 200, while the agent pays 202: 5000 - 202 = 4798.
        assertEquals(4798.0, state.wallet(agent.walletNo).balance, 0.0)
    }

    @Test
    fun cashInToCardAndBank() {
        // a card that needs its PIN goes to the card screen; a bank account to the transfer PIN screen
        val card = state.cards.issue(Card("6011223344556677", "0729876543", pin = "4321"))
        val cashIn = cashInScreen("APS")
        // typed digit by digit: the sixth asks the network whether the card needs its PIN
        card.cardNo.indices.forEach { cashIn.type(R.id.cashIn_apsCardNumber, card.cardNo.take(it + 1)) }
        cashIn.type(R.id.cashIn_amount, "100")
        // The card lookup's answer lands in the activity's homeVM request; clicking before it
        // arrives would not go to the card screen.
        waitUntil { cashIn.homeVM.cashInTransactionRequest.isPinNeeded }
        cashIn.click(R.id.cashIn_Button)
        // A card that needs its PIN goes to the card fragment, with the PIN field shown.
        assertEquals(R.id.apsLayoutTransactionFragmentCashIn, destination(cashIn, R.id.main_navHost))
        assertTrue(cashIn.view<View>(R.id.fragment_aps_details_pinlayout).isVisible)
        cashIn.type(R.id.aps_details_cardpin_et, "4321")
        cashIn.click(R.id.aps_transaction_details_transferButton)
        assertEquals("PAYMENT_SUCCESS", next(cashIn).getStringExtra("operationStatus"))
        // The card starts empty and receives 100, while the agent pays 101.
        assertEquals(100.0, card.balance, 0.0)

        // The bank account's PIN 5555 is typed on the cash-in form itself, before the transfer
        // PIN.
        val account = state.cards.open(BankAcct("1234567890123456", "AIB", "5555"))
        val bank = cashInScreen("BANK")
        bank.type(R.id.cashIn_bankAccountNumber, account.accountNo)
        bank.type(R.id.cashIn_bankAccountpin, "5555")
        bank.type(R.id.cashIn_amount, "50")
        bank.click(R.id.cashIn_Button)
        assertEquals(R.id.transactionPinFragment2, destination(bank, R.id.main_navHost))
        // 50 + 0.5 fee = 50.5.
        waitUntil { bank.text(R.id.transactionpin_amount).contains("50.5") }
        bank.type(R.id.transactionpin_tPin_edittext, "1234")
        bank.click(R.id.transactionpin_next_button)
        assertEquals("PAYMENT_SUCCESS", next(bank).getStringExtra("operationStatus"))
        assertEquals(50.0, account.balance, 0.0)
        // The agent paid 101 for the card and 50.5 for the bank account.
        assertEquals(5000.0 - 101 - 50.5, state.wallet(agent.walletNo).balance, 0.001)
    }

    @Test
    fun cashInRefusesShortBalance() {
        // The customer's balance does not matter here; 6000 exceeds the agent's 5000.
        customer(0.0)
        val cashIn = cashInScreen("WALLET")
        cashIn.type(R.id.cashIn_phoneNumber, "0729876543")
        waitUntil { cashIn.text(R.id.cashIn_walletnumber).isNotEmpty() }
        cashIn.type(R.id.cashIn_amount, "6000")
        cashIn.click(R.id.cashIn_Button)
        assertEquals(app.getString(R.string.not_enough_balance), latestToast())
        // The refusal is a toast, and the screen stays on the cash-in fragment.
        assertEquals(R.id.cashinFragment, destination(cashIn, R.id.main_navHost))
    }

    @Test
    fun cashOut() {
        // The tazkira number stored with the customer appears on the screen once the phone is
        // looked up.
        val customer = customer(1000.0).apply { details["tazkiraNumber"] = "1400-0101-12345" }
        val cashOut = cashOutScreen("WALLET")
        cashOut.type(R.id.cashOut_phonenumber, "0729876543")
        waitUntil { cashOut.text(R.id.cashOut_tazkiranumber) == "1400-0101-12345" }
        assertEquals(customer.walletNo, cashOut.text(R.id.cashOut_walletnumber))
        cashOut.type(R.id.cashOut__amount, "300")
        // The first click shows the total with fee (300 + 3 = 303.0) and renames the button; the
        // second completes and returns to MainActivity.
        cashOut.click(R.id.cashOut_Button)
        waitUntil { cashOut.text(R.id.cashOut_Button) == "Cash out" }
        assertTrue(cashOut.text(R.id.cashout_totalAmount).contains("303.0"))
        cashOut.click(R.id.cashOut_Button)
        assertEquals(MainActivity::class.java.name, next(cashOut).component?.className)
        assertEquals("Cash out successful", latestToast())
        assertEquals(697.0, state.wallet(customer.walletNo).balance, 0.0)
        // The customer pays 303 (1000 - 303 = 697), while the agent receives only the 300: 5300.
        assertEquals(5300.0, state.wallet(agent.walletNo).balance, 0.0)
    }

    @Test
    fun cashOutFromCardWithOtp() {
        // Expiry is stored as year then month, "2912", and typed on screen as month 12 and year
        // 29.
        val card = state.cards.issue(Card("6011998877665544", "0729876543", 1000.0, cvv = "123", expiry = "2912"))
        val cashOut = cashOutScreen("APS")
        cashOut.type(R.id.cashOut_cardnumber, card.cardNo)
        // Expiry and CVV fields appear once a card number is typed.
        waitUntil { cashOut.view<View>(R.id.expirydatelayout).isVisible }
        cashOut.type(R.id.cash_out_expirymonth_et, "12")
        cashOut.type(R.id.cash_out_expiryear_et, "29")
        cashOut.type(R.id.cash_out_cvvnumber_et, "123")
        cashOut.type(R.id.cashOut__amount, "200")
        cashOut.click(R.id.cashOut_Button)
        waitUntil { cashOut.text(R.id.cashOut_Button) == "Cash out" }
        cashOut.click(R.id.cashOut_Button)
        waitUntil { destination(cashOut, R.id.main_navHost) == R.id.cashOutOtpFragment }
        // A wrong OTP is refused with a toast, the verify button returns, and the card keeps its
        // 1000.
        cashOut.type(R.id.cash_out_otp_pin, "000000")
        cashOut.click(R.id.cash_out_otp_verify_button)
        waitUntil { cashOut.view<View>(R.id.cash_out_otp_verify_button).isVisible }
        assertEquals("Invalid OTP", latestToast())
        assertEquals(1000.0, card.balance, 0.0)
        // The right code is read from the OTP the backend stored for this phone and CASH_OUT.
        cashOut.type(R.id.cash_out_otp_pin, state.lastOtp("0729876543", "CASH_OUT")!!.code)
        cashOut.click(R.id.cash_out_otp_verify_button)
        assertEquals(MainActivity::class.java.name, next(cashOut).component?.className)
        // The card pays 200 + 2 = 202, leaving 798; the agent receives 200.
        assertEquals(798.0, card.balance, 0.0)
        assertEquals(5200.0, state.wallet(agent.walletNo).balance, 0.0)
    }

    @Test
    fun cashOutFromBankAndUnknownCard() {
        // The bank account starts with 500.
        val account = state.cards.open(BankAcct("1234567890123456", "AIB", "5555", 500.0))
        val bank = cashOutScreen("BANK")
        bank.type(R.id.cashout_mode_bankAccountNumber, account.accountNo)
        bank.type(R.id.cashout_mode_bankAccountpin, "5555")
        bank.type(R.id.cashOut__amount, "100")
        bank.click(R.id.cashOut_Button)
        waitUntil { bank.text(R.id.cashOut_Button) == "Cash out" }
        bank.click(R.id.cashOut_Button)
        assertEquals(MainActivity::class.java.name, next(bank).component?.className)
        // The account pays 101 (500 - 101 = 399), while the agent receives 100 (5000 + 100 =
        // 5100).
        assertEquals(399.0, account.balance, 0.0)
        assertEquals(5100.0, state.wallet(agent.walletNo).balance, 0.0)

        // a card the network does not know: no OTP, and the button comes back
        val card = cashOutScreen("APS")
        // This number was never issued in the backend's cards.
        card.type(R.id.cashOut_cardnumber, "5000111122223333")
        card.type(R.id.cash_out_expirymonth_et, "12")
        card.type(R.id.cash_out_expiryear_et, "29")
        card.type(R.id.cash_out_cvvnumber_et, "999")
        card.type(R.id.cashOut__amount, "100")
        card.click(R.id.cashOut_Button)
        waitUntil { card.text(R.id.cashOut_Button) == "Cash out" }
        card.click(R.id.cashOut_Button)
        waitUntil { card.view<View>(R.id.cashOut_Button).isVisible }
        // The button returns and the screen stays on the cash-out fragment, with no OTP step.
        assertEquals(R.id.cashOutFragment, destination(card, R.id.main_navHost))
    }

    /**
     * Every customer has the phone that the tests type, and starts with the given balance.
     */
    private fun customer(balance: Double): User =
        state.addUser(User(state.newId(), "cust1", "111111", "Zahra Rahimi", "0729876543", userType = "CUSTOMER"), balance)

    /**
     * Waits until the view model holds its first wallet balance reply, before any test types into
     * the form.
     */
    private fun cashInScreen(mode: String): CashInActivity = open(CashInActivity::class.java).also {
        select(it, R.id.cashInPaymentmodespinner, mode)
        waitUntil { it.homeVM.walletBalanceResponseModel.value != null }
    }

    /**
     * Unlike cashInScreen, this does not wait for a balance reply.
     */
    private fun cashOutScreen(mode: String) = open(CashOutActivity::class.java).also {
        select(it, R.id.cashout_mode_spinner, mode)
    }

    /**
     * Looks for the position whose item equals the text; first throws if no item matches.
     */
    private fun select(activity: Activity, spinner: Int, item: String) {
        val view = activity.view<Spinner>(spinner)
        view.setSelection((0 until view.count).first { view.getItemAtPosition(it) == item })
        // Idling runs the selection's listeners, so the form for that mode is in place on return.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The recharge's status screen, as the top-up screen starts it. */
    private fun recharge(number: String, amount: String): Intent {
        val topup = open(AirtimeTopupActivity::class.java)
        // as a user would, wait for the opening balance: its answer recharges whatever amount is typed by then
        waitUntil { topup.text(R.id.airtime_stock_balance).startsWith("Balance:") }
        topup.type(R.id.airtime_phonenumber, number)
        topup.type(R.id.airtime_amount, amount)
        topup.type(R.id.airtime_transferpin, "1234")
        topup.click(R.id.airtime_proceed_button)
        confirmDialog()
        // Returns the started intent without opening it, so the caller chooses when to open the
        // status screen.
        return next(topup)
    }

    /** Lets the status screen's 11 s wait pass and waits for the poll's answer on screen. */
    private fun pollStatus(status: Activity, message: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // After the wait has passed, the poll's answer still arrives asynchronously, hence the
        // wait for the text.
        waitUntil { status.text(R.id.succes_fail_message) == message }
    }

    private fun firstRow(list: RecyclerView, container: Int): View {
        waitUntil {
            // The list is measured and laid out by hand on each try at a fixed 1000 by 2000, since
            // its first row is bound only by a layout pass.
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0) != null
        }
        // Returns the row's child with the given id, which is the part that takes the click.
        return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(container)
    }

    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the positive button posts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun next(activity: Activity): Intent {
        // Peeking only checks that an intent has been started; startedActivity then supplies it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return activity.startedActivity()!!
    }

    /**
     * setup() takes the activity through create, start, resume and visible; with no intent given,
     * Robolectric builds a default one for the class.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Null when the nav controller has no current destination; the cast fails if the host fragment
     * is not a NavHostFragment.
     */
    private fun destination(activity: Activity, host: Int): Int? =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(host) as NavHostFragment)
            .navController.currentDestination?.id

    private fun Activity.text(id: Int) = view<TextView>(id).text.toString()
}
