/*
 * Collects card expiry, CVV and PIN for one of three card operations and sends them through the
 * view models: adding money to the wallet, a third-party transfer or a balance check. onCreate
 * picks the operation from whichever Intent extra is present, stores the decoded request on
 * BankViewModel and attaches the matching submit handler. Every handler first runs
 * isInputDatesValid. Results come back through LiveData observers registered in onCreate, which
 * either restore the submit button or open the OTP page or the status screen, mostly finishing
 * this activity. The request objects on BankViewModel are the shared state: handlers fill them
 * from the form and observers read them back for amounts and reference numbers.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.AddMoneyRequest
import com.selnonor.aurum.mipay.merchant.api.OtpRequest
import com.selnonor.aurum.mipay.merchant.api.ThirdPartyTransferRequest
import com.selnonor.aurum.mipay.merchant.databinding.ActivityPinBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.text.DecimalFormat
import java.util.Calendar

class PinActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPinBinding
    /**
     * Holds the add-money, transfer, OTP and balance request objects for this screen, so the
     * observers below read the same instances that the submit handlers filled in.
     */
    private val bankViewModel: BankViewModel by viewModels()
    /**
     * Only its cash-in response and the amount of cashInTransactionRequest are used here, and no
     * call in this class sends a cash-in request.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extras are checked in this order and only the first non-blank one is used. With none
        // of the three present, no click listener is set on the submit button, so pressing it does
        // nothing.
        if (!intent.getStringExtra("addMoneyRequest").isNullOrBlank()) {
            val addMoneyRequest = intent.getStringExtra("addMoneyRequest")
            // Gson builds the request from the JSON extra. The submit handler and the OTP observer
            // later write more fields onto this same instance.
            bankViewModel.addMoneyRequest = Gson().fromJson(addMoneyRequest,
                AddMoneyRequest::class.java)
            // Masks the card number to its first three and last two characters, so
            // "4111222233334444" shows as "411********44".
            binding.pinCardNumber.text = "${
                bankViewModel.addMoneyRequest.cardno?.take(
                    3)
            }********${bankViewModel.addMoneyRequest.cardno?.takeLast(2)}"
            addMoneytoWallet()
        } else if (!intent.getStringExtra("thirdPartyRequest").isNullOrBlank()) {
            val thirdparty = intent.getStringExtra("thirdPartyRequest")
            bankViewModel.thirdPartyTransferRequest = Gson().fromJson(thirdparty,
                ThirdPartyTransferRequest::class.java)
            binding.pinCardNumber.text = "${
                bankViewModel.thirdPartyTransferRequest.cardno?.take(
                    3)
            }********${bankViewModel.thirdPartyTransferRequest.cardno?.takeLast(2)}"
            // Passes the view model's own request object, so the fields thirdPartyTransfer writes
            // end up on bankViewModel.thirdPartyTransferRequest.
            thirdPartyTransfer(bankViewModel.thirdPartyTransferRequest)
        } else if (!intent.getStringExtra("checkBalanceRequest").isNullOrBlank()) {
            // For a balance check the extra holds the card id itself rather than JSON, and it
            // becomes the id sent by checkBalance.
            bankViewModel.checkBalanceRequest.apsCardId =
                intent.getStringExtra("checkBalanceRequest")
            checkBalance()
        }

        // Focus moves from CVV to month, then to year, then to PIN as each field reaches its
        // expected length of 3, 2 and 2 characters.
        binding.cvvNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.cvvNumber.length() == 3)
                    binding.expirymonthCardEt.requestFocus()
            }
        })

        binding.expirymonthCardEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.expirymonthCardEt.length() == 2)
                    binding.expiryyearCardEt.requestFocus()

            }
        })
        binding.expiryyearCardEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.expiryyearCardEt.length() == 2)
                    binding.cardPinNumber.requestFocus()

            }
        })

        // Code 100 stores the OTP reference number on the transfer request and shows the message.
        // Other codes get no handling here, and only a null response brings the submit button
        // back.
        bankViewModel.thirdPartyOtpResponse.observe(this, Observer {
            it?.also {
                when (it.code) {
                    100 -> {
                        bankViewModel.thirdPartyTransferRequest.orginalRetrivalReferenceNumber =
                            it.referenceNumber
                        showToast(it.message)
                    }
                }
            } ?: run {
                binding.pinSubmitProgressBar.visibility = View.GONE
                binding.pinSubmitButton.visibility = View.VISIBLE
                showToast(getString(R.string.error_msg))
            }

        })

        // On code 100 the reference number is saved into addMoneyRequest before it is serialized,
        // so PushPullOtpPageActivity receives it inside the JSON extra, and this activity then
        // finishes. Other codes and null restore the button so the user can submit again.
        bankViewModel.addMoneyOtpResponse.observe(this, Observer {
            it?.also {
                when (it.code) {
                    100 -> {
                        bankViewModel.addMoneyRequest.orginalRetrivalReferenceNumber =
                            it.referenceNumber
                        showToast(it.message)
                        val intent =
                            Intent(this@PinActivity, PushPullOtpPageActivity::class.java).also {
                                it.putExtra("addMoneyRequest",
                                    Gson().toJson(bankViewModel.addMoneyRequest))
                                startActivity(it)
                                finish()
                            }

                    }
                    else -> {
                        binding.pinSubmitProgressBar.visibility = View.GONE
                        binding.pinSubmitButton.visibility = View.VISIBLE
                        showToast(it.message)
                    }

                }
            } ?: run {
                binding.pinSubmitProgressBar.visibility = View.GONE
                binding.pinSubmitButton.visibility = View.VISIBLE
                showToast(getString(R.string.error_msg))
            }

        })

        // The bank pull (modeOfPayment "BANK") is answered here: any response opens the status
        // screen, only a null one keeps the user on this screen.
        bankViewModel.addMoneytoWalletResponsemodel.observe(this, Observer {
            // The amount sent to the status screen on success is read back from the request this
            // screen submitted, not from the response.
            it?.also { response ->
                showToast(response.message)
                val intent = Intent(this@PinActivity, SuccesFailStatusActivity::class.java)
                if (response.code == 100) {
                    intent.putExtra("operationStatus", "PAYMENT_SUCCESS")
                    intent.putExtra("amount", bankViewModel.addMoneyRequest.amount)
                } else {
                    intent.putExtra("operationStatus", "PAYMENT_FAILURE")
                    intent.putExtra("failure", response.message)
                }
                startActivity(intent)
                finish()
            } ?: run {
                binding.pinSubmitProgressBar.visibility = View.GONE
                binding.pinSubmitButton.visibility = View.VISIBLE
                showToast(getString(R.string.error_msg))
            }
        })

        // On success the status screen gets the cash-in amount. Any other code opens the failure
        // screen without a failure message and finishes this activity, while null keeps the user
        // here with the button restored.
        homeViewModel.cashInResponseModel.observe(this, Observer {
            it?.also {
                when (it.code) {
                    100 -> {
                        showToast(it.message)
                        val intent =
                            Intent(this@PinActivity, SuccesFailStatusActivity::class.java).also {
                                it.putExtra("operationStatus", "PAYMENT_SUCCESS")
                                it.putExtra("amount", homeViewModel.cashInTransactionRequest.amount)
                                startActivity(it)
                                finish()
                            }
                    }
                    else -> {
                        showToast(it.message)
                        binding.pinSubmitProgressBar.visibility = View.INVISIBLE
                        binding.pinSubmitButton.visibility = View.VISIBLE
                        val intent =
                            Intent(this@PinActivity, SuccesFailStatusActivity::class.java).also {
                                it.putExtra("operationStatus", "PAYMENT_FAILURE")
                                startActivity(it)
                                finish()
                            }
                    }
                }


            } ?: run {
                showToast(getString(R.string.error_msg))
                binding.pinSubmitProgressBar.visibility = View.INVISIBLE
                binding.pinSubmitButton.visibility = View.VISIBLE
            }
        })

        // Both outcomes open the status screen with a balance-specific status. Only null stays on
        // this screen and re-enables the button.
        bankViewModel.checkBalanceResponse.observe(this, Observer {
            it?.also { response ->
                when (response.code) {
                    100 -> {
                        showToast(response.message)
                        val intent = Intent(this@PinActivity, SuccesFailStatusActivity::class.java)
                            .also {
                                it.putExtra("operationStatus", "CHECK_BALANCE_STATUS_SUCCESS")
                                // "#.##" keeps at most two decimals and drops trailing zeros:
                                // 10.456 becomes "10.46", 10.50 becomes "10.5" and 10.0 becomes
                                // "10".
                                val df = DecimalFormat("#.##")
                                val balanceEdited = df.format(response.balanceAmount)
                                Log.e("balance formatted", balanceEdited)
                                it.putExtra("amount", balanceEdited)
                                startActivity(it)
                                finish()
                            }
                    }
                    else -> {
                        binding.pinSubmitProgressBar.visibility = View.GONE
                        binding.pinSubmitButton.visibility = View.VISIBLE
                        showToast(response.message)
                        // Unlike the success path, this one does not call finish(), so going back
                        // from the failure screen returns here with the button already visible
                        // again.
                        val intent = Intent(this@PinActivity, SuccesFailStatusActivity::class.java)
                            .also {
                                it.putExtra("operationStatus", "CHECK_BALANCE_STATUS_FAILURE")
                                it.putExtra("failure", response.message)
                                startActivity(it)
                            }
                    }
                }
            } ?: run {
                binding.pinSubmitProgressBar.visibility = View.GONE
                binding.pinSubmitButton.visibility = View.VISIBLE
                showToast(getString(R.string.error_msg))
            }

        })


    }

    /**
     * Arms the submit button for the balance check. The fields are written onto
     * bankViewModel.checkBalanceRequest, which already carries apsCardId from onCreate. Currency
     * is fixed to 1.
     */
    private fun checkBalance() {
        binding.pinSubmitButton.setOnClickListener {
            if (isInputDatesValid()) {
                binding.pinSubmitProgressBar.visibility = View.VISIBLE
                binding.pinSubmitButton.visibility = View.INVISIBLE
                binding.cardviewLayout.visibility = View.VISIBLE
                // Expiry is sent as year then month, so year "27" with month "05" gives "2705".
                bankViewModel.checkBalanceRequest.expiryDate =
                    "${binding.expiryyearCardEt.text}${binding.expirymonthCardEt.text}"
                bankViewModel.checkBalanceRequest.pin = binding.cardPinNumber.text.toString()
                bankViewModel.checkBalanceRequest.cvv = binding.cvvNumber.text.toString()
                bankViewModel.checkBalanceRequest.currency = 1
                bankViewModel.checkBalance(bankViewModel.checkBalanceRequest)
            } else showToast(getString(R.string.invalid_expity_dates))


        }
    }

    /**
     * Returns true only when the month has two digits in 01 to 12, the year has two digits, and
     * the expiry month is not before the current month. Both calendars are pinned to the first of
     * a month with the time fields zeroed, so only year and month decide the result. Each failure
     * sets an error on the field at fault.
     */
    private fun isInputDatesValid(): Boolean {
        val nowCal = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val cardExpiryCal = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // A single-digit month such as "5" is rejected here and must be typed as "05". "00" and
        // "13" fail the range check below.
        if (binding.expirymonthCardEt.text.toString().length < 2) {
            binding.expirymonthCardEt.error = getString(R.string.invalid_month)
            return false
        } else {
            val expMonth = binding.expirymonthCardEt.text.toString().toInt()
            if (expMonth in 1..12) {
                // Calendar months are zero-based, so "05" is stored as 4.
                cardExpiryCal.set(Calendar.MONTH, expMonth - 1)
                // A two-digit year is read as 20YY, so "27" becomes 2027.
                if (binding.expiryyearCardEt.text.length < 2) {
                    binding.expiryyearCardEt.error = getString(R.string.invalid_year)
                    return false
                } else
                    cardExpiryCal.set(Calendar.YEAR,
                        ("20" + binding.expiryyearCardEt.text).toInt())
                // before() is strict, so a card expiring in the current month still passes, while
                // one that expired last month fails.
                if (cardExpiryCal.before(nowCal)) {
                    binding.expiryyearCardEt.error = getString(R.string.card_expired)
                    return false
                } else
                    return true
            } else {
                binding.expirymonthCardEt.error = getString(R.string.invalid_month)
                return false
            }
        }
    }

    /**
     * Arms the submit button according to modeOfPayment. "BANK" sends only the PIN to
     * addMoneytoWallet, which the addMoneytoWalletResponsemodel observer answers. "APS" first
     * requests an OTP, which addMoneyOtpResponse answers. With any other mode the click does
     * nothing.
     */
    private fun addMoneytoWallet() {
        binding.pinSubmitButton.setOnClickListener {
            if (bankViewModel.addMoneyRequest.modeOfPayment == "BANK") {
                if (isInputDatesValid()) {
                    binding.pinSubmitProgressBar.visibility = View.VISIBLE
                    binding.pinSubmitButton.visibility = View.INVISIBLE
                    // The card view is hidden for the bank pull, whereas the APS and other paths
                    // show it.
                    binding.cardviewLayout.visibility = View.GONE
                    bankViewModel.addMoneyRequest.pin = binding.cardPinNumber.text.toString()
                    bankViewModel.addMoneytoWallet(bankViewModel.addMoneyRequest)
                } else
                    showToast(getString(R.string.invalid_expity_dates))
            } else if (bankViewModel.addMoneyRequest.modeOfPayment == "APS") {

                if (isInputDatesValid()) {
                    binding.pinSubmitProgressBar.visibility = View.VISIBLE
                    binding.pinSubmitButton.visibility = View.INVISIBLE
                    binding.cardviewLayout.visibility = View.VISIBLE
                    bankViewModel.addMoneyRequest.cardExpiry =
                        "${binding.expiryyearCardEt.text}${binding.expirymonthCardEt.text}"
                    bankViewModel.addMoneyRequest.pin = binding.cardPinNumber.text.toString()
                    bankViewModel.addMoneyRequest.cvv = binding.cvvNumber.text.toString()
                    // The phone number comes from the stored customer profile. If none is stored,
                    // the safe call leaves phoneNo null.
                    bankViewModel.addMoneyRequest.phoneNo =
                        PrefUtils.getCustomerProfile(this@PinActivity)?.phoneNo
                    // The OTP request copies the card details just written to addMoneyRequest, so
                    // both carry the same expiry, CVV and PIN. The full request is kept for the
                    // OTP page.
                    val otpRequest = OtpRequest()
                    otpRequest.walletNo = bankViewModel.addMoneyRequest.walletNo
                    otpRequest.apsCardId = bankViewModel.addMoneyRequest.apsCardId
                    otpRequest.cardExpiry = bankViewModel.addMoneyRequest.cardExpiry
                    otpRequest.cvv = bankViewModel.addMoneyRequest.cvv
                    otpRequest.pin = bankViewModel.addMoneyRequest.pin
                    otpRequest.amount = bankViewModel.addMoneyRequest.amount
                    otpRequest.currency = 1
                    bankViewModel.addMoneytoWalletOtp(otpRequest)

                } else
                    showToast(getString(R.string.invalid_expity_dates))
            }

        }
    }

    /**
     * Arms the submit button to request a transfer OTP. Expiry in year-then-month form, CVV and
     * PIN are written onto the transfer request. Only the source card id, CVV and expiry are
     * copied to thirdPartyOtpRequest, and the PIN stays on the transfer request alone.
     */
    private fun thirdPartyTransfer(thirdPartyTransferRequest: ThirdPartyTransferRequest) {
        binding.pinSubmitButton.setOnClickListener {
            if (isInputDatesValid()) {
                binding.pinSubmitProgressBar.visibility = View.VISIBLE
                binding.pinSubmitButton.visibility = View.INVISIBLE
                binding.cardviewLayout.visibility = View.VISIBLE
                thirdPartyTransferRequest.cardExpiry =
                    "${binding.expiryyearCardEt.text}${binding.expirymonthCardEt.text}"
                thirdPartyTransferRequest.cvv = binding.cvvNumber.text.toString()
                thirdPartyTransferRequest.pin = binding.cardPinNumber.text.toString()
                bankViewModel.thirdPartyOtpRequest.apsCardId =
                    thirdPartyTransferRequest.sourceApsCardId
                bankViewModel.thirdPartyOtpRequest.cvv = thirdPartyTransferRequest.cvv
                bankViewModel.thirdPartyOtpRequest.cardExpiry =
                    thirdPartyTransferRequest.cardExpiry
                bankViewModel.thirdPartyOtpTransfer(bankViewModel.thirdPartyOtpRequest)

            } else
                showToast(getString(R.string.invalid_expity_dates))

        }
    }

    /**
     * Shows msg as a short toast in this activity's context. It is used for server messages and
     * for local validation errors alike.
     */
    private fun showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()


}
