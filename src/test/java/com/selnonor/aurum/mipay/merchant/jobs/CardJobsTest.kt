/*
 * Drives the card, bank and wallet screens end to end against an in-memory backend whose state
 * each test reads back directly. A fresh backend and a signed-in agent with 5000 in the wallet are
 * set up before every test, so each balance assertion counts from that figure. Helpers read the
 * masked rows of the shared card list layout, tap a row by its text, and poll until a screen
 * launches a given activity, returning that intent. The next screen is then often built from the
 * returned intent, so one test walks a chain of activities in the order the app opens them.
 */
package com.selnonor.aurum.mipay.merchant.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.AddMoneyToWalletActivity
import com.selnonor.aurum.mipay.merchant.activities.BankCardsActivity
import com.selnonor.aurum.mipay.merchant.activities.BankTransferActivity
import com.selnonor.aurum.mipay.merchant.activities.LinkWalletActivity
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.activities.PinActivity
import com.selnonor.aurum.mipay.merchant.activities.PushPullOtpPageActivity
import com.selnonor.aurum.mipay.merchant.activities.SelfAccountTransferActivity
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.activities.ThirdPartyTransferActivity
import com.selnonor.aurum.mipay.merchant.activities.TransactionPinActivity
import com.selnonor.aurum.mipay.merchant.api.AddMoneyRequest
import com.selnonor.aurum.mipay.merchant.backend.BackendState
import com.selnonor.aurum.mipay.merchant.backend.BankAcct
import com.selnonor.aurum.mipay.merchant.backend.Card
import com.selnonor.aurum.mipay.merchant.backend.User
import com.selnonor.aurum.mipay.merchant.click
import com.selnonor.aurum.mipay.merchant.fragments.bank.AccountListingFragmentDirections
import com.selnonor.aurum.mipay.merchant.freshBackend
import com.selnonor.aurum.mipay.merchant.signIn
import com.selnonor.aurum.mipay.merchant.latestToast
import com.selnonor.aurum.mipay.merchant.seedAgent
import com.selnonor.aurum.mipay.merchant.startedActivity
import com.selnonor.aurum.mipay.merchant.type
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.view
import com.selnonor.aurum.mipay.merchant.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** Linked cards, banks and wallets; balance; add money; own-account push; third-party card transfer. */
@RunWith(RobolectricTestRunner::class)
class CardJobsTest {
    /**
     * Rebuilt before every test, so cards, accounts, links and OTPs never leak from one test into
     * the next.
     */
    private lateinit var state: BackendState
    private lateinit var agent: User
    /**
     * A getter rather than a stored value, so each use reads the wallet balance as it is at that
     * moment.
     */
    private val wallet get() = state.wallet(agent.walletNo).balance

    @Before
    fun signIn() {
        state = freshBackend()
        // The three strings are passed as the agent's permissions, and 5000 is the opening wallet
        // balance behind every expected wallet figure below.
        agent = state.seedAgent(5000.0, "PULL_MONEY", "PUSH_MONEY", "WALLET_TO_WALLET")
        state.signIn(agent)
    }

    /** The rows a card/bank/wallet list shows (none while that list is not on screen). */
    private fun rows(list: RecyclerView?): List<String> = (0 until (list?.childCount ?: 0)).map {
        // Reading the child is only reached when childCount was above zero, so the list is
        // non-null here; a row without the card-number view yields the text "null" instead of
        // failing.
        list!!.getChildAt(it).findViewById<TextView>(R.id.apscard_cardnumber)?.text.toString()
    }

    /** Taps the row of a card/bank/wallet list that shows [text]. */
    private fun pick(list: RecyclerView, text: String) {
        // The list fills asynchronously, so the wait comes first; indexing before the row exists
        // would give -1 and no child to click.
        waitUntil { text in rows(list) }
        list.getChildAt(rows(list).indexOf(text)).findViewById<View>(R.id.apscard_container).performClick()
    }

    /** Waits until the screen opens the next screen of that class (the status screen unless named) and returns its intent. */
    private fun started(activity: Activity, next: Class<*> = SuccesFailStatusActivity::class.java): Intent {
        // Set from inside the polling lambda, so it holds the first started intent whose component
        // class matches [next].
        var intent: Intent? = null
        // Intents for any other activity are skipped and polling goes on, so a screen that opens
        // something else first does not end the wait early.
        waitUntil { activity.startedActivity()?.takeIf { it.component?.className == next.name }?.let { intent = it }; intent != null }
        return intent!!
    }

    /**
     * The code of the latest OTP the backend recorded for the agent's phone under this purpose;
     * the double bang fails the test when none was sent.
     */
    private fun otp(purpose: String) = state.lastOtp(agent.phone, purpose)!!.code

    @Test
    fun linkCardsBanksAndWallets() {
        // Passing the agent makes them the owner, so this card is listed at once; the second card
        // has no owner until it is added through the sheet.
        val old = state.cards.issue(Card("5049770000001111", agent.phone, cvv = "321", expiry = "2912"), agent)
        val card = state.cards.issue(Card("5049770000002222", agent.phone, cvv = "123", expiry = "2812"))
        val bank = state.cards.open(BankAcct("1002003004", "Afghan United Bank", "9876"))
        val listing = Robolectric.buildActivity(BankCardsActivity::class.java).setup().get()
        // Only the owned card shows, masked as its first six digits, six stars and its last four.
        waitUntil { rows(listing.view(R.id.banklistrecyclerView)) == listOf("504977******1111") }

        // add an APS card in the inline sheet: the card check asks for CVV and expiry
        listing.click(R.id.banklist_AddApsCard)
        listing.type(R.id.addAps_cardname, "Salary card")
        listing.type(R.id.addAps_cardnumber, card.cardNo)
        // The CVV field is revealed only after the card check on the typed number says this card
        // needs CVV and expiry (it was issued with both).
        waitUntil { listing.view<View>(R.id.addAps_cardcvvlayout).visibility == View.VISIBLE }
        listing.type(R.id.addAps_cardcvv, "123")
        // Month 12 and year 28 together match the card's expiry "2812".
        listing.type(R.id.addAps_expirymonth_et, "12")
        listing.type(R.id.addAps_expiryyear_et, "28")
        listing.click(R.id.addAps_save)
        assertEquals("ADDCARD_SUCCESS", started(listing).getStringExtra("operationStatus"))
        // A successful add makes the signed-in agent the card's owner in the backend.
        assertEquals(agent.userId, card.owner)

        // delete the old card; add a bank account
        val again = Robolectric.buildActivity(BankCardsActivity::class.java).setup().get()
        val list = again.view<RecyclerView>(R.id.banklistrecyclerView)
        waitUntil { rows(list).size == 2 }
        list.getChildAt(rows(list).indexOf("504977******1111")).findViewById<View>(R.id.apscard_delete).performClick()
        // Deleting asks for confirmation; only the dialog's positive button goes on with the
        // delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The deleted card loses its owner and drops from the list, leaving the card just added.
        waitUntil { old.owner == null && rows(list) == listOf("504977******2222") }

        again.click(R.id.banklist_AddbankAccount)
        val banks = again.view<RecyclerView>(R.id.allbanksrecyclerview)
        // The bank picker lists the banks the backend knows, one here, and tapping it fills the
        // bank name in the add form.
        waitUntil { banks.childCount == 1 }
        banks.getChildAt(0).findViewById<View>(R.id.bankcontainer).performClick()
        waitUntil { again.view<TextView>(R.id.addbank_bankname).text.toString() == "Afghan United Bank" }
        again.type(R.id.addbank_name, "Ahmad Karimi")
        again.type(R.id.addbank_accountnumber, bank.accountNo)
        again.type(R.id.addbank_pin, "9876")
        again.click(R.id.addbank_save)
        // Bank accounts are masked differently from cards: "1002003004" shows as its first three
        // digits, five stars and its last two.
        waitUntil { "100*****04" in rows(again.findViewById(R.id.banklistrecyclerView)) }
        assertEquals(agent.userId, bank.owner)

        // link a customer wallet: the phone lookup fills its number, its password links it
        val customer = state.addUser(User(state.newId(), "cust1", "c0ffee", "Laila Noori", "0799888777", userType = "CUSTOMER"), 100.0)
        val link = Robolectric.buildActivity(LinkWalletActivity::class.java).setup().get()
        link.type(R.id.linkwallet_phonenumber, customer.phone)
        waitUntil { link.view<TextView>(R.id.linkwallet_walletnumber).text.toString() == customer.walletNo }
        link.type(R.id.linkwallet_password, "c0ffee")
        link.click(R.id.linkwallet_Button)
        // Linking stores the customer's profile in preferences and records the link in the backend
        // under the "CUSTOMER" kind.
        waitUntil { PrefUtils.getCustomerProfile(link)?.customerWalletNo == customer.walletNo }
        assertEquals(customer.walletNo, state.walletLinks.linked(agent.walletNo, "CUSTOMER"))
        val shown = Robolectric.buildActivity(BankCardsActivity::class.java).setup().get()
        // A linked wallet shows in the card list as a row labelled with its wallet number.
        waitUntil { "Customer Wallet: ${customer.walletNo}" in rows(shown.findViewById(R.id.banklistrecyclerView)) }
    }

    @Test
    fun checkCardAndBankBalance() {
        // A card issued with a PIN and no CVV or expiry, so the balance check should ask for the
        // PIN alone.
        state.cards.issue(Card("5049770000003333", agent.phone, 750.5, pin = "4321"), agent)
        state.cards.open(BankAcct("2003004005", "Afghan United Bank", "9876", 1200.0), agent)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.click(R.id.home_transferMoney_checkBalance)
        pick(home.view(R.id.sheetloadbankscards_recyclerview), "504977******3333")
        home.click(R.id.sheetloadcards_continue)
        // a card that needs its PIN asks for the PIN alone
        waitUntil { home.findViewById<View>(R.id.fragment_aps_details_pinlayout)?.visibility == View.VISIBLE }
        // The CVV and expiry block stays hidden for a PIN card.
        assertEquals(View.GONE, home.view<View>(R.id.linearLayout_cvv_expiry).visibility)
        home.type(R.id.aps_details_cardpin_et, "4321")
        home.click(R.id.aps_transaction_details_transferButton)
        // The status screen is started from the intent the home screen launched, so its message is
        // built as the app would build it.
        val shown = Robolectric.buildActivity(SuccesFailStatusActivity::class.java, started(home)).setup().get()
        // The card's balance 750.5 is shown through the card_balance string.
        assertEquals(shown.getString(R.string.card_balance, "750.5"), shown.view<TextView>(R.id.succes_fail_message).text.toString())

        val home2 = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home2.click(R.id.home_transferMoney_checkBalance)
        // A bank account row leads to the transaction PIN screen instead of the card details form.
        pick(home2.view(R.id.sheetloadbankscards_recyclerview), "200*****05")
        home2.click(R.id.sheetloadcards_continue)
        waitUntil { home2.findViewById<View>(R.id.transactionpin_tPin_edittext) != null }
        home2.type(R.id.transactionpin_tPin_edittext, "9876")
        home2.click(R.id.transactionpin_next_button)
        // The 1200.0 bank balance comes back in the "amount" extra as "1200", with no decimal
        // part.
        assertEquals("1200", started(home2).getStringExtra("amount"))
    }

    @Test
    fun checkBalance_wrongCardDetailsAreRefused() {
        // Expiry "2907" means month 07 and year 29 below; only the CVV typed first is wrong (556
        // against 555).
        val card = state.cards.issue(Card("5049770000004444", agent.phone, 80.0, cvv = "555", expiry = "2907"), agent)
        val pin = Robolectric.buildActivity(PinActivity::class.java,
            Intent().putExtra("checkBalanceRequest", card.id.toString())).setup().get()
        pin.type(R.id.cvv_number, "556")
        pin.type(R.id.expirymonth_card_et, "07")
        pin.type(R.id.expiryyear_card_et, "29")
        pin.click(R.id.pin_submit_button)
        // the refusal reaches the screen as no answer (the repository keeps code 100 only): it stays, with the error
        waitUntil { pin.view<View>(R.id.pin_submit_button).visibility == View.VISIBLE }
        assertEquals(pin.getString(R.string.error_msg), latestToast())
        // Only the CVV is corrected; the expiry typed before is still in its fields.
        pin.type(R.id.cvv_number, "555")
        pin.click(R.id.pin_submit_button)
        // The card's 80.0 balance is reported as "80".
        assertEquals("80", started(pin).getStringExtra("amount"))
    }

    @Test
    fun addMoneyFromOwnCardAndBank() {
        val card = state.cards.issue(Card("5049770000005555", agent.phone, 1000.0, cvv = "123", expiry = "2812"), agent)
        val bank = state.cards.open(BankAcct("3004005006", "Afghan United Bank", "9876", 2000.0), agent)

        // Home "add money": pull from the card, CVV and expiry, then the OTP sent to the agent's phone
        val self = Robolectric.buildActivity(SelfAccountTransferActivity::class.java).setup().get()
        self.type(R.id.apscardTransfer_amount, "200")
        self.click(R.id.apscardTransfer_spinner)
        pick(self.view(R.id.sheetloadbankscards_recyclerview), "504977******5555")
        self.click(R.id.sheetloadcards_continue)
        self.click(R.id.apscardTransfer_pull)
        // The card was issued with CVV and expiry, so the details form shows that block instead of
        // a PIN field.
        waitUntil { self.findViewById<View>(R.id.linearLayout_cvv_expiry)?.visibility == View.VISIBLE }
        self.type(R.id.aps_details_expirymonth_et, "12")
        self.type(R.id.aps_details_expiryear_et, "28")
        self.type(R.id.aps_detailscvvnumber_et, "123")
        self.click(R.id.aps_transaction_details_transferButton)
        waitUntil { self.findViewById<View>(R.id.push_pull_otp_pin) != null }
        // The pull sends an OTP under purpose "ADD_MONEY", and only after it is verified does
        // money move.
        self.type(R.id.push_pull_otp_pin, otp("ADD_MONEY"))
        self.click(R.id.push_pull_otp_verify_button)
        assertEquals("PAYMENT_SUCCESS", started(self).getStringExtra("operationStatus"))
        // The wallet gains the full 200 (5000 to 5200) while the card loses 202 (1000 to 798), so
        // the pull costs 2 on top of the amount.
        assertEquals(5200.0, wallet, 0.001)
        assertEquals(798.0, card.balance, 0.001)

        // AddMoneyToWalletActivity: pull from the bank account on its PIN
        val add = Robolectric.buildActivity(AddMoneyToWalletActivity::class.java).setup().get()
        add.type(R.id.addmoney_amount, "300")
        add.click(R.id.addmoney_Button)
        // Bank rows are matched by their masked form; "3004005006" shows as "300*****06".
        pick(add.view(R.id.sheetloadbankscards_recyclerview), "300*****06")
        add.click(R.id.sheetloadcards_continue)
        waitUntil { add.findViewById<View>(R.id.transactionpin_tPin_edittext) != null }
        // The bank account's own PIN, 9876, authorises the pull.
        add.type(R.id.transactionpin_tPin_edittext, "9876")
        add.click(R.id.transactionpin_next_button)
        assertEquals("300", started(add).getStringExtra("amount"))
        // 300 more reaches the wallet (5200 to 5500) while the bank pays 303 (2000 to 1697), 3
        // above the amount.
        assertEquals(5500.0, wallet, 0.001)
        assertEquals(1697.0, bank.balance, 0.001)

        // BankTransferActivity: pull from the bank through the sheet and PinActivity
        val pin = bankTransfer(R.id.banktransfer_pull, "300*****06", PinActivity::class.java)
        pin.type(R.id.expirymonth_card_et, "12")
        pin.type(R.id.expiryyear_card_et, "28")
        pin.type(R.id.card_pin_number, "9876")
        pin.click(R.id.pin_submit_button)
        assertEquals("PAYMENT_SUCCESS", started(pin).getStringExtra("operationStatus"))
        // Another 100 in (5500 to 5600) and 101 out of the bank (1697 to 1596).
        assertEquals(5600.0, wallet, 0.001)
        assertEquals(1596.0, bank.balance, 0.001)
    }

    /** BankTransferActivity: 100, PUSH or PULL, the bank account [row] in the sheet; returns the next screen. */
    private fun <T : Activity> bankTransfer(button: Int, row: String, next: Class<T>): T {
        val transfer = Robolectric.buildActivity(BankTransferActivity::class.java).setup().get()
        transfer.type(R.id.banktransfer_amount, "100")
        transfer.click(button)
        // The bank and card picker opens here as a bottom sheet under the tag "LoadCardsBanks", so
        // its list and button are reached through the sheet's own view.
        val sheet = transfer.supportFragmentManager.findFragmentByTag("LoadCardsBanks") as BottomSheetDialogFragment
        pick(sheet.requireView().findViewById(R.id.sheetloadbankscards_recyclerview), row)
        sheet.requireView().findViewById<View>(R.id.sheetloadcards_continue).performClick()
        // The next screen is built from the intent the transfer screen started, carrying whatever
        // extras it put there.
        return Robolectric.buildActivity(next, started(transfer, next)).setup().get()
    }

    @Test
    fun addMoney_wrongOtpIsRefused() {
        val card = state.cards.issue(Card("5049770000006666", agent.phone, 500.0, pin = "2468"), agent)
        // The request is built by hand and passed as JSON, so PinActivity starts as if the
        // add-money form had sent it.
        val request = AddMoneyRequest().apply {
            modeOfPayment = "APS"; apsCardId = card.id.toString(); cardno = card.cardNo; amount = "50"; walletNo = agent.walletNo
        }
        val pin = Robolectric.buildActivity(PinActivity::class.java,
            Intent().putExtra("addMoneyRequest", Gson().toJson(request))).setup().get()
        pin.type(R.id.expirymonth_card_et, "12")
        pin.type(R.id.expiryyear_card_et, "30")
        pin.type(R.id.card_pin_number, "2468")
        pin.click(R.id.pin_submit_button)
        // A correct PIN leads to the OTP page instead of the status screen.
        val page = Robolectric.buildActivity(PushPullOtpPageActivity::class.java, started(pin, PushPullOtpPageActivity::class.java)).setup().get()
        // Picks "111111" when the real code is "000000", else "000000", so the typed code never
        // matches.
        page.type(R.id.push_pull_otp_pin, if (otp("ADD_MONEY") == "000000") "111111" else "000000")
        page.click(R.id.push_pull_otp_verify_button)
        // A wrong OTP gives the failure "Invalid OTP", and neither the wallet nor the card balance
        // moves.
        assertEquals("Invalid OTP", started(page).getStringExtra("failure"))
        assertEquals(5000.0, wallet, 0.001)
        assertEquals(500.0, card.balance, 0.001)
    }

    @Test
    fun pushToOwnCardBankAndWallet() {
        // The card starts at 10 and the bank at 0, so each push shows up as a plain 100 gain on
        // the receiving side.
        val card = state.cards.issue(Card("5049770000007777", agent.phone, 10.0, cvv = "123", expiry = "2812"), agent)
        val bank = state.cards.open(BankAcct("4005006007", "Afghan United Bank", "9876", 0.0), agent)
        val customer = state.addUser(User(state.newId(), "cust2", "c0ffee", "Laila Noori", "0799888766", userType = "CUSTOMER"))
        // The customer wallet is linked straight in the backend, with no lookup screen, so it
        // appears as a row in the picker.
        state.walletLinks.link(agent.walletNo, customer.walletNo, "CUSTOMER")
        state.signIn(agent)

        // Fills the self-transfer form with 100 and transfer PIN 1234, picks [row] in the picker
        // and presses [button], returning the screen for the steps that follow.
        fun push(row: String, button: Int): SelfAccountTransferActivity {
            val self = Robolectric.buildActivity(SelfAccountTransferActivity::class.java).setup().get()
            self.type(R.id.apscardTransfer_amount, "100")
            self.type(R.id.apscardTransfer_transferpin, "1234")
            self.click(R.id.apscardTransfer_spinner)
            pick(self.view(R.id.sheetloadbankscards_recyclerview), row)
            self.click(R.id.sheetloadcards_continue)
            self.click(button)
            return self
        }
        // to the card: its CVV and expiry
        val toCard = push("504977******7777", R.id.apscardTransfer_push)
        waitUntil { toCard.findViewById<View>(R.id.aps_details_expirymonth_et) != null }
        toCard.type(R.id.aps_details_expirymonth_et, "12")
        toCard.type(R.id.aps_details_expiryear_et, "28")
        toCard.type(R.id.aps_detailscvvnumber_et, "123")
        toCard.click(R.id.aps_transaction_details_transferButton)
        assertEquals("PAYMENT_SUCCESS", started(toCard).getStringExtra("operationStatus"))
        // Pushing 100 costs the wallet 101 (5000 to 4899) and the card gains 100 (10 to 110).
        assertEquals(4899.0, wallet, 0.001)
        assertEquals(110.0, card.balance, 0.001)

        // to the bank account: the fee is added to the amount shown, then the account's PIN
        val toBank = push("400*****07", R.id.apscardTransfer_push)
        // The PIN screen shows the amount with its fee already added, "101.0" for 100, before any
        // money moves.
        waitUntil { toBank.findViewById<TextView>(R.id.transactionpin_amount)?.text.toString() ==
            toBank.getString(R.string.amount_to_transfer, "101.0") }
        // This route asks for the bank account's PIN, 9876, not the transfer PIN typed in the
        // form.
        toBank.type(R.id.transactionpin_tPin_edittext, "9876")
        toBank.click(R.id.transactionpin_next_button)
        assertEquals("PAYMENT_SUCCESS", started(toBank).getStringExtra("operationStatus"))
        assertEquals(4798.0, wallet, 0.001)
        assertEquals(100.0, bank.balance, 0.001)
        // the same from BankTransferActivity, on the transfer PIN (TransactionPinActivity)
        val pinScreen = bankTransfer(R.id.banktransfer_push, "400*****07", TransactionPinActivity::class.java)
        pinScreen.type(R.id.transactionpin_tPin_edittext, "1234")
        pinScreen.click(R.id.transactionpin_next_button)
        assertEquals("PAYMENT_SUCCESS", started(pinScreen).getStringExtra("operationStatus"))
        // Again 101 out of the wallet (4798 to 4697) and 100 into the bank (100 to 200).
        assertEquals(4697.0, wallet, 0.001)
        assertEquals(200.0, bank.balance, 0.001)

        // to the own customer wallet
        val toWallet = push("Customer Wallet: ${customer.walletNo}", R.id.apscardTransfer_wallet)
        assertEquals("PAYMENT_SUCCESS", started(toWallet).getStringExtra("operationStatus"))
        // The wallet pays 101 once more (4697 to 4596) and the customer wallet ends at 100.
        assertEquals(4596.0, wallet, 0.001)
        assertEquals(100.0, state.wallet(customer.walletNo).balance, 0.001)
    }

    /** ThirdPartyTransferActivity up to the OTP screen: 100 from the agent's PIN card to [target]. */
    private fun thirdPartyToOtp(source: Card, target: Card): ThirdPartyTransferActivity {
        val app = Robolectric.buildActivity(ThirdPartyTransferActivity::class.java).setup().get()
        app.click(R.id.third_party_aps2aps_transfer)
        waitUntil { app.findViewById<View>(R.id.thirdpartyTransfer_cardnumber_edittext) != null }
        app.type(R.id.thirdpartyTransfer_cardnumber_edittext, target.cardNo)
        app.type(R.id.thirdpartyTransfer_amount, "100")
        app.click(R.id.thirdpartyTransfer_sendMoney)
        // The source row is found by rebuilding the card mask: first six digits, six stars, last
        // four.
        pick(app.view(R.id.sheetloadbankscards_recyclerview), "${source.cardNo.take(6)}******${source.cardNo.takeLast(4)}")
        app.click(R.id.sheetloadcards_continue)
        waitUntil { app.findViewById<View>(R.id.fragment_aps_details_pinlayout)?.visibility == View.VISIBLE }
        // The source must be a PIN card; a card without a PIN fails on the double bang.
        app.type(R.id.aps_details_cardpin_et, source.pin!!)
        app.click(R.id.aps_transaction_details_transferButton)
        waitUntil { app.findViewById<View>(R.id.third_party_otp_pin) != null }
        return app
    }

    @Test
    fun thirdPartyCardTransfer() {
        // Only the source is owned by the agent; the target belongs to another phone and is
        // reached by typing its number.
        val source = state.cards.issue(Card("5049770000008888", agent.phone, 500.0, pin = "1357"), agent)
        val target = state.cards.issue(Card("6277990000009999", "0788000111", 20.0, pin = "0000"))
        val app = thirdPartyToOtp(source, target)
        app.type(R.id.third_party_otp_pin, otp("THIRD_PARTY"))
        app.click(R.id.third_party_otp_button)
        assertEquals("PAYMENT_SUCCESS", started(app).getStringExtra("operationStatus"))
        // The source pays 101 (500 to 399) while the target gains 100 (20 to 120).
        assertEquals(399.0, source.balance, 0.001)
        assertEquals(120.0, target.balance, 0.001)
    }

    @Test
    fun thirdParty_wrongOtpIsRefused() {
        val source = state.cards.issue(Card("5049770000008888", agent.phone, 500.0, pin = "1357"), agent)
        val target = state.cards.issue(Card("6277990000009999", "0788000111", 20.0, pin = "0000"))
        val app = thirdPartyToOtp(source, target)
        // Picks a code different from the real one, as in the add-money test, so verification must
        // fail.
        app.type(R.id.third_party_otp_pin, if (otp("THIRD_PARTY") == "000000") "111111" else "000000")
        app.click(R.id.third_party_otp_button)
        // the refusal reaches the screen as no answer (the repository keeps code 100 only): it stays, with the error
        waitUntil { app.view<View>(R.id.third_party_otp_button).visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.error_msg), latestToast())
        // Both cards keep their balances after the refused OTP.
        assertEquals(500.0, source.balance, 0.001)
        assertEquals(20.0, target.balance, 0.001)
    }

    @Test
    fun addCard_pinCardAsksForPinAndAFailedCheckIsRefused() {
        // An unowned card with a PIN and no CVV or expiry, so the add sheet should ask for the PIN
        // alone.
        val card = state.cards.issue(Card("5049770000001212", agent.phone, pin = "9999"))
        val listing = Robolectric.buildActivity(BankCardsActivity::class.java).setup().get()
        val host = listing.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // The add-card sheet is opened through the nav controller with the generated action
        // instead of the list's button.
        host.navController.navigate(AccountListingFragmentDirections.actionAccountListingToAddApsCard())
        // The sheet is a child fragment of the nav host, so it is looked up there once navigation
        // has added it.
        waitUntil { host.childFragmentManager.fragments.any { it is BottomSheetDialogFragment } }
        val sheet = host.childFragmentManager.fragments.first { it is BottomSheetDialogFragment }.requireView()
        // Text is set straight on the sheet's views, since they live in the sheet and not in the
        // activity's view tree.
        sheet.findViewById<TextView>(R.id.addAps_cardname).text = "Spare card"
        sheet.findViewById<TextView>(R.id.addAps_cardnumber).text = card.cardNo
        waitUntil { sheet.findViewById<View>(R.id.addAps_cardpin_layout).visibility == View.VISIBLE }
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.addAps_cvv_expiry).visibility)
        // One digit off the card's PIN 9999, so the card check refuses it.
        sheet.findViewById<TextView>(R.id.addAps_cardpin).text = "9998"
        sheet.findViewById<View>(R.id.addAps_save).performClick()
        // A failed check still ends on the status screen, with ADDCARD_FAILURE and the reason
        // "Invalid card details".
        val refused = started(listing)
        assertEquals("ADDCARD_FAILURE", refused.getStringExtra("operationStatus"))
        assertEquals("Invalid card details", refused.getStringExtra("failure"))
        // The refused card stays without an owner.
        assertNull(card.owner)
    }
}
