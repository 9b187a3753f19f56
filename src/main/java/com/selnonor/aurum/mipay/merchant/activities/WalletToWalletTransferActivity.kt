/*
 * Lets the logged-in user send money from their own wallet to another customer's wallet, where
 * that customer arrives as JSON in the launching intent. On creation it asks HomeViewModel for the
 * user's balance, and a successful reply enables the transfer button. That button works in two
 * presses: the first asks BankViewModel for fees and commission, whose reply relabels the button
 * "SEND MONEY" and shows a fee-inclusive total; the second fills HomeViewModel's shared transfer
 * request and submits it. Any edit to the amount resets the label, so a new fee lookup is needed
 * before sending. A successful transfer opens a status screen and closes this one; failures show a
 * toast or a bottom sheet.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.ActivityWalletToWalletTransfer2Binding
import com.selnonor.aurum.mipay.merchant.fragments.FailureBottomSheetFragment
import com.selnonor.aurum.mipay.merchant.models.CustomerBasics
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class WalletToWalletTransferActivity : AppCompatActivity() {
    private lateinit var binding : ActivityWalletToWalletTransfer2Binding
    private val homeVM : HomeViewModel by viewModels()
    private val bankViewModel: BankViewModel by viewModels()
    /**
     * The recipient, parsed once in onCreate; its name and wallet are shown on screen and later
     * copied into the destination fields of the transfer request.
     */
    private lateinit var customerBasics : CustomerBasics
    private var balance : String = "0.00"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletToWalletTransfer2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilFunctions.changeStatusBarColor(window, Color.WHITE, true)
        binding.wallettowalletTransfertoolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Both the toolbar arrow and the system back gesture end up here and simply finish the
        // screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }

        })

        // Precondition: the launching intent must carry a "customerBasics" extra holding
        // CustomerBasics JSON.
        customerBasics = Gson().fromJson(intent.getStringExtra("customerBasics"), CustomerBasics::class.java)
        binding.wallettowalletTransfercustomer.text = "Name: " + customerBasics.name
        binding.wallettowalletTransfercustomerwallet.text = "WalletNumber: " + customerBasics.walletNo


        // The profile is re-read from PrefUtils on each access; if there is no profile, null
        // wallet and user type are passed on.
        homeVM.checkWalletBalance(PrefUtils.getCustomerProfile(this)?.walletNo, PrefUtils.getCustomerProfile(this)?.userType)
        homeVM.walletBalanceResponseModel.observe(this) {
            if (it != null){
                if (it.code == 100) {

                    val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
                    decimalFormat.roundingMode = RoundingMode.DOWN

                    // A missing balance amount is treated as "0.00", so every send is then refused
                    // as insufficient.
                    balance = if (it.balanceAmount == null) {
                        decimalFormat.format(0.00)
                    } else {
                        decimalFormat.format(it.balanceAmount)
                    }

                    // This is the only place the transfer button is enabled.
                    binding.wallettowalletTransferButton.isEnabled = true
                    binding.wallettowalletProgressbar.visibility = View.GONE
                } else {
                    UtilFunctions.showToast(this, it.message)
                    binding.wallettowalletProgressbar.visibility = View.GONE
                }
            } else {
                UtilFunctions.showToast(this, getString(R.string.error_msg))
                binding.wallettowalletProgressbar.visibility = View.GONE
            }
        }

        // The same button first fetches fees and commission, then sends the money once its label is "SEND MONEY"
        binding.wallettowalletTransferButton.setOnClickListener {


            if (binding.wallettowalletAmount.text.toString().toDoubleOrNull() == null) {

                binding.wallettowalletAmount.error = "Enter a valid amount"

            } else {

                // The button label is the state of the two-step flow: the fee observer sets it to
                // "SEND MONEY", and the text watcher sets it back whenever the amount changes.
                if (binding.wallettowalletTransferButton.text.toString() == "SEND MONEY") {

                    // The check is strict and uses the entered amount, not the fee-inclusive
                    // total: with a balance of "100.00", an amount of 100 goes to the
                    // insufficient-balance sheet.
                    if (balance.toDouble() > binding.wallettowalletAmount.text.toString().toDouble()) {

                        // The user id comes from a different profile field per type: agentId,
                        // subAgentId or id. For any other type these three fields keep whatever
                        // the shared request already held, and a null id becomes the text "null"
                        // through toString.
                        if (PrefUtils.getCustomerProfile(this)?.userType == "AGENT") {

                            homeVM.wallettoWalletTransferRequest.sourceWalletNo = PrefUtils.getCustomerProfile(this)?.walletNo
                            homeVM.wallettoWalletTransferRequest.userId = PrefUtils.getCustomerProfile(this)?.agentId.toString()
                            homeVM.wallettoWalletTransferRequest.sourceUserType = PrefUtils.getCustomerProfile(this)?.userType

                        } else if (PrefUtils.getCustomerProfile(this)?.userType == "SUBAGENT") {

                            homeVM.wallettoWalletTransferRequest.sourceWalletNo = PrefUtils.getCustomerProfile(this)?.walletNo
                            homeVM.wallettoWalletTransferRequest.userId = PrefUtils.getCustomerProfile(this)?.subAgentId.toString()
                            homeVM.wallettoWalletTransferRequest.sourceUserType = PrefUtils.getCustomerProfile(this)?.userType
                        } else if (PrefUtils.getCustomerProfile(this)?.userType == "MERCHANT") {

                            homeVM.wallettoWalletTransferRequest.sourceWalletNo = PrefUtils.getCustomerProfile(this)?.walletNo
                            homeVM.wallettoWalletTransferRequest.userId = PrefUtils.getCustomerProfile(this)?.id.toString()
                            homeVM.wallettoWalletTransferRequest.sourceUserType = PrefUtils.getCustomerProfile(this)?.userType
                        }

                        homeVM.wallettoWalletTransferRequest.destinationWalletNo = customerBasics.walletNo
                        homeVM.wallettoWalletTransferRequest.destinationUserType = customerBasics.userType

                        // The currency id and service name are fixed for every transfer sent from
                        // this screen.
                        homeVM.wallettoWalletTransferRequest.currencyId = 1
                        homeVM.wallettoWalletTransferRequest.serviceName = "WALLET_TO_WALLET"

                        homeVM.wallettoWalletTransferRequest.amount = binding.wallettowalletAmount.text.toString()
                        homeVM.wallettoWalletTransferRequest.transferPin = binding.wallettowalletTransferpin.text.toString()
                        val info = binding.wallettowalletInfo.text.toString()
                        homeVM.wallettoWalletTransferRequest.info = info

                        // The button is hidden while the call is pending so it cannot be pressed
                        // twice; the transfer observer shows it again.
                        homeVM.walletToWalletTransfer(homeVM.wallettoWalletTransferRequest)
                        binding.wallettowalletProgressbar.visibility = View.VISIBLE
                        binding.wallettowalletTransferButton.visibility = View.GONE
                    } else {
                        val failureBottomSheetFragment = FailureBottomSheetFragment.newInstance(getString(R.string.dont_have_sufficent_balance))
                        failureBottomSheetFragment.show(supportFragmentManager, "failure")
                    }
                } else {

                    // Fee lookup for the typed amount. The amount is also stored on the shared
                    // transfer request so the fee observer can add the fee to it.
                    val request = FeeCommissionRequest()
                    request.loginId = PrefUtils.getLoginId(this)
                    request.serviceName = "WALLET_TO_WALLET"
                    request.transactionAmount = binding.wallettowalletAmount.text.toString()
                    request.userType = PrefUtils.getCustomerProfile(this)?.userType
                    request.userId = PrefUtils.getCustomerId(this)
                    homeVM.wallettoWalletTransferRequest.amount = binding.wallettowalletAmount.text.toString()

                    bankViewModel.getFeesAndCommissionPT(request)
                    binding.wallettowalletProgressbar.visibility = View.VISIBLE
                    binding.wallettowalletTransferButton.visibility = View.GONE
                }
            }

        }

        bankViewModel.feesAndCommissionResponseModel.observe(this) {
            if (it != null) {

                if (it.code == 100) {

                    binding.wallettowalletProgressbar.visibility = View.GONE
                    binding.wallettowalletTransferButton.visibility = View.VISIBLE
                    binding.wallettowalletTransferButton.text = "SEND MONEY"

                    val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
                    // The fee is rounded to two decimals with DecimalFormat's default HALF_EVEN
                    // mode and parsed back, and a null fee counts as 0; e.g. a fee of 2.5 and an
                    // amount of "100" give a total of 102.5.
                    val feesAndCommission = decimalFormat.format(it.response?.feesAndCommissionAmount ?: 0.00).toDouble()
                    val amountToSend = feesAndCommission + homeVM.wallettoWalletTransferRequest.amount.toString().toDouble()

                    // totalAmount is kept on the shared request so the success screen can show the
                    // fee-inclusive figure.
                    homeVM.wallettoWalletTransferRequest.totalAmount = amountToSend


                    // The total is printed with Double.toString, so 102.5 appears as "102.5", not
                    // "102.50".
                    binding.wallettowalletTotalamount.text = getString(R.string.amount_to_transfer, amountToSend.toString())

                } else {
                    UtilFunctions.showToast(this, it.message)
                    binding.wallettowalletProgressbar.visibility = View.GONE
                    binding.wallettowalletTransferButton.visibility = View.VISIBLE
                }
            }
        }

        binding.wallettowalletAmount.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit, even one that gives back the same value, forces a new fee lookup before
            // money can be sent.
            override fun afterTextChanged(s: Editable?) {
                binding.wallettowalletTransferButton.text = "GET FEES AND COMMISSION"
            }

        })

        // Only a blank amount is rejected here, unlike the numeric check on the transfer button.
        // The sender wallet and a numeric sender type (1 for AGENT, 2 for SUBAGENT) are written
        // onto HomeViewModel's shared money request; other user types leave it unchanged.
        binding.wallettowalletRequestTransferButton.setOnClickListener {

            if (binding.wallettowalletAmount.text.isNullOrBlank()) {

                binding.wallettowalletAmount.error = "Enter a valid amount"

            } else {

                if (PrefUtils.getCustomerProfile(this)?.userType == "AGENT") {

                  homeVM.moneyRequest.senderWallet = PrefUtils.getCustomerProfile(this)?.walletNo
                  homeVM.moneyRequest.requestSenderUserType = 1

                } else if (PrefUtils.getCustomerProfile(this)?.userType == "SUBAGENT") {

                    homeVM.moneyRequest.senderWallet = PrefUtils.getCustomerProfile(this)?.walletNo
                    homeVM.moneyRequest.requestSenderUserType = 2

                }

                binding.wallettowalletProgressbar.visibility = View.VISIBLE
                binding.wallettowalletTransferButton.visibility = View.GONE

            }

        }

        // Whatever the result code, the progress bar is hidden and the button shown again before
        // success or failure is handled.
        homeVM.walletToWalletTransferResponseModel.observe(this) {
            if (it != null) {
                binding.wallettowalletProgressbar.visibility = View.GONE
                binding.wallettowalletTransferButton.visibility = View.VISIBLE
                if (it.code == 100){


                    val intent = Intent(this, SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_SUCCESS")
                    // The amount passed to the status screen is the fee-inclusive total from the
                    // fee step.
                    intent.putExtra("amount", homeVM.wallettoWalletTransferRequest.totalAmount.toString())
                    startActivity(intent)
                    // Finishing means back from the status screen does not return to the filled-in
                    // form.
                    finish()

                } else {
                    val failureBottomSheetFragment = FailureBottomSheetFragment.newInstance(it.message)
                    failureBottomSheetFragment.show(supportFragmentManager, "failure")
                }
            } else {
                // A null reply gets the generic error message and puts the button back so the user
                // can try again.
                UtilFunctions.showToast(this, getString(R.string.error_msg))
                binding.wallettowalletProgressbar.visibility = View.GONE
                binding.wallettowalletTransferButton.visibility = View.VISIBLE
            }
        }


    }
}
