/*
 * Robolectric tests that drive the merchant app's sign-up screens as a user would and then inspect
 * the backend state to check what was stored. setUp gives each test a fresh BackendState in
 * `state` and grants camera, storage and notification permissions. Each test then builds
 * activities, types into fields, clicks, and waits with `until`, which advances the main looper in
 * 50 ms steps until a condition holds. Screens a test leaves, or activities it starts, are rebuilt
 * from the intent they sent, or answered with `receiveResult`. The private helpers at the end play
 * the user's and the device's part: list dialogs, photo sheets, the in-app camera and generated
 * JPEG files.
 */
package com.selnonor.aurum.mipay.merchant.jobs

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.provider.MediaStore
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.selnonor.aurum.mipay.merchant.activities.BasicKycActivity
import com.selnonor.aurum.mipay.merchant.activities.CameraxActivity
import com.selnonor.aurum.mipay.merchant.activities.ImageUploadActivity
import com.selnonor.aurum.mipay.merchant.adapters.LanguageListAdaptor
import com.selnonor.aurum.mipay.merchant.api.SignUpRequest
import com.selnonor.aurum.mipay.merchant.backend.User
import com.selnonor.aurum.mipay.merchant.fragments.KycAlertSheet
import com.selnonor.aurum.mipay.merchant.fragments.KycAlreadyCustomer
import com.selnonor.aurum.mipay.merchant.latestToast
import com.selnonor.aurum.mipay.merchant.views.DateInputBox
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.FullKycActivity
import com.selnonor.aurum.mipay.merchant.activities.LoginActivity
import com.selnonor.aurum.mipay.merchant.activities.RequestOtpActivity
import com.selnonor.aurum.mipay.merchant.api.SignUpMerchantRequest
import com.selnonor.aurum.mipay.merchant.backend.BackendState
import com.selnonor.aurum.mipay.merchant.click
import com.selnonor.aurum.mipay.merchant.freshBackend
import com.selnonor.aurum.mipay.merchant.seedAgent
import com.selnonor.aurum.mipay.merchant.startedActivity
import com.selnonor.aurum.mipay.merchant.type
import com.selnonor.aurum.mipay.merchant.view
import com.selnonor.aurum.mipay.merchant.waitUntil
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignUpJobsTest {
    /**
     * Backend state that the screens talk to and the assertions read; it is replaced before every
     * test, so users, proofs and outbox messages never carry over between tests.
     */
    private lateinit var state: BackendState

    @Before
    fun setUp() {
        // A new backend per test means a test's seeded users or stored sign-ups cannot make
        // another test's duplicate checks fail.
        state = freshBackend()
        // Granted up front so the camera and gallery paths start their screens at once instead of
        // stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun signUpAnAgentWithFullKyc() {
        // The seeded agent later serves as the signatory and operator of the new company, so the
        // signatory step finds an existing wallet for its phone.
        val operator = state.seedAgent()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.click(R.id.login_sign_up_textView)
        // The OTP screen is built from the intent that LoginActivity started, so it receives
        // whatever extras the login screen put there.
        val otp = Robolectric.buildActivity(RequestOtpActivity::class.java, login.startedActivity()).setup().get()
        otp.type(R.id.request_otp_mail, "shop@example.com")
        otp.type(R.id.request_otp_phone, "0799111222")
        otp.click(R.id.request_otp_btn)
        // The code card only becomes visible once the OTP request has gone through, so typing the
        // code earlier would have nowhere to go.
        until { otp.view<View>(R.id.request_otp_card_layout).visibility == View.VISIBLE }
        // The code is read back from the backend's record of the last VERIFY_EMAIL OTP for this
        // address, as the user would read it from the mail.
        otp.type(R.id.request_otp_txt, state.lastOtp("shop@example.com", "VERIFY_EMAIL")!!.code)
        otp.click(R.id.request_otp_verify_btn)
        until { shadowOf(otp).peekNextStartedActivity() != null }
        val kyc = Robolectric.buildActivity(FullKycActivity::class.java, otp.startedActivity()).setup().get()

        // basic info: the e-mail and phone come checked from RequestOtpActivity
        assertEquals("shop@example.com", kyc.view<TextView>(R.id.kyc_basicinfo_email).text.toString())
        kyc.type(R.id.kyc_basicinfo_name, "Kabul Traders")
        kyc.type(R.id.kyc_basicinfo_password, "135790")
        kyc.type(R.id.basic_kyccorp_confirmpassword, "135790")
        // Opens the country dialog and picks by name; see pick and chooseIn below.
        kyc.pick(R.id.kyc_corp_basicinfo_country, "Afghanistan")
        kyc.type(R.id.kyc_basicinfo_registrationNumber, "REG-77")
        kyc.type(R.id.kyc_basicinfo_noOfPartners, "2")
        kyc.type(R.id.kyc_basicinfo_ContactPerson, "Farid Noori")
        kyc.type(R.id.kyc_basicinfo_AISAnumber, "AISA-9")
        kyc.photo(R.id.kyc_corp_basicinfo_AISAlicense_photo)
        // The company status spinner receives its adapter after creation, so selecting before that
        // would have no effect; index 2 becomes firmType 3 in the stored request.
        until { kyc.view<Spinner>(R.id.kyc_corp_companystatus).adapter != null }
        kyc.view<Spinner>(R.id.kyc_corp_companystatus).setSelection(2)
        kyc.next(R.id.kyc_corp_basic_next_button, R.id.kycCorpaddressNextbutton)

        // address
        kyc.pick(R.id.address_country, "Afghanistan")
        // Provinces load only after a country is picked, and a count above 1 waits for real
        // entries; index 14 ends up as province "Kabul" in the request.
        until { (kyc.view<Spinner>(R.id.provinceSpinner).adapter?.count ?: 0) > 1 }
        kyc.view<Spinner>(R.id.provinceSpinner).setSelection(14)
        kyc.type(R.id.address_district_editText, "District 4")
        kyc.type(R.id.address_village_editText, "Shar-e Naw")
        kyc.type(R.id.kycCorpaddressOfficenumber, "0202100100")
        kyc.photo(R.id.kycCorpAddressProofone)
        kyc.photo(R.id.kycCorpAddressProoftwo)
        kyc.next(R.id.kycCorpaddressNextbutton, R.id.kycCorpOtherinfoNextbutton)

        // other info
        kyc.type(R.id.kycCorpOtherinfoAnnualincome, "900000")
        kyc.type(R.id.kycCorpOtherinfoNetworth, "250000")
        kyc.next(R.id.kycCorpOtherinfoNextbutton, R.id.kyc_corp_shareholder_next_button)

        // shareholders: a second row is added and deleted again
        kyc.click(R.id.kyc_corp_shareholder_add_button)
        val rows = kyc.view<RecyclerView>(R.id.kyc_corp_shareholder_recyclerView)
        // A RecyclerView only creates holders for laid-out rows, so each poll scrolls to row 1 and
        // checks again until the new row's holder exists.
        until { rows.scrollToPosition(1); rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.shareholder_delete_button).performClick()
        // Waits until both the item count has dropped back to one and row 0 is laid out again
        // before it is filled.
        until { rows.scrollToPosition(0); rows.adapter!!.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        kyc.fillShareholder(rows, "60")
        kyc.next(R.id.kyc_corp_shareholder_next_button, R.id.kyc_corp_signatory_next_button)
        // Going back to the shareholder step and passing it again must still leave a single
        // shareholder, which the assertion on addShareHolders below checks.
        kyc.onBackPressedDispatcher.onBackPressed()
        until { kyc.findViewById<View>(R.id.kyc_corp_shareholder_next_button) != null }
        kyc.next(R.id.kyc_corp_shareholder_next_button, R.id.kyc_corp_signatory_next_button)

        // signatories: the single signatory's wallet must exist
        val signatories = kyc.view<RecyclerView>(R.id.signatory_recyclerView)
        until { signatories.findViewHolderForAdapterPosition(0) != null }
        val signatory = signatories.findViewHolderForAdapterPosition(0)!!.itemView
        signatory.findViewById<TextView>(R.id.signatory_name_editText).text = operator.name
        signatory.findViewById<TextView>(R.id.signatory_designation_editText).text = "Director"
        signatory.findViewById<TextView>(R.id.signatory_aurum_acc_no_editText).text = operator.phone
        kyc.click(R.id.kyc_corp_signatory_next_button)
        // The images step is recognised by its save button; waiting on it confirms the signatory
        // step accepted the row.
        until { kyc.findViewById<View>(R.id.kyc_img__corp_save_button) != null }

        // images: register the agent, then upload the six proofs in turn
        kyc.photo(R.id.kycCorpBoardimage)
        kyc.photo(R.id.kycCorpProfileimage)
        kyc.photo(R.id.kycCorpSignatureimage)
        kyc.click(R.id.kyc_img__corp_save_button)
        // Saving registers the agent, then the authorise list appears; the six photo taps
        // (licence, two address proofs, board, profile, signature) lead to the six uploaded proofs
        // checked below.
        until { kyc.findViewById<View>(R.id.kyc_corp_authorise_recyclerview) != null }

        // authorise the operating signatory
        chooseRow(kyc.view<View>(R.id.kyc_corp_authorise_recyclerview), operator.name)
        kyc.click(R.id.kyc_corp_authorise_next)
        until { shadowOf(kyc).peekNextStartedActivity() != null }
        // Finishing the wizard sends the user back to the login screen.
        assertEquals(LoginActivity::class.java.name, kyc.startedActivity()!!.component!!.className)

        val agent = state.users.single { it.email == "shop@example.com" }
        val request = agent.details["signUp"] as SignUpMerchantRequest
        // The phone typed as "0799111222" is stored as "799111222", without its leading zero.
        assertEquals("AGENT" to "799111222", agent.userType to agent.phone)
        assertEquals(listOf("Kabul", "District 4"), listOf(request.address!!.province, request.address!!.district))
        assertEquals(listOf("Nadia Rahimi"), request.addShareHolders.map { it.name })
        assertEquals("Balkh", request.addShareHolders.single().address!!.province)
        assertEquals(3, request.firmType)
        // Proof types of the new agent, in the order they were stored.
        assertEquals(listOf(1, 2, 2, 3, 5, 4), state.signUp.proofs.filter { it.ownerId == agent.id }.map { it.proofType })
        val held = state.signUp.signatories[agent.id]!!
        // Exactly one signatory is held, and it is the seeded operator with the operator flag set.
        assertEquals(listOf(operator.name to true), held.map { it.name to it.operator })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun registerAnIndividualCustomer() {
        // NATIVE graphics mode lets Bitmap compression produce real JPEG bytes, which these photo
        // paths write and read.
        val kyc = Robolectric.buildActivity(BasicKycActivity::class.java).setup().get()
        fillCustomerForm(kyc, "zahra@example.com", "0777555444")
        // the ID card from the gallery, the face with the in-app camera's front lens
        kyc.click(R.id.basic_kyc_idproofone)
        kyc.sheetChoice(R.id.bottomsheetgallery)
        // Answers the gallery pick with a data URI pointing to a fresh temp JPEG, as a picker app
        // would.
        shadowOf(kyc).receiveResult(kyc.startedActivity(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg())))
        kyc.click(R.id.basickyc_cafphoto)
        kyc.sheetChoice(R.id.bottomsheetcamera)
        val camera = kyc.startedActivity()!!
        // The camera choice for the face photo asks for the front lens through this extra.
        assertTrue(camera.hasExtra("frontCam"))
        // The camera screen is actually run with the intent the form started, and its result is
        // handed back to the form.
        shadowOf(kyc).receiveResult(camera, Activity.RESULT_OK, capture(camera))
        kyc.click(R.id.basic_kyc_submit_button)
        until { shadowOf(kyc).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, kyc.startedActivity()!!.component!!.className)

        val customer = state.users.single { it.email == "zahra@example.com" }
        val request = customer.details["signUp"] as SignUpRequest
        // DOB "1995-05-20" comes from updateDate(1995, 4, 20) in fillCustomerForm, since
        // DatePicker months start at 0.
        assertEquals(listOf("Zahra", "Ahmadi", "Karim", "1400-0101-12345", "777555444", "1995-05-20"),
            listOf(request.firstName, request.lastName, request.fathersName, request.tazkiraNumber, request.phone, request.dob))
        // Spinner and list choices are stored as codes: gender index 1 gives 2, and language index
        // 2 gives 3.
        assertEquals(listOf(2, 3, 1, 2), listOf(request.gender, request.language, request.nationality, request.country))
        // Both the ID card and the face photo must have reached the backend as non-empty customer
        // proofs.
        assertEquals(2, state.signUp.proofs.count { it.owner == "CUSTOMER" && it.ownerId == customer.id && it.size > 0 })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun captureAndCropAProofPhoto() {
        val upload = Robolectric.buildActivity(ImageUploadActivity::class.java).setup().get()
        // ImageUploadActivity starts the system camera as soon as it is created, so no click is
        // needed first.
        val camera = upload.startedActivity()!!
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // the camera app writes the photo where it was asked to (the FileProvider's external files)
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Maps the provider URI onto the real file; for a path "/external_files/Pictures/a.jpg"
        // the picture is written to externalFilesDir/Pictures/a.jpg.
        picture(File(upload.getExternalFilesDir(null), photo.path!!.substringAfter("/external_files/")))
        // No data intent is sent, because the camera app reports only success and the photo is
        // already at EXTRA_OUTPUT.
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, null)
        val crop = upload.startedActivity()!!
        // The cropper must be started on exactly the photo the camera wrote.
        assertEquals(UCropActivity::class.java.name to photo, crop.component!!.className to crop.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
        // UCrop writes the cropped picture to the output it was given
        val cropped = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        picture(File(cropped.path!!))
        // Returns the crop result the way UCrop does, with the output URI as an extra.
        shadowOf(upload).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))

        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        val image = File(Uri.parse(shadowOf(upload).resultIntent.getStringExtra("image_uri")).path!!)
        // 200 * 1024 = 204800 bytes: the cropped picture is above that, while the file handed back
        // lies between 1 and 204800 bytes, so the screen shrinks it before returning it.
        assertTrue(File(cropped.path!!).length() > 200 * 1024 && image.length() in 1..200 * 1024)
        // 0xFF 0xD8 is the start-of-image marker, so the returned file is still a JPEG.
        assertEquals(listOf(0xFF, 0xD8), image.readBytes().take(2).map { it.toInt() and 0xFF })
    }

    @Test
    fun kycSheetsLeadIntoTheKycScreens() {
        val host = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Shows a sheet on the login screen, lets the main looper run so its view exists, taps a
        // button, and returns the class name of the activity that was started.
        val opened = { sheet: DialogFragment, button: Int ->
            sheet.show(host.supportFragmentManager, "kyc")
            shadowOf(Looper.getMainLooper()).idle()
            sheet.requireView().findViewById<View>(button).performClick()
            host.startedActivity()!!.component!!.className
        }
        // Each case uses a new sheet instance, so one shown sheet's state cannot affect the next
        // case.
        assertEquals(FullKycActivity::class.java.name, opened(KycAlertSheet.newInstance(), R.id.kyc_complete_button))
        assertEquals(BasicKycActivity::class.java.name, opened(KycAlreadyCustomer.newInstance(), R.id.signUp_customer))
        assertEquals(FullKycActivity::class.java.name, opened(KycAlreadyCustomer.newInstance(), R.id.signUp_Merchant))
    }

    @Test
    fun signUpRefusesAnEmailOrPhoneAlreadyUsed() {
        val agent = state.seedAgent()
        // Two cases: the seeded agent's e-mail with a new phone, then a new e-mail with the
        // agent's phone; each names the field that must show the error.
        for ((mail, phone, field) in listOf(Triple(agent.email!!, "0799111222", R.id.request_otp_mail),
            Triple("new@example.com", agent.phone, R.id.request_otp_phone))) {
            val otp = Robolectric.buildActivity(RequestOtpActivity::class.java).setup().get()
            otp.type(R.id.request_otp_mail, mail)
            otp.type(R.id.request_otp_phone, phone)
            otp.click(R.id.request_otp_btn)
            // The error must appear on the field that clashes, and the request button must be
            // visible again so the user can retry.
            until { otp.view<TextView>(field).error != null && otp.view<View>(R.id.request_otp_btn).visibility == View.VISIBLE }
        }
        // Gives the main looper a last 50 ms step so that work already posted is done before the
        // outbox is checked.
        until { true }
        // An empty outbox means neither refused request led to an OTP being sent.
        assertTrue(state.outbox.isEmpty())
    }

    @Test
    fun addressNeedsAProvinceAndShareholderAShareHolding() {
        val kyc = Robolectric.buildActivity(FullKycActivity::class.java).setup().get()
        // Jumps straight to the address step; the province is never selected in this test.
        val nav = kyc.goTo(R.id.kycCorpAddressFragment)
        kyc.pick(R.id.address_country, "Afghanistan")
        kyc.type(R.id.address_district_editText, "District 4")
        kyc.type(R.id.address_village_editText, "Shar-e Naw")
        kyc.type(R.id.kycCorpaddressOfficenumber, "0202100100")
        kyc.photo(R.id.kycCorpAddressProofone)
        kyc.photo(R.id.kycCorpAddressProoftwo)
        kyc.click(R.id.kycCorpaddressNextbutton)
        // The missing province shows a toast, and navigation stays on the address step.
        assertEquals("Please select a Province" to R.id.kycCorpAddressFragment, latestToast() to nav.currentDestination!!.id)

        kyc.goTo(R.id.kycCorpShareholdersFragment)
        val rows = kyc.view<RecyclerView>(R.id.kyc_corp_shareholder_recyclerView)
        until { rows.findViewHolderForAdapterPosition(0) != null }
        // The row is filled with every field except the share holding.
        kyc.fillShareholder(rows, share = null)
        kyc.click(R.id.kyc_corp_shareholder_next_button)
        // The error is set on the row's share field; the holder is looked up again because the row
        // can be rebound after the click.
        until { rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.shareholder_share_percent_editText).error != null }
        assertEquals(R.id.kycCorpShareholdersFragment, nav.currentDestination!!.id)
    }

    @Test
    fun refusedAgentRegistrationShowsTheReasonAndUploadsNothing() {
        val kyc = Robolectric.buildActivity(FullKycActivity::class.java).setup().get()
        // Jumps to the images step, so the request has no data from the earlier steps.
        val nav = kyc.goTo(R.id.kycCorpImagesFragment)
        kyc.click(R.id.kyc_img__corp_save_button)
        // With no photos at all, the first check made is for the board image.
        assertEquals("Please Capture a Board Image to continue", latestToast())
        kyc.photo(R.id.kycCorpBoardimage)
        kyc.photo(R.id.kycCorpProfileimage)
        kyc.photo(R.id.kycCorpSignatureimage)
        // the screens before were skipped: the request has no password, which the server refuses
        kyc.click(R.id.kyc_img__corp_save_button)
        // The refusal message is shown and the save button is enabled again, so the user can
        // retry.
        until { latestToast() == "Enter a password" && kyc.view<View>(R.id.kyc_img__corp_save_button).isEnabled }
        // A refused registration leaves no user behind and no proof uploaded.
        assertTrue(state.users.isEmpty() && state.signUp.proofs.isEmpty())
        assertEquals(R.id.kycCorpImagesFragment, nav.currentDestination!!.id)
    }

    @Test
    fun customerFormRefusesUsedPhoneMissingPhotoAndEmptyField() {
        // Seeds an existing customer whose phone is the one the form will type, so the phone check
        // must fail.
        state.addUser(User(state.newId(), "0777555444", "x", "Old Customer", "0777555444", userType = "CUSTOMER"))
        val kyc = Robolectric.buildActivity(BasicKycActivity::class.java).setup().get()
        fillCustomerForm(kyc, "zahra@example.com", "0777555444")
        // The duplicate phone is reported on the phone field while the form is still being filled,
        // before any submit.
        until { kyc.view<TextView>(R.id.basic_kyc_phonenumber).error == "Phone Number Already Exists!" }
        kyc.type(R.id.basic_kyc_phonenumber, "0777555000")
        // A new number must clear the earlier error.
        until { kyc.view<TextView>(R.id.basic_kyc_phonenumber).error == null }
        kyc.click(R.id.basic_kyc_submit_button)
        // With all fields valid, the first missing thing reported on submit is the ID card photo.
        assertEquals("Please take a photo of your ID card", latestToast())
        kyc.type(R.id.basic_kyc_tazkiranumber, "")
        kyc.click(R.id.basic_kyc_submit_button)
        // The tazkira check shows an error on its field rather than a toast.
        assertEquals("Enter a valid Tazkira number", kyc.view<TextView>(R.id.basic_kyc_tazkiranumber).error)
        until { true }
        // Only the seeded customer exists, so none of the refused submits created a user.
        assertEquals(1, state.users.size)
    }

    /** Fills the customer form except the photos: names, e-mail, password, phone, tazkira, DOB, gender, language,
     *  nationality and country. */
    private fun fillCustomerForm(kyc: BasicKycActivity, mail: String, phone: String) {
        kyc.type(R.id.basic_kyc_firstname, "Zahra")
        kyc.type(R.id.basic_kyc_lastname, "Ahmadi")
        kyc.type(R.id.basic_kyc_fathersname, "Karim")
        kyc.type(R.id.basic_kyc_email, mail)
        kyc.type(R.id.basic_kyc_password, "112233")
        kyc.type(R.id.basic_kyc_phonenumber, phone)
        kyc.type(R.id.basic_kyc_tazkiranumber, "1400-0101-12345")
        // Tapping the date box's text opens a DatePickerDialog, which is then driven directly.
        kyc.view<DateInputBox>(R.id.basic_kyc_DOB).textView.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Month 4 is May, since DatePicker months start at 0.
            updateDate(1995, 4, 20)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        kyc.view<Spinner>(R.id.basic_kyc_gender).setSelection(1)
        // The language spinner gets its LanguageListAdaptor later, so a selection made before that
        // would be lost.
        until { kyc.view<Spinner>(R.id.basic_kyc_languages).adapter is LanguageListAdaptor }
        kyc.view<Spinner>(R.id.basic_kyc_languages).setSelection(2)
        kyc.click(R.id.basickyc_nationality)
        // Nationality is picked in the "nationality" list dialog by searching and tapping the row.
        kyc.chooseIn("nationality", R.id.nationality_search_et, "Afghan")
        kyc.pick(R.id.basickyc_country, "Pakistan")
    }

    /** waitUntil, letting the main looper's clock run on so that layout passes, frames and delayed posts happen. */
    private fun until(condition: () -> Boolean) =
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

    // --- helpers: the device's and the user's part in these screens ---

    /** The sign-up wizard opened at [destination] (for the rules of one step; the jobs go through every step). */
    private fun FullKycActivity.goTo(destination: Int): NavController =
        (supportFragmentManager.findFragmentById(R.id.full_kyc_navHost) as NavHostFragment).navController.apply {
            // Navigating the NavController directly skips the earlier steps and their checks.
            navigate(destination)
            // Idling lets the destination fragment create its views before the test looks them up.
            shadowOf(Looper.getMainLooper()).idle()
        }

    /** Clicks the Next button [button] and waits until the next screen shows [nextView]. */
    private fun FragmentActivity.next(button: Int, nextView: Int) {
        click(button)
        // A view that exists only on the next screen confirms that the step accepted its input and
        // navigated.
        until { findViewById<View>(nextView) != null }
    }

    /** Taps [field], which opens the country list, and picks [name] in it. */
    private fun FragmentActivity.pick(field: Int, name: String) {
        click(field)
        // The country list opens as a dialog tagged "country" with its own search box.
        chooseIn("country", R.id.countrylist_searchCountries_et, name)
    }

    /** Fills the first shareholder row as a user does; with no [share] its share holding stays untyped. */
    private fun FragmentActivity.fillShareholder(rows: RecyclerView, share: String?) {
        // row() finds the holder at position 0 again on every use rather than keeping one view,
        // because the row can be rebound while a dialog is open.
        fun row() = rows.findViewHolderForAdapterPosition(0)!!.itemView
        row().findViewById<TextView>(R.id.shareholder_name_editText).text = "Nadia Rahimi"
        // When share is null the share field is left as it is, which the validation test relies
        // on.
        share?.let { row().findViewById<TextView>(R.id.shareholder_share_percent_editText).text = it }
        row().findViewById<TextView>(R.id.address_district_editText).text = "Mazar"
        row().findViewById<TextView>(R.id.address_village_editText).text = "Karte Ariana"
        row().findViewById<TextView>(R.id.shareholder_phone_editText).text = "0788123456"
        row().findViewById<View>(R.id.shareholder_nationality_et).performClick()
        chooseIn("nationality", R.id.nationality_search_et, "Afghan")
        row().findViewById<View>(R.id.address_country).performClick()
        chooseIn("country", R.id.countrylist_searchCountries_et, "Afghanistan")
        // Index 4 of the row's provinces ends up as "Balkh" in the stored shareholder address.
        row().findViewById<Spinner>(R.id.provinceSpinner).setSelection(4)
    }

    /** In the list dialog shown under [tag], searches for [name] and taps its row. */
    private fun FragmentActivity.chooseIn(tag: String, search: Int, name: String) {
        // Idles first so the dialog fragment tagged [tag] is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        // Typing into the search box filters the list down to rows that match the name.
        dialog.requireView().findViewById<TextView>(search).text = name
        chooseRow(dialog.requireView(), name)
    }

    /** Taps the row of a list that shows [text]. */
    private fun chooseRow(root: View, text: String) {
        var row: View? = null
        // EditTexts are excluded so that the search box, which now holds the same text, is never
        // taken for the row; the search repeats on each poll until the list shows the row.
        until { row = find(root) { it is TextView && it !is EditText && it.text.toString() == text }; row != null }
        var target = row!!
        // The matching text view is usually inside a clickable row, so the code climbs parents
        // until it reaches one that takes clicks.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks the view tree depth first and lists each TextView that carries an error as
     * "entryName:error".
     */
    private fun errs(v: View): List<String> = when {
        v is TextView && v.error != null -> listOf(v.resources.getResourceEntryName(v.id) + ":" + v.error)
        v is ViewGroup -> (0 until v.childCount).flatMap { errs(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first pre-order search that returns the first view passing test, checking a parent
     * before its children and children in index order.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /** Taps [button] in the image source sheet now shown (camera or gallery). */
    private fun FragmentActivity.sheetChoice(button: Int) {
        // The sheet is shown through a posted transaction, so the looper runs before it is looked
        // up by the "image-sheet" tag.
        shadowOf(Looper.getMainLooper()).idle()
        (supportFragmentManager.findFragmentByTag("image-sheet") as DialogFragment).requireView().findViewById<View>(button)
            .performClick()
        // Idles again so that the activity the choice starts is recorded before the caller reads
        // it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the in-app camera screen [request] started: shutter, then accept; its result. */
    private fun capture(request: Intent): Intent {
        // The camera screen is built with the very intent the form started, so extras such as
        // "frontCam" reach it.
        val camera = Robolectric.buildActivity(CameraxActivity::class.java, request).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        camera.click(R.id.shutter_button)
        // The accept button only appears after a capture, so waiting on it confirms the shutter
        // worked.
        until { camera.view<View>(R.id.accept_image_button).visibility == View.VISIBLE }
        camera.click(R.id.accept_image_button)
        // Accepting must finish the camera with RESULT_OK; its result intent is what the form
        // receives.
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        return shadowOf(camera).resultIntent
    }

    /** A 1200x900 photo-like JPEG (a gradient with grain) of well over 200 KB, written to [file]. */
    private fun picture(file: File) {
        // A fixed seed makes the grain, and so the file size, the same on every run.
        val random = java.util.Random(7)
        // Pixel index i maps to x = i % 1200 and y = i / 1200; red is x / 5 (0..239), green is y /
        // 4 (0..224), and blue is 96 to 143 at random; index 1201 gives rgb(0, 0, 96 + r).
        val pixels = IntArray(1200 * 900) { Color.rgb(it % 1200 / 5, it / 1200 / 4, 96 + random.nextInt(48)) }
        file.parentFile!!.mkdirs()
        // Quality 100 on a grainy 1200x900 image keeps the file above 200 KB, which the crop test
        // requires.
        file.outputStream().use { Bitmap.createBitmap(pixels, 1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    /** Taps the photo view [id]; the camera screen it starts returns a captured JPEG. */
    private fun Activity.photo(id: Int) {
        // The click starts the photo screen, and the test answers in its place with a finished
        // capture.
        click(id)
        shadowOf(this).receiveResult(startedActivity(), Activity.RESULT_OK,
            Intent().putExtra("image_uri", Uri.fromFile(jpeg()).toString()))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call writes a new small temp file in the cache directory, so photos for different
     * proofs never share a file.
     */
    private fun jpeg(): File = File.createTempFile("proof", ".jpg", RuntimeEnvironment.getApplication().cacheDir).apply {
        // A 64x48 grey bitmap at quality 90 gives a real but tiny JPEG.
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
