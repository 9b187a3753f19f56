/*
 * Screen for linking another wallet to the logged-in customer's account. Typing a phone number
 * starts a lookup in HomeViewModel, and its observer fills in the wallet number and sets
 * walletType. The button checks the inputs, builds a LinkWalletRequest from the fields and the
 * saved profile, and shows a progress bar in place of the button. The link-response observer then
 * restores the button and, on code 100, asks for the profile again, which the profile observer
 * saves to preferences.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.LinkWalletRequest
import com.selnonor.aurum.mipay.merchant.databinding.ActivityLinkWalletBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

class LinkWalletActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLinkWalletBinding
    private val homeVM by viewModels<HomeViewModel>()

    /**
     * Only the phone lookup observer sets this, and the click handler sends it as linkWalletType;
     * it stays empty until a lookup finds a user, and it is reset whenever the number gets too
     * short or the lookup finds nobody.
     */
    var walletType = "";

    /**
     * Fields are checked in screen order and the check stops at the first blank one, so only one
     * error shows at a time; each field that passes has its old error cleared, and text made only
     * of spaces counts as blank.
     */
    private fun isInputsValid() : Boolean {

        if (binding.linkwalletPhonenumber.text.isNullOrBlank()) {
            binding.linkwalletPhonenumber.error = "Enter valid number"
            return false
        }
        binding.linkwalletPhonenumber.error = null

        if (binding.linkwalletWalletnumber.text.isNullOrBlank()) {
            binding.linkwalletWalletnumber.error = "Enter valid wallet number"
            return false
        }
        binding.linkwalletWalletnumber.error = null

        if (binding.linkwalletPassword.text.isNullOrBlank()) {
            binding.linkwalletPassword.error = "Enter valid password of above wallet"
            return false
        }
        binding.linkwalletPassword.error = null

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLinkWalletBinding.inflate(layoutInflater)
        setContentView(binding.root);

        binding.linkwalletToolbar.setNavigationOnClickListener {
            finish()
        }

        // On a new screen with no phone number, clear the wallet number so it cannot be filled
        // without a lookup.
        if(binding.linkwalletPhonenumber.text.isNullOrBlank()) {
            binding.linkwalletWalletnumber.setText(null)
        }


        binding.linkwalletPhonenumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(s != null) {

                    binding.linkwalletPhonenumber.error = null


                    // A lookup needs at least nine characters and only the last nine are sent, so
                    // "0912345678" is looked up as "912345678"; shorter input clears the wallet
                    // number and type.
                    if(s.length > 8) {
                        homeVM.checkPhoneIsValid(binding.linkwalletPhonenumber.text?.takeLast(9).toString())
                    } else {
                        binding.linkwalletWalletnumber.setText("")
                        walletType = ""
                    }
                }
            }
        })



        homeVM.checkPhoneIsValidResponseModel.observe(this, Observer {
            // When the lookup returns several matches, only the first one's wallet number and type
            // are used.
            if(!it.isNullOrEmpty()) {
                binding.linkwalletWalletnumber.setText(it[0].walletNo.toString())
                walletType = it[0].userType.toString()
                binding.linkwalletPhonenumber.error = null
            }
            else {
                binding.linkwalletWalletnumber.setText("")
                walletType = ""
                binding.linkwalletPhonenumber.error = "No User exists!"
            }
        })

        homeVM.profileResponseModel.observe(this, Observer {
            if(it != null) {
                // Code 100 means success, and the saved profile is where the click handler later
                // reads walletNo and userType.
                if(it.code == 100) {
                    PrefUtils.saveCustomerProfile(this, it.profileResponse)

                } else {
                    UtilFunctions.showToast(this, it.message)
                }
            } else {
                UtilFunctions.showToast(this, getString(R.string.error_msg))
            }
        })

        homeVM.linkAccountResponseModel.observe(this, Observer {

            // Reverses the swap made on tap, whatever the outcome, so the user can try again.
            binding.linkwalletProgressbar.visibility = View.GONE
            binding.linkwalletButton.visibility = View.VISIBLE

            if(it != null) {
                if(it.code == 100) {

                    // With no stored login id the profile is not reloaded, but the toast is still
                    // shown.
                    PrefUtils.getLoginId(this)?.let { id ->
                        homeVM.getProfile(id)
                    }

                    UtilFunctions.showToast(this, it.message)
                } else {
                    UtilFunctions.showToast(this, it.message)
                }
            } else {
                UtilFunctions.showToast(this, getString(R.string.error_msg))
            }
        })

        binding.linkwalletButton.setOnClickListener {
            if(isInputsValid()) {
                val linkWalletRequest = LinkWalletRequest()
                linkWalletRequest.linkWalletNo = binding.linkwalletWalletnumber.text.toString()
                // The customer's own walletNo and userType come from the saved profile and are
                // null if none has been saved.
                linkWalletRequest.walletNo = PrefUtils.getCustomerProfile(this)?.walletNo
                linkWalletRequest.walletPin = binding.linkwalletPassword.text.toString()
                linkWalletRequest.linkWalletType = walletType
                linkWalletRequest.userType = PrefUtils.getCustomerProfile(this)?.userType

                // The button stays hidden until the link response arrives, which blocks repeated
                // taps from sending duplicate requests.
                binding.linkwalletProgressbar.visibility = View.VISIBLE
                binding.linkwalletButton.visibility = View.GONE

                homeVM.linkWalletAccount(linkWalletRequest)
            }
        }
    }
}
