package com.selnonor.aurum.mipay.merchant.jobs

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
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
import com.selnonor.aurum.mipay.merchant.activities.PayBillsActivity
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.activities.TransactionPinActivity
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeRequest
import com.selnonor.aurum.mipay.merchant.backend.BackendState
import com.selnonor.aurum.mipay.merchant.backend.Bill
import com.selnonor.aurum.mipay.merchant.backend.User
import com.selnonor.aurum.mipay.merchant.backend.profileOf
import com.selnonor.aurum.mipay.merchant.click
import com.selnonor.aurum.mipay.merchant.freshBackend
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Base64

/** Jobs 17–20: airtime top-up, Breshna bill, cash-in, cash-out. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    private lateinit var state: BackendState
    private lateinit var agent: User
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        state = freshBackend()
        agent = state.seedAgent(5000.0, "AWCC_TOPUP", "ROSHAN_TOPUP", "BRESHNA_PAYMENT", "CASH_IN", "CASH_OUT")
        signIn(agent)
    }

    @Test
    fun airtimeTopUp() {
        state.wallet(agent.walletNo).stock = 1000.0
        val topup = Robolectric.buildActivity(AirtimeTopupActivity::class.java).setup().get()
        topup.type(R.id.airtime_phonenumber, "0701234567")
        assertEquals("AWCC", topup.view<TextView>(R.id.airtime_ispname_tv).text.toString())
        topup.type(R.id.airtime_amount, "100")
        topup.type(R.id.airtime_transferpin, "1234")
        topup.click(R.id.airtime_proceed_button)
        confirmDialog()
        val status = Robolectric.buildActivity(SuccesFailStatusActivity::class.java, next(topup)).setup().get()
        assertEquals(900.0, state.wallet(agent.walletNo).stock, 0.0)
        assertEquals("INPROCESS", state.payments.recharges[0].txn.status)
        pollStatus(status, "Waiting for confirmation.......")
        pollStatus(status, "SUCCESS")
        assertEquals("701234567 recharged succesfully.", status.text(R.id.succes_fail_message_explanation))
        assertEquals("SUCCESS", state.payments.recharges[0].txn.status)

        // the airtime history lists it; its sheet checks the status of one still in process
        state.payments.recharges[0].txn.status = "INPROCESS"
        state.payments.pollsToSucceed = 3
        val history = Robolectric.buildActivity(AirtimeTopupActivity::class.java).setup().get()
        val row = historyRow(history)
        assertEquals("CHECK STATUS", row.findViewById<TextView>(R.id.adapter_transaction_status).text.toString())
        row.performClick()
        waitUntil { history.supportFragmentManager.findFragmentByTag("recentTransaction")?.view != null }
        val sheet = history.supportFragmentManager.findFragmentByTag("recentTransaction") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.recent_txn_btm_sheet_sheet_check_status).performClick()
        waitUntil { latestToast() == "Recharge successful" }
        assertEquals("SUCCESS", state.payments.recharges[0].txn.status)
    }

    @Test
    fun airtimeFromTransactionPinScreen() {
        state.wallet(agent.walletNo).stock = 500.0
        val request = MobileRechargeRequest().apply {
            operator = "72"; walletNo = "721234567"; amount = "50"; userId = agent.userId; userType = "AGENT"
            serviceName = "ROSHAN_TOPUP"
        }
        val pin = Robolectric.buildActivity(TransactionPinActivity::class.java, Intent(app, TransactionPinActivity::class.java)
            .putExtra("operation", "RECHARGE_PAYMENT").putExtra("rechargeRequest", Gson().toJson(request))).setup().get()
        pin.type(R.id.transactionpin_tPin_edittext, "1111")
        pin.click(R.id.transactionpin_next_button)
        assertEquals("FAILURE", next(pin).getStringExtra("operationStatus"))
        assertEquals("Invalid transaction PIN", latestToast())
        pin.type(R.id.transactionpin_tPin_edittext, "1234")
        pin.click(R.id.transactionpin_next_button)
        val intent = next(pin)
        assertEquals("INPROGRESS", intent.getStringExtra("operationStatus"))
        assertEquals("721234567", intent.getStringExtra("customer_mobile"))
        assertEquals(450.0, state.wallet(agent.walletNo).stock, 0.0)
    }

    @Test
    fun airtimeOperatorFromPrefixAndRefusals() {
        state.wallet(agent.walletNo).stock = 60.0
        val topup = Robolectric.buildActivity(AirtimeTopupActivity::class.java).setup().get()
        for ((number, operator) in listOf("0791234567" to "ROSHAN", "93771234567" to "MTN", "0741234567" to "SALAM")) {
            topup.type(R.id.airtime_phonenumber, number)
            assertEquals(operator, topup.text(R.id.airtime_ispname_tv))
        }
        topup.type(R.id.airtime_phonenumber, "0751234567")
        topup.type(R.id.airtime_amount, "100")
        topup.click(R.id.airtime_proceed_button)
        assertEquals("Enter a valid number", topup.view<TextView>(R.id.airtime_phonenumber).error)

        // a short stock balance is refused before any recharge; after a refusal the user can try again
        topup.type(R.id.airtime_phonenumber, "0781234567")
        topup.type(R.id.airtime_transferpin, "1234")
        topup.click(R.id.airtime_proceed_button)
        confirmDialog()
        waitUntil { topup.view<TextView>(R.id.airtime_amount).error == "Insufficent Balance" }
        assertTrue(topup.view<View>(R.id.airtime_proceed_button).isVisible)
        topup.type(R.id.airtime_amount, "60")
        topup.click(R.id.airtime_proceed_button)
        confirmDialog()
        assertEquals("INPROGRESS", next(topup).getStringExtra("operationStatus"))
        assertEquals("ETISALAT_TOPUP", state.payments.recharges.single().txn.serviceName)
        assertEquals(0.0, state.wallet(agent.walletNo).stock, 0.0)
    }

    @Test
    fun statusScreenPollsItsOwnRecharge() {
        // two recharges of one number: the status screen of the first keeps asking about the first
        state.wallet(agent.walletNo).stock = 500.0
        val first = recharge("0701234567", "10")
        recharge("0701234567", "20")
        val status = Robolectric.buildActivity(SuccesFailStatusActivity::class.java, first).setup().get()
        pollStatus(status, "Waiting for confirmation.......")
        pollStatus(status, "SUCCESS")
        assertEquals(listOf("SUCCESS", "INPROCESS"), state.payments.recharges.map { it.txn.status })
    }

    @Test
    fun breshnaBillPayment() {
        state.payments.addBill(Bill("1001234", "Hamid Noori", 750.0, address = "Kabul"))
        val bills = Robolectric.buildActivity(PayBillsActivity::class.java).setup().get()
        bills.click(R.id.billsListBreshnaPayments)
        assertEquals(R.id.breshnaBillPaymentsFragment, destination(bills, R.id.main_navHost))
        bills.type(R.id.billpayments_billnumber, "1001234")
        bills.click(R.id.billpayments_proceed_button)
        waitUntil { bills.text(R.id.billpayments_proceed_button) == "Pay Now" }
        assertEquals("Name: Hamid Noori", bills.text(R.id.bill_name))
        assertEquals("Amount: 750.0", bills.text(R.id.bill_amount))
        bills.type(R.id.billpayments_cust_number, "0791112233")
        bills.type(R.id.billpayments_transferpin, "1234")
        bills.click(R.id.billpayments_proceed_button)
        waitUntil { bills.text(R.id.billpayments_proceed_button) == "ok" }
        assertEquals("Bill Payment of 750.0 is successful",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.success_title).text.toString())
        assertTrue(state.payments.bills["1001234"]!!.paid)
        assertEquals(4250.0, state.wallet(agent.walletNo).balance, 0.0)

        // looked up again, the bill has nothing left to pay
        bills.type(R.id.billpayments_billnumber, "1001234")
        bills.click(R.id.billpayments_proceed_button)
        waitUntil { bills.text(R.id.bill_amount) == "No unpaid bill" }
        assertEquals("ok", bills.text(R.id.billpayments_proceed_button))
        assertFalse(bills.view<View>(R.id.billpayments_transferpin_layout).isVisible)
    }

    @Test
    fun breshnaBillByScanAndAsycuda() {
        state.payments.addBill(Bill("2005678", "Laila Ahmadi", 300.0))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val bills = Robolectric.buildActivity(PayBillsActivity::class.java).setup().get()
        bills.click(R.id.billsListBreshnaPayments)
        bills.click(R.id.billpayments_scan_button)
        val scan = bills.startedActivity()!!
        assertEquals(ScanQRCode.ACTION_SCAN, scan.action)
        val code = Base64.getEncoder().encodeToString("BRESHNA\$2005678\$300".toByteArray())
        shadowOf(bills).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(ScanQRCode.EXTRA_RESULT, code))
        waitUntil { bills.text(R.id.billpayments_proceed_button) == "Pay Now" }
        assertEquals("Account No: 2005678", bills.text(R.id.bill_accNo))
        assertFalse(bills.view<View>(R.id.billpayments_scan_button).isVisible)

        val list = Robolectric.buildActivity(PayBillsActivity::class.java).setup().get()
        list.click(R.id.bills_list_asycuda_payments)
        assertEquals(R.id.asyncatus_bills, destination(list, R.id.main_navHost))
    }

    @Test
    fun breshnaPaymentRefusals() {
        state.payments.addBill(Bill("1001234", "Hamid Noori", 750.0))
        val bills = Robolectric.buildActivity(PayBillsActivity::class.java).setup().get()
        bills.click(R.id.billsListBreshnaPayments)
        bills.click(R.id.billpayments_proceed_button)
        assertEquals("Enter a valid account number!", bills.view<TextView>(R.id.billpayments_billnumber).error)
        bills.type(R.id.billpayments_billnumber, "999")
        bills.click(R.id.billpayments_proceed_button)
        waitUntil { latestToast() == "Bill not found" }
        bills.type(R.id.billpayments_billnumber, "1001234")
        bills.click(R.id.billpayments_proceed_button)
        waitUntil { bills.text(R.id.billpayments_proceed_button) == "Pay Now" }
        bills.type(R.id.billpayments_cust_number, "0791112233")
        bills.type(R.id.billpayments_transferpin, "9999")
        bills.click(R.id.billpayments_proceed_button)
        waitUntil { latestToast() == "Invalid transaction PIN" }
        // paid meanwhile elsewhere: the bill on screen is refused
        state.payments.bills["1001234"]!!.paid = true
        bills.type(R.id.billpayments_transferpin, "1234")
        bills.click(R.id.billpayments_proceed_button)
        waitUntil { latestToast() == "Bill already paid" }
        assertEquals("Pay Now", bills.text(R.id.billpayments_proceed_button))
        assertEquals(5000.0, state.wallet(agent.walletNo).balance, 0.0)
    }

    /** The recharge's status screen, as the top-up screen starts it. */
    private fun recharge(number: String, amount: String): Intent {
        val topup = Robolectric.buildActivity(AirtimeTopupActivity::class.java).setup().get()
        topup.type(R.id.airtime_phonenumber, number)
        topup.type(R.id.airtime_amount, amount)
        topup.type(R.id.airtime_transferpin, "1234")
        topup.click(R.id.airtime_proceed_button)
        confirmDialog()
        return next(topup)
    }

    /** Lets the status screen's 11 s wait pass and waits for the poll's answer on screen. */
    private fun pollStatus(status: Activity, message: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        waitUntil { status.text(R.id.succes_fail_message) == message }
    }

    private fun historyRow(activity: Activity): View {
        val list = activity.view<RecyclerView>(R.id.airttime_transaction_recyclerView)
        waitUntil {
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0) != null
        }
        return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.adapter_transaction_container)
    }

    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun next(activity: Activity): Intent {
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return activity.startedActivity()!!
    }

    private fun destination(activity: Activity, host: Int): Int? =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(host) as NavHostFragment)
            .navController.currentDestination?.id

    private fun Activity.text(id: Int) = view<TextView>(id).text.toString()

    private fun signIn(user: User) {
        PrefUtils.putAuthToken(app, state.issueToken(user))
        PrefUtils.saveCustomerProfile(app, profileOf(user))
        PrefUtils.saveCustomerId(app, user.userId)
        PrefUtils.saveLoginId(app, user.id.toString())
        PrefUtils.saveRole(app, user.role)
    }
}
