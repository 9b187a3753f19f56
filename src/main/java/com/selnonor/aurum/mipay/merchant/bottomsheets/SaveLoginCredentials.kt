/*
 * Asks whether to remember the sign-in values, then moves on to MainActivity and finishes the
 * current activity. Accepting builds a LoginRequest from the constructor values, encrypts it
 * through EncryptRepo, and stores it in preferences together with the logged-in flag. Declining
 * skips storage. The isLoggedin flag links the buttons to onDismiss, so a dismissal that did not
 * come from a button still opens MainActivity.
 */
package com.selnonor.aurum.mipay.merchant.bottomsheets

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.api.LoginRequest
import com.selnonor.aurum.mipay.merchant.databinding.SheetBottomSaveLoginBinding
import com.selnonor.aurum.mipay.merchant.repository.EncryptRepo
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import kotlin.jvm.JvmStatic

/*
 * Bottom Sheet to Save Login Credentials and store in Shared Preference
 */
class SaveLoginCredentials(
    private var name: String? = null,
    private var pwd: String? = null,
    private var typeOfCustomer: String? = null
) :
    BottomSheetDialogFragment() {

    private lateinit var binding: SheetBottomSaveLoginBinding
    private var isLoggedin = false
    /**
     * True when the sheet is rebuilt from saved state, where the constructor values are back to
     * null.
     */
    private var credentialsLost = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created sheet has no credentials, as they are not kept in a Bundle.
        credentialsLost = savedInstanceState != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetBottomSaveLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sheetSaveloginYes.setOnClickListener {
            // Encrypting the login request and storing it in shared preferences
            val request: LoginRequest = LoginRequest()
            request.username = name
            request.password = pwd
            request.type = typeOfCustomer
            val encryptLoginRequest = EncryptRepo().getEncryptedRequest(request)

            // When credentials were lost, the login still proceeds and only the two preference
            // writes are skipped, so null values are never stored.
            if (!credentialsLost) {
                PrefUtils.saveLoggedInStatus(requireActivity(), true)
                PrefUtils.saveLoginCredentials(encryptLoginRequest, requireActivity())
            }
            // Set before logintoMain so that, if onDismiss runs afterwards, it does not launch
            // MainActivity a second time.
            isLoggedin = true
            logintoMain()


        }
        binding.sheetSaveloginNo.setOnClickListener {
            isLoggedin = true
            logintoMain()
        }
    }

    private fun logintoMain() {
        startActivity(Intent(requireActivity(), MainActivity::class.java))
        requireActivity().finish()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Covers a back press, a swipe down or an outside tap, which close the sheet without
        // either button being pressed.
        if (!isLoggedin) {
            //User is not saving the login Credentials.
            logintoMain()
        }
    }

    companion object {

        /**
         * The values only reach the constructor and are not put into fragment arguments, which is
         * why a rebuilt sheet has none.
         */
        @JvmStatic
        fun newInstance(username: String?, password: String?, type: String?) =
            SaveLoginCredentials(username, password, type)
    }
}
