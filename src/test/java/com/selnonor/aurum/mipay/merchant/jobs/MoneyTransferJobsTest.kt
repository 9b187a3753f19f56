package com.selnonor.aurum.mipay.merchant.jobs

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.AuthoriseMoneyTransferActivity
import com.selnonor.aurum.mipay.merchant.activities.ReceiveMoneyTransferActivity
import com.selnonor.aurum.mipay.merchant.activities.SendMoneyTransferActivity
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.activities.ThirdPartyTransferActivity
import com.selnonor.aurum.mipay.merchant.api.Proofs
import com.selnonor.aurum.mipay.merchant.api.SignUpRequest
import com.selnonor.aurum.mipay.merchant.backend.BackendState
import com.selnonor.aurum.mipay.merchant.backend.MoneyTransfer
import com.selnonor.aurum.mipay.merchant.backend.User
import com.selnonor.aurum.mipay.merchant.click
import com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer.ReceiverInfoFragment
import com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer.SenderDetailsFragment
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.models.Nationality
import com.selnonor.aurum.mipay.merchant.freshBackend
import com.selnonor.aurum.mipay.merchant.signIn
import com.selnonor.aurum.mipay.merchant.latestToast
import com.selnonor.aurum.mipay.merchant.seedAgent
import com.selnonor.aurum.mipay.merchant.startedActivity
import com.selnonor.aurum.mipay.merchant.type
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.view
import com.selnonor.aurum.mipay.merchant.views.DateInputBox
import com.selnonor.aurum.mipay.merchant.waitUntil
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Money transfer by MTRN — send, authorise, receive (receiver KYC, receiver authorisation), pay out. */
@RunWith(RobolectricTestRunner::class)
class MoneyTransferJobsTest {

    /**
     * A getter, because Robolectric gives each test a new application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var state: BackendState
    private lateinit var agent: User

    @Before
    fun setUp() {
        // freshBackend must run before signIn, because it clears the preferences that signIn then
        // writes.
        state = freshBackend()
        // SEND_MONEY fills both service lists of the seeded agent; the wallet starts at 5000.0,
        // the base for the balance asserts.
        agent = state.seedAgent(5000.0, "SEND_MONEY")
        // Granted so permission checks in the photo steps pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // signIn writes the session LoginActivity would leave, so no login screen is needed here.
        state.signIn(agent)
    }

    @Test
    fun sendAuthoriseReceiveAndPayATransferByMtrn() {
        // A registered sender with two ID images and a face image; their image names show up again
        // in the transfer request's photo URLs.
        val sender = customer("0792222222", "Wali", "Ahmadi", fatherName = "Karim", tazkiraNumber = "1400-0101-12345",
            proofs = listOf(Proofs(imageName = "wali-id1.png"), Proofs(imageName = "wali-id2.png")),
            profilePicture = Proofs(imageName = "wali-face.png"))

        // Send: the sender is found by phone, the amount priced, the receiver registered, the receipt sent
        val send = open(R.id.moneytransfer_send, SendMoneyTransferActivity::class.java)
        // Typing the phone starts a delayed lookup, and lookUpCustomer waits for its answer.
        send.type(R.id.sender_details_mobilenumber, "0792222222")
        lookUpCustomer(send)
        waitUntil { send.view<TextView>(R.id.senderDetails_firstname).text.toString() == "Wali" }
        send.click(R.id.senderDetails_nextButton)
        send.type(R.id.amountinfo_amount, "100")
        send.click(R.id.amountinfo_nextbutton)
        // Once the button reads "Next" again the price has come back: an amount of 100 plus a
        // charge of 1 gives the 101.0 AFN total.
        waitUntil { send.view<TextView>(R.id.amountinfo_nextbutton).text.toString() == "Next" }
        assertEquals("Total amount to pay: 101.0 AFN", send.view<TextView>(R.id.amountinfo_totalAmount).text.toString())
        // A second tap on the same button, now that the amount is priced, moves on to the receiver
        // details.
        send.click(R.id.amountinfo_nextbutton)
        waitUntil { destination(send) == R.id.receiverInfoFragment }
        send.type(R.id.receiverInfo_mobilenumber, "0793333333")
        lookUpCustomer(send)
        send.type(R.id.receiverInfo_firstname, "Zahra")
        send.type(R.id.receiverInfo_lastname, "Noori")
        send.type(R.id.receiverInfo_fathername, "Sadiq")
        send.type(R.id.receiverinfo_idnumber, "1400-0202-54321")
        send.click(R.id.receiverInfo_nextButton)
        waitUntil { destination(send) == R.id.receiptMoneyTransferFragment }
        val refNo = send.view<TextView>(R.id.receipt_refno).text.toString()
        assertEquals("Zahra", send.view<TextView>(R.id.receipt_receiverfirstname).text.toString())
        send.click(R.id.receipt_sendmoney_btn)
        waitUntil { send.isFinishing }
        assertEquals(SuccesFailStatusActivity::class.java.name, send.startedActivity()?.component?.className)

        val transfer = state.moneyTransfers.byReferenceNo(refNo)!!
        val receiver = transfer.receiver
        assertEquals("PENDING", transfer.status)
        assertEquals(sender, transfer.sender)
        assertEquals("0793333333", receiver.phone)
        // Sending takes the amount plus the charge from the agent's wallet: 5000 - 101 = 4899.
        assertEquals(4899.0, state.wallet(agent.walletNo).balance, 0.001)
        transfer.request!!.apply {
            // Each photo URL ends in static/ plus the proof's image name; the receiver had no
            // proofs, so its first photo is null.
            assertTrue(senderphoto1!!.endsWith("static/wali-id1.png"))
            assertTrue(senderphoto2!!.endsWith("static/wali-id2.png"))
            assertTrue(senderphoto3!!.endsWith("static/wali-face.png"))
            assertNull(receiverphoto1)
            assertEquals("Zahra", receiverfirstName)
            assertEquals("Sadiq", receiverfathersName)
        }

        // Authorise: the reference number typed by hand
        authorise(refNo, R.id.authoriseMoneyTransfer_authorise_btn)
        // The first authorise moves the transfer from PENDING to AUTHORIZED.
        assertEquals("AUTHORIZED", transfer.status)

        // Receive: MTRN (from the receiver's SMS) and phone -> receiver KYC -> receiver authorisation
        val receive = open(R.id.moneytransfer_receive, ReceiveMoneyTransferActivity::class.java)
        receive.type(R.id.receiver_moneyTransfer_mtrn, state.lastOtp("0793333333", "MTRN")!!.code)
        receive.type(R.id.receiver_moneyTransfer_phonenumber, "0793333333")
        receive.click(R.id.receiver_moneyTransfer_nextbutton)
        waitUntil { destination(receive) == R.id.receiveMoneyReceiverInfoFragment }
        // The receiver's name comes from the transfer and is locked; only the missing KYC fields
        // are filled in.
        assertFalse(receive.view<View>(R.id.receivemoney_firstname).isEnabled)
        pickDate(receive, R.id.receivemoney_DOB)
        receive.click(R.id.receivemoney_nationality)
        pick(receive, "nationality", R.id.nationality_recyclerView)
        receive.click(R.id.receivemoney_country)
        pick(receive, "country", R.id.country_recyclerView)
        // Three photo slots: two ID proofs and the cafphoto, counted below as the receiver's three
        // stored proofs.
        listOf(R.id.receivemoney_idproofone, R.id.receivemoney_idprooftwo, R.id.receivemoney_cafphoto).forEach { photo(receive, it) }
        receive.click(R.id.receivemoney_nextButton)
        waitUntil { receive.isFinishing }
        // Receiving stores the KYC as a SignUpRequest under the receiver's "signUp" detail.
        val kyc = receiver.details["signUp"] as SignUpRequest
        assertEquals("Sadiq", kyc.fathersName)
        // pickDate passes month 4, which the date picker counts from zero, so May is saved:
        // "1990-05-15".
        assertEquals("1990-05-15", kyc.dob)
        assertEquals(1, kyc.nationality)
        assertEquals(3, state.signUp.proofs.count { it.ownerId == receiver.id })
        // The receive flow ends by starting AuthoriseMoneyTransferActivity, where only the
        // receiver-authorise button is awaited.
        val receiverAuthorise = build(receive.startedActivity()!!, AuthoriseMoneyTransferActivity::class.java)
        waitUntil { receiverAuthorise.view<View>(R.id.authoriseMoneyTransfer_receiverAuthorise_btn).visibility == View.VISIBLE }
        receiverAuthorise.click(R.id.authoriseMoneyTransfer_receiverAuthorise_btn)
        waitUntil { receiverAuthorise.isFinishing }
        assertEquals("RECEIVER_AUTHORIZED", transfer.status)

        // Pay out: completion credits the paying agent with the amount the receiver takes in cash
        authorise(refNo, R.id.authoriseMoneyTransfer_complete_btn)
        assertEquals("COMPLETED", transfer.status)
        // Completion credits the agent with the 100 the receiver takes in cash: 4899 + 100 = 4999.
        // The charge of 1 is not returned.
        assertEquals(4999.0, state.wallet(agent.walletNo).balance, 0.001)
    }

    @Test
    fun theMtrnScreenRefusesAShortMtrnAndAWrongMtrnOrPhone() {
        val receiver = customer("0793333333", "Zahra", "Noori")
        // Reference "MT1" and MTRN "123456", as later typed by lookUp and on the MTRN screen;
        // 100.0 and 1.0 match the send flow's amount and charge.
        state.moneyTransfers.add(MoneyTransfer("MT1", "123456", agent, customer("0792222222", "Wali", "Ahmadi"), receiver, 100.0, 1.0))
        val receive = open(R.id.moneytransfer_receive, ReceiveMoneyTransferActivity::class.java)
        // Five digits are refused on the screen itself, before any call is made.
        receive.type(R.id.receiver_moneyTransfer_mtrn, "12345")
        receive.type(R.id.receiver_moneyTransfer_phonenumber, "0793333333")
        receive.click(R.id.receiver_moneyTransfer_nextbutton)
        assertEquals("Enter a valid MTRN", receive.view<TextView>(R.id.receiver_moneyTransfer_mtrn).error.toString())

        for ((mtrn, phone) in listOf("654321" to "0793333333", "123456" to "0792222222")) {
            // Clears earlier toasts so the wait matches this attempt's toast and not the previous
            // one.
            ShadowToast.reset()
            receive.type(R.id.receiver_moneyTransfer_mtrn, mtrn)
            receive.type(R.id.receiver_moneyTransfer_phonenumber, phone)
            receive.click(R.id.receiver_moneyTransfer_nextbutton)
            waitUntil { latestToast() == "Not a valid OTP" }
            assertEquals(R.id.receiveMoneyMTRNFragment, destination(receive))
        }
    }

    @Test
    fun eachStatusOffersOnlyItsNextStepAndOnlyToTheRolesAllowed() {
        val transfer = state.moneyTransfers.add(MoneyTransfer("MT1", "123456", agent, customer("0792222222", "Wali", "Ahmadi"),
            customer("0793333333", "Zahra", "Noori", proofs = listOf(Proofs(imageName = "id.png"))), 100.0, 1.0))
        // The order matters, because each case's shown value is an index into this list.
        val buttons = listOf(R.id.authoriseMoneyTransfer_authorise_btn, R.id.authoriseMoneyTransfer_receiverAuthorise_btn,
            R.id.authoriseMoneyTransfer_complete_btn, R.id.authoriseMoneyTransfer_ok_btn)
        // Each case sets a status and a role, and shown is the index of the only visible button,
        // or null for none. PENDING as MAKER offers authorise; the AUTHORIZED/CHECKER and
        // RECEIVER_AUTHORIZED/MAKER cases offer nothing; COMPLETED as ADMIN offers only OK.
        for ((status, role, shown) in listOf(Triple("PENDING", "MAKER", 0), Triple("AUTHORIZED", "CHECKER", null),
            Triple("RECEIVER_AUTHORIZED", "MAKER", null), Triple("COMPLETED", "ADMIN", 3))) {
            transfer.status = status
            PrefUtils.saveRole(app, role)
            val screen = lookUp("MT1")
            // When shown is null, i == shown is false at every index, so all four buttons must be
            // hidden; the message names the failing case.
            buttons.forEachIndexed { i, id -> assertEquals("$status/$role", i == shown, screen.view<View>(id).visibility == View.VISIBLE) }
        }
        // An ADMIN authorises for the receiver on a reference number typed by hand
        transfer.status = "AUTHORIZED"
        // With the role set to ADMIN, the receiver-authorise button is offered on an AUTHORIZED
        // transfer looked up by hand.
        PrefUtils.saveRole(app, "ADMIN")
        val screen = lookUp("MT1")
        screen.click(R.id.authoriseMoneyTransfer_receiverAuthorise_btn)
        waitUntil { screen.isFinishing }
        assertEquals("RECEIVER_AUTHORIZED", transfer.status)
    }

    @Test
    fun aNewSenderNeedsNationalityCountryAndPhotosBeforeRegistration() {
        // An existing customer at the first number fills the form; the second number typed is then
        // unknown.
        customer("0792222222", "Wali", "Ahmadi")
        val send = open(R.id.moneytransfer_send, SendMoneyTransferActivity::class.java)
        send.type(R.id.sender_details_mobilenumber, "0792222222")
        lookUpCustomer(send)
        send.type(R.id.sender_details_mobilenumber, "0794444444")
        // The looper is idled 600 ms past the 500 ms delay so the new lookup fires; the test then
        // waits for the name fields to become editable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitUntil { send.view<View>(R.id.senderDetails_firstname).isEnabled }
        send.type(R.id.senderDetails_firstname, "Nadia")
        send.type(R.id.senderDetails_lastname, "Rahimi")
        send.type(R.id.senderDetails_fathersname, "Aziz")
        send.type(R.id.senderDetails_idnumber, "1400-0303-11111")
        pickDate(send, R.id.senderDetails_DOB)
        send.click(R.id.senderDetails_nextButton)
        // Nationality is checked before the photos, and the error is set on the nationality field.
        assertEquals("Please select a nation", send.view<TextView>(R.id.senderDetails_nationality).error.toString())
        send.click(R.id.senderDetails_nationality)
        pick(send, "nationality", R.id.nationality_recyclerView)
        send.click(R.id.senderDetails_country)
        pick(send, "country", R.id.country_recyclerView)
        send.click(R.id.senderDetails_nextButton)
        assertEquals("Please take a photo of your ID card", latestToast())
        assertNull(state.userByPhone("0794444444"))

        // One ID proof and the face photo, which registration stores as two proofs.
        photo(send, R.id.senderDetails_idproofone)
        photo(send, R.id.senderDetails_cafphoto)
        send.click(R.id.senderDetails_nextButton)
        waitUntil { destination(send) == R.id.amountInfoFragment }
        val sender = state.userByPhone("0794444444")!!
        assertEquals(1, (sender.details["signUp"] as SignUpRequest).nationality)
        val password = (sender.details["signUp"] as SignUpRequest).password!!
        // The password created for the new sender must be six digits and differ from the "123456"
        // that customer() gives every other customer.
        assertTrue(password, password.matches(Regex("\\d{6}")) && password != "123456")
        assertEquals(2, state.signUp.proofs.count { it.ownerId == sender.id })
    }

    @Test
    fun aReceiverWithoutAnIdNumberHasTheTypedOneSaved() {
        // A receiver with every KYC field except the ID number.
        val receiver = customer("0793333333", "Zahra", "Noori", fatherName = "Sadiq",
            proofs = listOf(Proofs(imageName = "id1.png"), Proofs(imageName = "id2.png")), profilePicture = Proofs(imageName = "face.png"))
        // With dob, nationality and country already set, the ID number is the only field the
        // screen still lacks.
        receiver.details += mapOf("dob" to "1990-05-15", "nationality" to Nationality(1, "Afghan"), "countryOfResidence" to Country(1, "Afghanistan"))
        state.moneyTransfers.add(MoneyTransfer("MT1", "123456", agent, customer("0792222222", "Wali", "Ahmadi"), receiver, 100.0, 1.0))
        val receive = open(R.id.moneytransfer_receive, ReceiveMoneyTransferActivity::class.java)
        receive.type(R.id.receiver_moneyTransfer_mtrn, "123456")
        receive.type(R.id.receiver_moneyTransfer_phonenumber, "0793333333")
        receive.click(R.id.receiver_moneyTransfer_nextbutton)
        waitUntil { destination(receive) == R.id.receiveMoneyReceiverInfoFragment }
        // Next is ignored while the ID number is empty, so the activity does not finish.
        receive.click(R.id.receivemoney_nextButton)
        assertFalse(receive.isFinishing)
        receive.type(R.id.receivemoney_idnumber, "1400-0202-54321")
        receive.click(R.id.receivemoney_nextButton)
        waitUntil { receive.isFinishing }
        // The typed ID number is saved into the receiver's SignUpRequest.
        assertEquals("1400-0202-54321", (receiver.details["signUp"] as SignUpRequest).tazkiraNumber)
    }

    /**
     * Every customer gets password "123456" and type CUSTOMER; the details map carries the KYC
     * fields the screens read, null where no value is given.
     */
    private fun customer(phone: String, firstName: String, lastName: String, fatherName: String? = null,
                         tazkiraNumber: String? = null, proofs: List<Proofs>? = null, profilePicture: Proofs? = null): User =
        state.addUser(User(state.newId(), phone, "123456", "$firstName $lastName", phone, userType = "CUSTOMER",
            details = mutableMapOf("firstName" to firstName, "lastName" to lastName, "fatherName" to fatherName,
                "tazkiraNumber" to tazkiraNumber, "proofs" to proofs, "profilePicture" to profilePicture)))

    /** ThirdPartySelectionFragment's money-transfer tile, then one choice of MoneyTransferSelectionSheet. */
    private fun <T : Activity> open(choice: Int, type: Class<T>): T {
        val thirdParty = Robolectric.buildActivity(ThirdPartyTransferActivity::class.java).setup().get()
        thirdParty.click(R.id.third_party_money_transfer)
        // The tile shows a sheet tagged "moneyTransfer"; clicking one of its choices starts the
        // activity, which build then creates from the recorded intent.
        val sheet = thirdParty.supportFragmentManager.findFragmentByTag("moneyTransfer") as DialogFragment
        sheet.requireView().findViewById<View>(choice).performClick()
        return build(thirdParty.startedActivity()!!, type)
    }

    private fun <T : Activity> build(intent: Intent, type: Class<T>): T {
        // Fails at once if the choice started a different screen than the one expected.
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** AuthoriseMoneyTransferActivity from the sheet: the reference number typed, looked up, one step done. */
    private fun authorise(refNo: String, step: Int) {
        val screen = lookUp(refNo)
        screen.click(step)
        // Each authorise step ends by finishing the screen, and that is what this waits for.
        waitUntil { screen.isFinishing }
    }

    private fun lookUp(refNo: String): AuthoriseMoneyTransferActivity {
        // Waits for the details panel, which is shown once the transfer for the typed reference
        // comes back.
        val screen = open(R.id.moneytransfer_authorise, AuthoriseMoneyTransferActivity::class.java)
        screen.type(R.id.authoriseMoneyTransfer_refno_et, refNo)
        screen.click(R.id.authoriseMoneyTransfer_submit)
        waitUntil { screen.view<View>(R.id.authoriseMoneyTransfer_details).visibility == View.VISIBLE }
        return screen
    }

    /**
     * The send and receive activities both host their steps under send_moneyTransfer_navHost.
     */
    private fun navHost(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.send_moneyTransfer_navHost) as NavHostFragment

    private fun destination(activity: FragmentActivity) = navHost(activity).navController.currentDestination?.id

    /** The phone fields look the customer up 500 ms after the edit; waits for the answer. */
    private fun lookUpCustomer(activity: FragmentActivity) {
        // Idles 600 ms of looper time so the 500 ms delayed lookup fires. It then waits until the
        // current screen's view model holds a response; any screen other than
        // SenderDetailsFragment is treated as ReceiverInfoFragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitUntil {
            when (val screen = navHost(activity).childFragmentManager.primaryNavigationFragment) {
                is SenderDetailsFragment -> screen.homeVM.customerByPhoneResponse.value != null
                else -> (screen as ReceiverInfoFragment).homeVM.customerByPhoneResponse.value != null
            }
        }
    }

    private fun pickDate(activity: Activity, box: Int) {
        activity.view<DateInputBox>(box).textView.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month is counted from zero, so 4 is May; the tests assert the date as "1990-05-15".
        dialog.updateDate(1990, 4, 15)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles so the chosen date is written into the box before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first row of a picker dialog's list (nationality or country). */
    private fun pick(activity: FragmentActivity, tag: String, list: Int) {
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        // The first row is only bound once the list has loaded. After the click, the wait lasts
        // until the dialog fragment is removed.
        waitUntil { dialog.requireView().findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(0) != null }
        dialog.requireView().findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { !dialog.isAdded }
    }

    /** A photo slot: permission, the image sheet's camera choice, the camera's result (a JPEG file). */
    private fun photo(activity: FragmentActivity, slot: Int) {
        activity.click(slot)
        val sheet = activity.supportFragmentManager.findFragmentByTag("image-sheet") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.bottomsheetcamera).performClick()
        // The camera choice starts an activity for result; that request is captured so the test
        // can answer it.
        val request = shadowOf(activity).nextStartedActivityForResult
        val file = File.createTempFile("proof", ".jpg", app.cacheDir)
        // A real 64×48 JPEG is written so the app is handed a file it can decode.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file)
        // The result is delivered for the captured request's intent, with the file's URI under
        // "image_uri".
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("image_uri", Uri.fromFile(file).toString()))
        // Idles so the photo slot handles the result before the caller continues.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
