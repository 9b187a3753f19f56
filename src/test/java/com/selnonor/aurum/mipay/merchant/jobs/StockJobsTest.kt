/*
 * Drives the stock screens under Robolectric: stock purchase, stock top-ups to sub-agents and
 * merchants, and the lists where an agent authorises pending purchases and top-ups. Every test
 * starts from a fresh backend with an agent of 5000 balance seeded for STOCK_TRANSFER, but nobody
 * is signed in; each test signs in the user whose role it checks and sometimes switches users
 * midway to see the other side. Purchase and top-up screens are clicked twice: the first click
 * shows the total with fee and renames the button, the second submits, and tests wait for the new
 * button text in between. Helpers seed users under an owner, drive the user-picker dialog and open
 * the history detail sheet.
 */
package com.selnonor.aurum.mipay.merchant.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.activities.MerchantTopupActivity
import com.selnonor.aurum.mipay.merchant.activities.StockPurchaseActivity
import com.selnonor.aurum.mipay.merchant.activities.StockTopupAuthorisationActivity
import com.selnonor.aurum.mipay.merchant.activities.SubAgentStockHistoryActivity
import com.selnonor.aurum.mipay.merchant.activities.SubAgentTopupActivity
import com.selnonor.aurum.mipay.merchant.activities.TopupAuthorisationActivity
import com.selnonor.aurum.mipay.merchant.adapters.TopUpAuthorisationAdapter
import com.selnonor.aurum.mipay.merchant.backend.BackendState
import com.selnonor.aurum.mipay.merchant.backend.User
import com.selnonor.aurum.mipay.merchant.click
import com.selnonor.aurum.mipay.merchant.freshBackend
import com.selnonor.aurum.mipay.merchant.signIn
import com.selnonor.aurum.mipay.merchant.latestToast
import com.selnonor.aurum.mipay.merchant.models.UserDetails
import com.selnonor.aurum.mipay.merchant.seedAgent
import com.selnonor.aurum.mipay.merchant.startedActivity
import com.selnonor.aurum.mipay.merchant.type
import com.selnonor.aurum.mipay.merchant.view
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import com.selnonor.aurum.mipay.merchant.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Stock purchase, stock top-up to sub-agents and merchants, top-up authorisation. */
@RunWith(RobolectricTestRunner::class)
class StockJobsTest {
    private lateinit var state: BackendState
    private lateinit var agent: User

    @Before
    fun setUp() {
        state = freshBackend()
        // The 5000 is the balance stock purchases are paid from; stock starts at 0 unless a test
        // sets it.
        agent = state.seedAgent(5000.0, "STOCK_TRANSFER")
    }

    @Test
    fun stockPurchaseIsSelfAuthorisedByAnAgentAndListed() {
        // Signed in as the agent itself, the purchase is authorised at once.
        state.signIn(agent)
        val screen = Robolectric.buildActivity(StockPurchaseActivity::class.java).setup().get()
        screen.type(R.id.stock_purchase_amount, "1000")
        screen.type(R.id.stock_purchase_tPin_edittext, "1234")
        screen.click(R.id.stock_purchase_add)
        waitUntil { screen.text(R.id.stock_purchase_add) == "ADD STOCK" }
        // The balance pays 1000, but stock is credited with 1000 + 10 = 1010.
        assertEquals("Stock to be credited: 1010.0 AFN", screen.text(R.id.stock_purchase_total_amount))
        screen.click(R.id.stock_purchase_add)
        // Submitting finishes the screen and starts MainActivity.
        waitUntil { screen.isFinishing }
        assertEquals(MainActivity::class.java.name, screen.startedActivity()!!.component!!.className)
        val wallet = state.wallet(agent.walletNo)
        assertEquals(4000.0, wallet.balance, 0.0)
        assertEquals(1010.0, wallet.stock, 0.0)
        assertEquals("AUTHORIZED", state.stock.purchases.single().status)

        // A new purchase screen lists the purchase, and its sheet shows the credited 1010.0.
        val history = Robolectric.buildActivity(StockPurchaseActivity::class.java).setup().get()
        assertEquals("Amount: 1010.0 AFN", openFirstRow(history).text(R.id.recent_txn_btm_sheet_sheet_amount))
    }

    @Test
    fun aWrongPinGivesThePurchaseButtonBack() {
        state.signIn(agent)
        val screen = Robolectric.buildActivity(StockPurchaseActivity::class.java).setup().get()
        screen.type(R.id.stock_purchase_amount, "1000")
        // The wrong PIN is not checked by the first click, only on submit.
        screen.type(R.id.stock_purchase_tPin_edittext, "9999")
        screen.click(R.id.stock_purchase_add)
        waitUntil { screen.text(R.id.stock_purchase_add) == "ADD STOCK" }
        screen.click(R.id.stock_purchase_add)
        waitUntil { latestToast() == "Invalid transaction PIN" }
        // The refused submit leaves the button visible, the balance at 5000 and no purchase
        // recorded.
        assertEquals(View.VISIBLE, screen.view<View>(R.id.stock_purchase_add).visibility)
        assertEquals(5000.0, state.wallet(agent.walletNo).balance, 0.0)
        assertTrue(state.stock.purchases.isEmpty())
    }

    /** Authorisation by role: a staff user's purchase is not self-authorised; its agent sees it pending and authorises it. */
    @Test
    fun aStaffPurchaseWaitsInTheAgentsStockAuthorisations() {
        // The staff user shares the agent's agentId and wallet, so its purchase is for the agent's
        // stock.
        val staff = state.addUser(User(state.newId(), "staff1", "pw", "Nadia Rahimi", "0703000001",
            userType = "USER_AGENT", role = "MAKER", agentId = agent.agentId, walletNo = agent.walletNo))
        state.signIn(staff)
        val screen = Robolectric.buildActivity(StockPurchaseActivity::class.java).setup().get()
        screen.type(R.id.stock_purchase_amount, "500")
        screen.type(R.id.stock_purchase_tPin_edittext, "1234")
        screen.click(R.id.stock_purchase_add)
        waitUntil { screen.text(R.id.stock_purchase_add) == "ADD STOCK" }
        screen.click(R.id.stock_purchase_add)
        waitUntil { screen.isFinishing }
        // A MAKER's purchase is only recorded as PENDING and adds no stock.
        assertEquals("Stock purchase request added", latestToast())
        assertEquals("PENDING", state.stock.purchases.single().status)
        assertEquals(0.0, state.wallet(agent.walletNo).stock, 0.0)

        // The same backend is now viewed by the agent, whose authorisation list holds the staff
        // request.
        state.signIn(agent)
        val pending = Robolectric.buildActivity(StockTopupAuthorisationActivity::class.java).setup().get()
        val list = pending.view<RecyclerView>(R.id.stock_topupAuthorisation_recyclerView)
        // Rows are counted as laid-out children, so the wait also covers binding.
        waitUntil { list.childCount == 1 }
        assertEquals("Ahmad Karimi", list.getChildAt(0).text(R.id.adapter_auth_name))
        list.getChildAt(0).findViewById<View>(R.id.adapter_auth_authorise)!!.performClick()
        waitUntil { list.childCount == 0 }
        assertEquals("AUTHORIZED", state.stock.purchases.single().status)
        // Authorising credits the request with its 1%: 500 + 5 = 505.
        assertEquals(505.0, state.wallet(agent.walletNo).stock, 0.0)
    }

    @Test
    fun stockTopUpToASubAgentIsRecordedAndListed() {
        state.wallet(agent.walletNo).stock = 1000.0
        // Two sub-agents, so the picker must list 2 before searching.
        val sub = seedUnder(agent, "SUBAGENT", "Sara Noori", "0702000001")
        seedUnder(agent, "SUBAGENT", "Omid Haidari", "0702000002")
        state.signIn(agent)
        val screen = Robolectric.buildActivity(SubAgentTopupActivity::class.java).setup().get()
        // The balance is formatted to two decimals and followed by the afghani sign and a space.
        waitUntil { screen.text(R.id.subagent_topup_balance) == "Stock Balance :1000.00 \u060b " }
        screen.click(R.id.subagent_topup_id)
        // The search "sar" leaves only one row, so the match ignores case.
        pickUser(screen, 2, "sar")
        assertEquals("Sara Noori", screen.text(R.id.subagent_topup_id))
        screen.type(R.id.subagent_topup_amount, "200")
        screen.type(R.id.subagent_topup_pin, "1234")
        screen.click(R.id.subagent_topup_btn)
        waitUntil { screen.text(R.id.subagent_topup_btn) == "Add Stock" }
        // The total here has no decimals: 200 + 2 = 202.
        assertEquals("Total amount: 202 AFN", screen.text(R.id.subagent_topup_totalAmount))
        screen.click(R.id.subagent_topup_btn)
        waitUntil { screen.isFinishing }
        assertEquals("Top-up request added", latestToast())
        val topUp = state.stock.topUps.single()
        // A sub-agent top-up by the agent is recorded as PENDING rather than authorised, and
        // stores the 200 without its fee.
        assertEquals(listOf(agent.walletNo, sub.walletNo, "PENDING"), listOf(topUp.senderWallet, topUp.receiverWallet, topUp.status))
        assertEquals(200.0, topUp.amount, 0.0)

        val history = Robolectric.buildActivity(SubAgentTopupActivity::class.java).setup().get()
        // The sender's history sheet shows the amount with its fee, 202.0.
        assertEquals("Amount: 202.0 AFN", openFirstRow(history).text(R.id.recent_txn_btm_sheet_sheet_amount))
        state.signIn(sub)
        val subHistory = Robolectric.buildActivity(SubAgentStockHistoryActivity::class.java).setup().get()
        val sheet = openFirstRow(subHistory)
        assertEquals("Receiver : Sara Noori (SUBAGENT) ${sub.walletNo}", sheet.text(R.id.recent_txn_btm_sheet_sheet_receiver))
        // For the receiving sub-agent the same sheet shows CREDIT where the status button sits.
        assertEquals("CREDIT", sheet.text(R.id.recent_txn_btm_sheet_sheet_check_status))
    }

    @Test
    fun merchantTopUpPicksFromThePagedAndSearchedList() {
        val sub = seedUnder(agent, "SUBAGENT", "Sara Noori", "0702000001")
        state.wallet(sub.walletNo).stock = 500.0
        // 105 merchants under the sub-agent, with phones padded to six digits: 0704000001 to
        // 0704000105.
        val merchants = (1..105).map { seedUnder(sub, "MERCHANT", "Merchant $it", "0704${"%06d".format(it)}") }
        state.signIn(sub)
        val screen = Robolectric.buildActivity(MerchantTopupActivity::class.java).setup().get()
        // the screen loads the first page itself before the picker opens
        val users = ViewModelProvider(screen)[HomeViewModel::class.java].userDetailsList
        // Only the first page of 100 is loaded when the screen opens.
        waitUntil { users.size == 100 && screen.text(R.id.merchant_topup_balance) == "Stock Balance :500.00 \u060b " }
        screen.click(R.id.merchant_topup_id)
        val rows = dialog(screen).findViewById<RecyclerView>(R.id.usersListDialog_recyclerView)!!
        waitUntil { rows.adapter!!.itemCount == 100 }
        // Scrolling to the last row of the first page loads the remaining 5.
        rows.scrollToPosition(99)
        waitUntil { rows.adapter!!.itemCount == 105 }
        // "merchant 104" is the 104th seeded merchant, index 103 in the list.
        pickUser(screen, 105, "merchant 104")
        screen.type(R.id.merchant_topup_amount, "100")
        screen.type(R.id.merchant_topup_pin, "1234")
        screen.click(R.id.merchant_topup_btn)
        waitUntil { screen.text(R.id.merchant_topup_btn) == "Add Stock" }
        screen.click(R.id.merchant_topup_btn)
        waitUntil { screen.isFinishing }
        assertEquals(merchants[103].walletNo, state.stock.topUps.single().receiverWallet)
    }

    /** The stock balance must cover the amount and its fee: 1000 + 10 against 1000 is refused on the screen. */
    @Test
    fun aTopUpAboveTheStockBalanceIsRefused() {
        state.wallet(agent.walletNo).stock = 1000.0
        val sub = seedUnder(agent, "SUBAGENT", "Sara Noori", "0702000001")
        state.signIn(agent)
        // Passing the receiver in the USER extra skips the picker.
        val user = UserDetails().apply { firstName = sub.name; subAgentWallet = sub.walletNo }
        val intent = Intent(RuntimeEnvironment.getApplication(), SubAgentTopupActivity::class.java).putExtra("USER", user)
        val screen = Robolectric.buildActivity(SubAgentTopupActivity::class.java, intent).setup().get()
        waitUntil { screen.text(R.id.subagent_topup_balance) == "Stock Balance :1000.00 \u060b " }
        screen.type(R.id.subagent_topup_amount, "1000")
        screen.type(R.id.subagent_topup_pin, "1234")
        screen.click(R.id.subagent_topup_btn)
        waitUntil { screen.text(R.id.subagent_topup_btn) == "Add Stock" }
        assertEquals("Total amount: 1010 AFN", screen.text(R.id.subagent_topup_totalAmount))
        screen.click(R.id.subagent_topup_btn)
        // The refusal is an error on the amount field, the button stays visible, and no top-up is
        // recorded.
        assertEquals("Insufficent Balance", screen.view<TextView>(R.id.subagent_topup_amount).error.toString())
        assertEquals(View.VISIBLE, screen.view<View>(R.id.subagent_topup_btn).visibility)
        waitUntil { true }
        assertTrue(state.stock.topUps.isEmpty())
    }

    /** The agent authorises a pending top-up its stock covers; one above its stock is refused on the screen. */
    @Test
    fun authorisingATopUpMovesTheStockAndDropsIt() {
        state.wallet(agent.walletNo).stock = 1000.0
        val sub = seedUnder(agent, "SUBAGENT", "Sara Noori", "0702000001")
        // 2000 + 20 exceeds the 1000 stock; 200 + 2 fits.
        val tooLarge = state.stock.addTopUp(agent.walletNo, sub.walletNo, 2000.0, 20.0)
        val topUp = state.stock.addTopUp(agent.walletNo, sub.walletNo, 200.0, 2.0)
        state.signIn(agent)
        val screen = Robolectric.buildActivity(TopupAuthorisationActivity::class.java).setup().get()
        val list = screen.view<RecyclerView>(R.id.subAgent_topupAuthorisation_recyclerView)
        waitUntil { list.childCount == 2 && screen.text(R.id.subAgent_topupAuthorisation_balance) == "Stock Balance: 1000 \u060b " }
        // Reference numbers in adapter order, so a reference's index is also its child's position
        // in the list.
        val rows = (list.adapter as TopUpAuthorisationAdapter).currentList.map { it.referenceNo }
        val authorise = { ref: String -> list.getChildAt(rows.indexOf(ref)).findViewById<View>(R.id.adapter_auth_authorise)!!.performClick() }
        authorise(tooLarge.referenceNo)
        // The too-large one stays in the list as PENDING, with only a toast.
        assertEquals("Insufficent Balance", latestToast())
        authorise(topUp.referenceNo)
        // Authorising takes 200 + 2 from the agent's stock, 1000 - 202 = 798, and drops the row.
        waitUntil { list.childCount == 1 && screen.text(R.id.subAgent_topupAuthorisation_balance) == "Stock Balance: 798 \u060b " }
        assertEquals("Top-up authorised", latestToast())
        assertEquals(listOf("AUTHORIZED", "PENDING"), listOf(topUp.status, tooLarge.status))
        // The sub-agent receives the full 202.
        assertEquals(202.0, state.wallet(sub.walletNo).stock, 0.0)
    }

    /** A refused first stock balance leaves the authorisation screen open, with no balance shown. */
    @Test
    fun aRefusedStockBalanceLeavesTheAuthorisationScreenOpen() {
        // With the agent's wallet gone, the balance request gets a refusal.
        state.wallets.remove(agent.walletNo)
        state.signIn(agent)
        val screen = Robolectric.buildActivity(TopupAuthorisationActivity::class.java).setup().get()
        var replies = 0
        // The observer counts every reply, refusal included, so the wait ends once any answer
        // came.
        ViewModelProvider(screen)[HomeViewModel::class.java].walletBalanceResponseModel.observeForever { replies++ }
        waitUntil { replies > 0 }
        // No balance text is shown, and the screen is still there to read.
        assertEquals("", screen.text(R.id.subAgent_topupAuthorisation_balance))
    }

    /** A sub-agent or merchant under [owner], as the registration makes them. */
    private fun seedUnder(owner: User, type: String, name: String, phone: String): User {
        // A sub-agent's subAgentId is its own id, while a merchant takes its owner's subAgentId
        // and gets its own id as merchantId.
        val id = state.newId()
        return state.addUser(User(id, "user$id", "pw", name, phone, userType = type, agentId = owner.agentId,
            subAgentId = if (type == "SUBAGENT") id.toString() else owner.subAgentId,
            merchantId = if (type == "MERCHANT") id.toString() else null))
    }

    private fun dialog(activity: AppCompatActivity): View {
        // The picker is a fragment tagged userList; its view exists only once it has been shown.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("userList")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("userList")!!.requireView()
    }

    /** Waits for [count] users in the picker, searches for [search] and picks the one row left. */
    private fun pickUser(activity: AppCompatActivity, count: Int, search: String) {
        val rows = dialog(activity).findViewById<RecyclerView>(R.id.usersListDialog_recyclerView)!!
        waitUntil { rows.adapter!!.itemCount == count }
        // Setting the search text is enough to filter the adapter.
        dialog(activity).findViewById<TextView>(R.id.usersListDialog_search_et)!!.text = search
        waitUntil { rows.adapter!!.itemCount == 1 && rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.user_dialog_container)!!.performClick()
        // Picking a row dismisses the picker, so the fragment disappears by tag.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("userList") == null }
    }

    /** Clicks the first history row once it shows and returns the detail sheet it opens. */
    private fun openFirstRow(activity: AppCompatActivity): View {
        // Each history screen here lists its rows in a RecyclerView with this same id.
        val list = activity.view<RecyclerView>(R.id.airttime_transaction_recyclerView)
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.adapter_transaction_container)!!.performClick()
        return openSheet(activity)
    }

    private fun AppCompatActivity.text(id: Int): String = view<TextView>(id).text.toString()

    private fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    private fun openSheet(activity: AppCompatActivity): View {
        waitUntil { activity.supportFragmentManager.findFragmentByTag("recentTransaction")?.view != null }
        return (activity.supportFragmentManager.findFragmentByTag("recentTransaction") as BottomSheetDialogFragment).requireView()
    }
}
