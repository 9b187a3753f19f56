/*
 * Drives the agent's user-management screens under Robolectric against a freshly reset backend
 * state. Each test then checks both the screens and the users, requests and proofs that the state
 * records. Every test starts from setUp's signed-in agent, who has the STOCK_TRANSFER service and
 * two sub-agent commission choices. The private helpers chain the path a user takes: a list's add
 * button, the OTP screen, the multi-step wizard and the dialogs found through the fragment
 * manager. waitUntil idles the main looper while the app's background calls finish, and
 * waitForStart captures the next screen's intent.
 */
package com.selnonor.aurum.mipay.merchant.jobs

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.AddRolesActivity
import com.selnonor.aurum.mipay.merchant.activities.AddSubAgentMerchantActivity
import com.selnonor.aurum.mipay.merchant.activities.MerchantManagementActivity
import com.selnonor.aurum.mipay.merchant.activities.SubAgentsActivity
import com.selnonor.aurum.mipay.merchant.activities.SubAgentsManagementActivity
import com.selnonor.aurum.mipay.merchant.activities.UserRequestOtpActivity
import com.selnonor.aurum.mipay.merchant.api.AddMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.AddSubAgentMerchantRequest
import com.selnonor.aurum.mipay.merchant.backend.BackendState
import com.selnonor.aurum.mipay.merchant.backend.User
import com.selnonor.aurum.mipay.merchant.click
import com.selnonor.aurum.mipay.merchant.fragments.AddMerchantBottomSheet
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
import java.io.File
import java.time.Duration

/**
 * The Robolectric runner supplies the Android framework and the shadows used here for the looper,
 * toasts, dialogs and started activities.
 */
@RunWith(RobolectricTestRunner::class)
class AgentJobsTest {
    /**
     * Reset in setUp before each test, so users added by one test do not reach the next.
     */
    private lateinit var state: BackendState
    /**
     * The signed-in agent; every added sub-agent and merchant must carry this agent's agentId.
     */
    private lateinit var agent: User
    /**
     * A getter reads the application on each access, since Robolectric can give each test a new
     * application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // freshBackend also clears saved preferences and the cached PrefUtils reference, so no
        // session survives from an earlier test.
        state = freshBackend()
        agent = state.seedAgent(5000.0, "STOCK_TRANSFER")
        // Two commission choices: the sub-agent wizard's spinner waits for both, and index 1 then
        // selects 2.0.
        state.agents.subAgentCommission += listOf(1.5, 2.0)
        // Stores the token, claims and profile that the screens read, so the tests start already
        // past the login screen.
        state.signIn(agent)
    }

    /** List → "+" → e-mail OTP → wizard → the sub-agent is added with its commission, listed, then disabled. */
    @Test
    fun registersASubAgentThroughTheWizardAndDisablesIt() {
        // setup() takes the activity through create, start and resume before the test touches its
        // views.
        val list = Robolectric.buildActivity(SubAgentsManagementActivity::class.java).setup().get()
        val wizard = throughOtp(list, R.id.subAgentsManage_add, "farid@example.com", "0791112223")
        fillBasicAddressNominee(wizard, "Farid", "Ahmadi")
        fillShop(wizard)
        val commission = wizard.view<Spinner>(R.id.useragent_commission)
        // The spinner's entries come from the backend's commission list, so the test waits until
        // both have arrived.
        waitUntil { (commission.adapter?.count ?: 0) == 2 }
        // Index 1 picks the second seeded value, 2.0, which the registration request must carry as
        // the string "2.0".
        commission.setSelection(1)
        wizard.click(R.id.useragent_shop_next_btn)
        // The wizard's finish shows up as a started activity; waitForStart also removes it from
        // the shadow's queue.
        val next = waitForStart(wizard)
        assertEquals(SubAgentsManagementActivity::class.java.name, next.component?.className)
        assertEquals("SubAgent Added!", latestToast())

        // single fails the test if the wizard created no sub-agent or more than one.
        val subAgent = state.users.single { it.userType == "SUBAGENT" }
        assertEquals("Farid Ahmadi", subAgent.name)
        assertEquals(agent.agentId, subAgent.agentId)
        // The backend keeps the decoded request under "registration", so each wizard field can be
        // checked as sent.
        val sent = subAgent.details["registration"] as AddSubAgentMerchantRequest
        assertEquals("2.0", sent.commissionPercentage)
        assertEquals("Rahim", sent.fatherName)
        assertEquals("Kabul", sent.address?.province)
        // The helper clicked the country sheet's first row, and the request must carry country id
        // 1 for that choice.
        assertEquals(1, sent.country)

        // Building a new list from the returned intent reloads the rows, which should now include
        // the new sub-agent.
        val relisted = Robolectric.buildActivity(SubAgentsManagementActivity::class.java, next).setup().get()
        waitUntil { names(relisted, R.id.subAgentsManage_recyclerview) == listOf("Farid Ahmadi") }
        // ViewModelProvider on the activity returns its activity-scoped HomeViewModel, whose
        // userDetailsList holds the loaded rows.
        val vm = ViewModelProvider(relisted)[HomeViewModel::class.java]
        vm.disableUser(vm.userDetailsList.single())
        // The test waits for both the emptied list and the toast, then checks that the backend
        // user is inactive.
        waitUntil { names(relisted, R.id.subAgentsManage_recyclerview).isEmpty() && latestToast() == "User deactivated" }
        assertFalse(subAgent.active)
    }

    /** Merchant: the wizard goes on to the images, adds the merchant, uploads its photos and lists it. */
    @Test
    fun registersAMerchantWithItsPhotos() {
        val list = Robolectric.buildActivity(MerchantManagementActivity::class.java).setup().get()
        val wizard = throughOtp(list, R.id.merchantManage_add, "shop@example.com", "0793334445")
        fillBasicAddressNominee(wizard, "Nadia", "Safi")
        fillShop(wizard)
        // Merchants get no commission spinner, so the shop step needs no selection here.
        assertEquals(View.GONE, wizard.view<View>(R.id.useragent_commission).visibility)
        wizard.click(R.id.useragent_shop_next_btn)
        // For a merchant, the shop step leads on to an image step instead of finishing; the
        // arrival of that step's save button marks it.
        waitUntil { wizard.findViewById<View>(R.id.kyc_img__corp_save_button) != null }

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        // Saving with no images must be refused with the profile-image toast.
        wizard.click(R.id.kyc_img__corp_save_button)
        assertEquals("Please Capture a Profile Image to continue", latestToast())
        // One small JPEG in the cache directory is used for every captured image.
        val photo = Uri.fromFile(jpeg()).toString()
        for (id in listOf(R.id.image_photo, R.id.image_sign, R.id.image_address, R.id.image_license)) {
            wizard.click(id)
            // Each click starts a capture activity; replying RESULT_OK with an image_uri extra
            // feeds the photo back into the wizard.
            shadowOf(wizard).receiveResult(wizard.startedActivity(), Activity.RESULT_OK, Intent().putExtra("image_uri", photo))
        }
        wizard.click(R.id.kyc_img__corp_save_button)
        // A longer timeout, because adding the merchant is followed by its photo uploads before
        // the next screen starts.
        val next = waitForStart(wizard, 30000)
        assertEquals(MerchantManagementActivity::class.java.name, next.component?.className)
        assertEquals("Merchant Added!", latestToast())

        val merchant = state.users.single { it.userType == "MERCHANT" }
        assertEquals(agent.agentId, merchant.agentId)
        // Four uploads are expected, recorded with proof types 1, 2, 4 and 5; sorting removes
        // upload order from the check.
        assertEquals(listOf(1, 2, 4, 5), state.signUp.proofs.filter { it.ownerId == merchant.id }.map { it.proofType }.sorted())
        val relisted = Robolectric.buildActivity(MerchantManagementActivity::class.java, next).setup().get()
        waitUntil { names(relisted, R.id.merchantManage_recyclerview) == listOf("Nadia Safi") }
    }

    /** Quick sheets: AddMerchantBottomSheet and SubAgentsActivity → AddSubAgentBottomSheet. */
    @Test
    fun quickSheetsAddAMerchantAndASubAgent() {
        val host = Robolectric.buildActivity(MerchantManagementActivity::class.java).setup().get()
        // The sheet is shown directly, without a button press, and then found through the fragment
        // manager.
        AddMerchantBottomSheet.newInstance().show(host.supportFragmentManager, "Add Merchant")
        // show() commits the dialog fragment's transaction later, so the test waits for its views
        // to exist.
        waitUntil { sheetView<View>(host, R.id.addMerchant_save) != null }
        fillSheet(host, R.id.addMerchant_companyname_ to "Kabul Mart", R.id.addMerchant_commissionpercent_ to "1.5",
            R.id.addMerchant_mobilenumber to "0795556667", R.id.addMerchant_email to "mart@example.com",
            R.id.addMerchant_password to "246802", R.id.addMerchant_license to "LIC-9")
        sheetView<View>(host, R.id.addMerchant_save)!!.performClick()
        // A successful save starts the merchant list again, and waitForStart returns that intent.
        assertEquals(MerchantManagementActivity::class.java.name, waitForStart(host).component?.className)
        val merchant = state.users.single { it.userType == "MERCHANT" }
        assertEquals("Kabul Mart", merchant.name)
        // The commission typed as "1.5" must reach the request as the same string.
        assertEquals("1.5", (merchant.details["registration"] as AddMerchantRequest).commissionPercentage)

        val subAgents = Robolectric.buildActivity(SubAgentsActivity::class.java).setup().get()
        // On this screen the add button opens the sub-agent sheet directly, with no OTP step.
        subAgents.click(R.id.subagent_adduser)
        waitUntil { sheetView<View>(subAgents, R.id.addSubAgent_save) != null }
        fillSheet(subAgents, R.id.addSubAgent_companyname_ to "Herat Cash", R.id.addSubAgent_perecnt to "2.0",
            R.id.addSubAgent_mobilenumber to "0797778889", R.id.addSubAgent_email to "herat@example.com",
            R.id.addSubAgent_password to "135791", R.id.addSubAgent_license to "LIC-10")
        sheetView<View>(subAgents, R.id.addSubAgent_save)!!.performClick()
        val next = waitForStart(subAgents)
        // Building the sub-agent list from the intent that the save started shows the new row.
        val relisted = Robolectric.buildActivity(SubAgentsManagementActivity::class.java, next).setup().get()
        waitUntil { names(relisted, R.id.subAgentsManage_recyclerview) == listOf("Herat Cash") }
        assertEquals("2.0", ((state.users.single { it.userType == "SUBAGENT" }.details["registration"])
            as AddSubAgentMerchantRequest).commissionPercentage)
    }

    /** The staff list with roles; the sheet adds one; delete disables one. */
    @Test
    fun addsListsAndDisablesStaff() {
        // The staff screen opens its add sheet from the same add-button id that the sub-agents
        // screen uses.
        val roles = Robolectric.buildActivity(AddRolesActivity::class.java).setup().get()
        roles.click(R.id.subagent_adduser)
        waitUntil { sheetView<View>(roles, R.id.addagent_save) != null }
        fillSheet(roles, R.id.addagent_firstname_ to "Omar", R.id.addagent_lastname_ to "Noori",
            R.id.addagent_mobilenumber to "0790001112", R.id.addagent_email to "omar@example.com",
            R.id.addagent_password to "112233")
        // Spinner index 1 is the role the backend then records as MAKER.
        sheetView<Spinner>(roles, R.id.addagent_role_spinner)!!.setSelection(1)
        sheetView<View>(roles, R.id.addagent_save)!!.performClick()
        // Saving finishes the roles screen rather than starting another, so the test waits on
        // isFinishing.
        waitUntil { roles.isFinishing }
        assertEquals("Succesfully Added", latestToast())
        val staff = state.users.single { it.userType == "USER_AGENT" }
        assertEquals("MAKER", staff.role)

        // A fresh roles screen loads the new staff row from the backend.
        val reopened = Robolectric.buildActivity(AddRolesActivity::class.java).setup().get()
        val rows = reopened.view<RecyclerView>(R.id.subagents_list)
        waitUntil { names(reopened, R.id.subagents_list) == listOf("Omar Noori") }
        // Rows are read by child index, and row 0 is the only staff member.
        assertEquals("MAKER", rows.getChildAt(0).findViewById<TextView>(R.id.card_role).text.toString())
        // Here the row's card_addbalance view triggers the delete, which asks for confirmation in
        // an AlertDialog.
        rows.getChildAt(0).findViewById<View>(R.id.card_addbalance).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // showedToast looks through every toast shown, not only the latest, so a later toast
        // cannot hide this one.
        waitUntil { ShadowToast.showedToast("User deactivated") && names(reopened, R.id.subagents_list).isEmpty() }
        assertFalse(staff.active)
    }

    /** The wizard's validation: each step stops at its first bad field and keeps the user on it. */
    @Test
    fun wizardRefusesIncompleteSteps() {
        // Started directly with the extras that the OTP screen passes: the user kind, a phone and
        // an e-mail.
        val wizard = Robolectric.buildActivity(AddSubAgentMerchantActivity::class.java, Intent()
            .putExtra("USER", "Sub Agent").putExtra("phone", "791112223").putExtra("mail", "a@example.com")).setup().get()
        // A digit in the first name breaks the English-name rule, and that is the first check to
        // fail.
        wizard.type(R.id.useragent_basic_firstname, "Farid1")
        wizard.type(R.id.useragent_basic_lastname, "Ahmadi")
        wizard.type(R.id.useragent_basic_fathername, "Rahim")
        wizard.type(R.id.useragent_basic_tazkira, "1400-0101-12345")
        wizard.type(R.id.useragent_basic_tin, "123456789")
        wizard.type(R.id.useragent_basic_password, "135790")
        wizard.type(R.id.useragent_basic_confirmpassword, "135790")
        wizard.click(R.id.useragent_basicnext_button)
        // The error is compared with the string resource, so the check follows the app's own
        // wording.
        assertEquals(wizard.getString(R.string.enter_name_in_english), wizard.view<TextView>(R.id.useragent_basic_firstname).error)

        wizard.type(R.id.useragent_basic_firstname, "Farid")
        // Once the name is fixed, a confirmation that differs from the password is the next
        // failure.
        wizard.type(R.id.useragent_basic_confirmpassword, "135799")
        wizard.click(R.id.useragent_basicnext_button)
        assertEquals("Enter an identical password", wizard.view<TextView>(R.id.useragent_basic_confirmpassword).error)

        wizard.type(R.id.useragent_basic_confirmpassword, "135790")
        wizard.click(R.id.useragent_basicnext_button)
        // With no date picked, the error appears in a separate text view, not as a field error.
        assertEquals("Select a date!", wizard.view<TextView>(R.id.date_box_error).text.toString())
        pickDate(wizard, R.id.date_box_textView, 1990, 4, 12)
        // With the date and income filled, this click moves the wizard on to the address page.
        wizard.type(R.id.useragent_basic_monthlyincome, "20000")
        wizard.click(R.id.useragent_basicnext_button)

        waitUntil { wizard.findViewById<View>(R.id.useragent_address_next_button) != null }
        // An empty address step is refused at the country field first.
        wizard.click(R.id.useragent_address_next_button)
        assertEquals("Select a Country", wizard.view<TextView>(R.id.useragent_address_country).error)
        chooseCountryAndProvince(wizard)
        wizard.click(R.id.useragent_address_next_button)
        // With country and province chosen, the empty district is the next refusal.
        assertEquals("Enter a valid District", wizard.view<TextView>(R.id.useragent_address_district_editText).error)
        // The nominee step never appeared, so the wizard stayed on the address page.
        assertNull(wizard.findViewById<View>(R.id.useragent_nominee_next_btn))
    }

    /** The OTP screen: a used e-mail is refused and the user may try another; a wrong code shows the server's message. */
    @Test
    fun otpScreenRefusesAUsedEmailAndAWrongCode() {
        val otp = Robolectric.buildActivity(UserRequestOtpActivity::class.java, Intent().putExtra("USER", "Merchant")).setup().get()
        // The seeded agent's own e-mail counts as already used.
        otp.type(R.id.request_otp_mail, "agent1@example.com")
        otp.type(R.id.request_otp_phone, "0791112223")
        otp.click(R.id.request_otp_btn)
        // The button hides while the check runs and shows again once the refusal arrives.
        waitUntil { otp.view<View>(R.id.request_otp_btn).visibility == View.VISIBLE }
        assertEquals("Email Already Exists!", otp.view<TextView>(R.id.request_otp_mail).error)
        // The backend recorded no verification code for the used e-mail.
        assertNull(state.lastOtp("agent1@example.com", "VERIFY_EMAIL"))

        otp.type(R.id.request_otp_mail, "new@example.com")
        otp.click(R.id.request_otp_btn)
        waitUntil { otp.view<View>(R.id.request_otp_card_layout).visibility == View.VISIBLE }
        // Picks a code that must differ from the issued one: 111111 if the issued code is 000000,
        // otherwise 000000.
        otp.type(R.id.request_otp_txt, if (state.lastOtp("new@example.com", "VERIFY_EMAIL")!!.code == "000000") "111111" else "000000")
        otp.click(R.id.request_otp_verify_btn)
        waitUntil { latestToast() == "Invalid OTP" }
        // A wrong code must not open the wizard.
        assertNull(otp.startedActivity())
    }

    /** The OTP screen: a phone already registered is refused once its check has answered. */
    @Test
    fun otpScreenRefusesAUsedPhone() {
        val otp = Robolectric.buildActivity(UserRequestOtpActivity::class.java, Intent().putExtra("USER", "Merchant")).setup().get()
        otp.type(R.id.request_otp_mail, "new@example.com")
        // The seeded agent's phone is already registered.
        otp.type(R.id.request_otp_phone, agent.phone)
        // Advances the main looper's clock by 600 ms so that work the phone field posts with a
        // delay becomes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitUntil { otp.view<TextView>(R.id.request_otp_phone).error != null }
        // Once the phone error shows, the request button does nothing: it stays visible and no
        // code is issued.
        otp.click(R.id.request_otp_btn)
        assertEquals(View.VISIBLE, otp.view<View>(R.id.request_otp_btn).visibility)
        assertNull(state.lastOtp("new@example.com", "VERIFY_EMAIL"))
    }

    /** Paging: a full first page asks for the next; a short (here empty) page ends the list, with no row twice. */
    @Test
    fun subAgentListPagesUntilAShortPage() {
        // Twelve sub-agents under the signed-in agent, with phones 0790000000 to 0790000011 and
        // sub-agent ids 500 to 511.
        repeat(12) { i ->
            state.addUser(User(state.newId(), "s$i", "111111", "Sub Agent $i", "07900000%02d".format(i), userType = "SUBAGENT",
                agentId = agent.agentId, subAgentId = "${500 + i}"))
        }
        val list = Robolectric.buildActivity(SubAgentsManagementActivity::class.java).setup().get()
        val vm = ViewModelProvider(list)[HomeViewModel::class.java]
        val rows = list.view<RecyclerView>(R.id.subAgentsManage_recyclerview)
        // The first load brings all twelve rows, yet listCompleted stays false, because a full
        // page means more may follow.
        waitUntil { vm.userDetailsList.size == 12 }
        assertFalse(vm.listCompleted)
        // Scrolling to the last row asks for the next page, which comes back empty and ends the
        // list.
        rows.scrollToPosition(11)
        waitUntil { vm.listCompleted }
        // Twelve distinct ids show that no row was added twice when the next page loaded.
        assertEquals(12, vm.userDetailsList.map { it.id }.distinct().size)
        assertEquals(12, vm.userDetailsList.size)
    }

    /** Who may disable whom: a sub-agent may disable its own merchant, not one of its agent's. */
    @Test
    fun subAgentDisablesOnlyItsOwnMerchants() {
        // This sub-agent has sub-agent id 501.
        val subAgent = state.addUser(User(state.newId(), "sub1", "111111", "Sub One", "0790000001", userType = "SUBAGENT",
            agentId = agent.agentId, subAgentId = "501"))
        // This merchant sits under sub-agent 501, so it belongs to the signed-in sub-agent.
        val own = state.addUser(User(state.newId(), "m1", "111111", "Own Shop", "0790000002", userType = "MERCHANT",
            agentId = agent.agentId, subAgentId = "501", merchantId = "601"))
        // This merchant has no sub-agent id and belongs to the agent directly.
        val agents = state.addUser(User(state.newId(), "m2", "111111", "Agent Shop", "0790000003", userType = "MERCHANT",
            agentId = agent.agentId, merchantId = "602"))
        // Signing in as the sub-agent replaces the agent's session from setUp.
        state.signIn(subAgent)
        val list = Robolectric.buildActivity(MerchantManagementActivity::class.java).setup().get()
        // Only the sub-agent's own merchant is listed.
        waitUntil { names(list, R.id.merchantManage_recyclerview) == listOf("Own Shop") }
        val vm = ViewModelProvider(list)[HomeViewModel::class.java]
        // A hand-built UserDetails for the agent's merchant, which the list never offered, tests
        // the backend's refusal.
        vm.disableUser(UserDetails().apply {
            id = "602"; agentId = agent.agentId; userType = "MERCHANT" })
        // The backend answers "User not found", and the agent's merchant must stay active.
        waitUntil { latestToast() == "User not found" }
        assertTrue(agents.active)
        vm.disableUser(vm.userDetailsList.single())
        waitUntil { names(list, R.id.merchantManage_recyclerview).isEmpty() }
        assertFalse(own.active)
    }

    /** A management list's "+" → UserRequestOtpActivity with the e-mailed code → the wizard it opens. */
    private fun throughOtp(list: Activity, add: Int, mail: String, phone: String): AppCompatActivity {
        // The OTP screen is built from the intent the add button started, so it keeps whatever
        // extras the list put in it.
        list.click(add)
        val otp = Robolectric.buildActivity(UserRequestOtpActivity::class.java, list.startedActivity()).setup().get()
        otp.type(R.id.request_otp_mail, mail)
        otp.type(R.id.request_otp_phone, phone)
        otp.click(R.id.request_otp_btn)
        // The code card appears only after the backend has issued a code for the e-mail.
        waitUntil { otp.view<View>(R.id.request_otp_card_layout).visibility == View.VISIBLE }
        // Reads the issued code from the backend state, as the user would read it from the e-mail.
        otp.type(R.id.request_otp_txt, state.lastOtp(mail, "VERIFY_EMAIL")!!.code)
        otp.click(R.id.request_otp_verify_btn)
        // A correct code starts the wizard, and its intent is built into a running activity.
        return Robolectric.buildActivity(AddSubAgentMerchantActivity::class.java, waitForStart(otp)).setup().get()
    }

    /**
     * Fills the basic, address and nominee steps with valid values and waits for each next page,
     * leaving the wizard on the shop step.
     */
    private fun fillBasicAddressNominee(wizard: AppCompatActivity, first: String, last: String) {
        wizard.type(R.id.useragent_basic_firstname, first)
        wizard.type(R.id.useragent_basic_lastname, last)
        wizard.type(R.id.useragent_basic_fathername, "Rahim")
        wizard.type(R.id.useragent_basic_tazkira, "1400-0101-12345")
        wizard.type(R.id.useragent_basic_tin, "123456789")
        wizard.type(R.id.useragent_basic_password, "135790")
        wizard.type(R.id.useragent_basic_confirmpassword, "135790")
        // Months are zero-based, so month 4 makes the picked date 12 May 1990.
        pickDate(wizard, R.id.date_box_textView, 1990, 4, 12)
        wizard.type(R.id.useragent_basic_monthlyincome, "20000")
        wizard.click(R.id.useragent_basicnext_button)
        waitUntil { wizard.findViewById<View>(R.id.useragent_address_next_button) != null }
        chooseCountryAndProvince(wizard)
        wizard.type(R.id.useragent_address_district_editText, "District 4")
        wizard.type(R.id.useragent_address_street_editText, "Street 12")
        wizard.click(R.id.useragent_address_next_button)
        waitUntil { wizard.findViewById<View>(R.id.useragent_nominee_next_btn) != null }
        wizard.type(R.id.useragent_nominee_name, "Karim")
        wizard.type(R.id.useragent_nominee_fathername, "Rahim")
        wizard.type(R.id.useragent_nominee_phone, "0794445556")
        wizard.type(R.id.useragent_nominee_relation, "Brother")
        wizard.click(R.id.useragent_nominee_next_btn)
        waitUntil { wizard.findViewById<View>(R.id.useragent_shop_next_btn) != null }
    }

    /**
     * Fills the shop step but leaves the next button to the caller, which may first pick a
     * commission.
     */
    private fun fillShop(wizard: Activity) {
        wizard.type(R.id.useragent_shop_name, "Corner Shop")
        wizard.type(R.id.useragent_shop_licence, "LIC-77")
        // Month 0 is January, so the licence expires on 15 January 2030.
        pickDate(wizard, R.id.useragent_basic_lic_exp, 2030, 0, 15)
        wizard.type(R.id.useragent_shop_type, "Retail")
    }

    private fun chooseCountryAndProvince(wizard: AppCompatActivity) {
        wizard.click(R.id.useragent_address_country)
        // The country sheet's list fills from the backend, so the test waits for its first row.
        waitUntil { (sheetView<RecyclerView>(wizard, R.id.country_recyclerView)?.childCount ?: 0) > 0 }
        sheetView<RecyclerView>(wizard, R.id.country_recyclerView)!!.getChildAt(0).performClick()
        val province = wizard.view<Spinner>(R.id.provinceSpinner)
        // Index 14 exists only once the list has more than 14 entries, and the province list loads
        // after a country is chosen.
        waitUntil { (province.adapter?.count ?: 0) > 14 }
        province.setSelection(14)
        // Index 14 must resolve to Kabul, which the sub-agent request later carries as its
        // province.
        waitUntil { province.selectedItem == "Kabul" }
    }

    /**
     * Opens the field's date dialog, sets the date, confirms it, then idles so the field shows the
     * result.
     */
    private fun pickDate(activity: Activity, field: Int, year: Int, month: Int, day: Int) {
        activity.click(field)
        // The cast expects the click to have shown a DatePickerDialog as the latest dialog;
        // anything else fails the test here.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A view in a dialog (bottom sheet, list dialog) the activity shows. */
    private fun <T : View> sheetView(activity: AppCompatActivity, id: Int): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .firstNotNullOfOrNull { it.dialog?.findViewById<T>(id) }

    /**
     * Sets each id's text in the showing dialog; a field that is not found fails at the !!
     * operator.
     */
    private fun fillSheet(activity: AppCompatActivity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> sheetView<TextView>(activity, id)!!.text = text }

    /**
     * Reads card_name from each row attached to the RecyclerView, so only rows that have been laid
     * out are counted.
     */
    private fun names(activity: Activity, list: Int): List<String> {
        val rows = activity.view<RecyclerView>(list)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.card_name).text.toString() }
    }

    /**
     * startedActivity consumes the intent it returns, so the lambda keeps it in next instead of
     * reading it twice.
     */
    private fun waitForStart(activity: Activity, timeoutMs: Long = 15000): Intent {
        var next: Intent? = null
        waitUntil(timeoutMs) { activity.startedActivity()?.also { next = it } != null }
        return next!!
    }

    /**
     * A 64 by 64 blank bitmap compressed at quality 90, written again to the same cache file on
     * each call.
     */
    private fun jpeg(): File = File(app.cacheDir, "photo.jpg").apply {
        outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
