/*
 * Collects a cash-out request in one of three modes (WALLET, APS card, BANK), validates it,
 * fetches fees and commission, and then submits it or starts an OTP step. In onViewCreated, text
 * watchers and a spinner fill fields, move focus and trigger lookups. LiveData observers on the
 * two activity-scoped view models react to the lookup, fee, OTP and cash-out results. Request data
 * builds up in homeVM.cashOutTransactionRequest, which the cash-out button reads and submits in
 * two stages keyed on its label: first a fee quote, then the submission.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.OtpRequest
import com.selnonor.aurum.mipay.merchant.databinding.FragmentCashOutBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.util.Calendar

class CashOutFragment : Fragment() {
    /**
     * Both view models are scoped to the host activity, so their LiveData and the shared cash-out
     * request outlive this fragment when it navigates to the OTP destination.
     */
    private val bankViewModel: BankViewModel by activityViewModels()
    private val homeVM: HomeViewModel by activityViewModels()
    /**
     * Set in onCreateView. Every listener and observer below reads it, so none of them may run
     * before the view is created.
     */
    private lateinit var binding: FragmentCashOutBinding
    private var otpIsvalid = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCashOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Checks expiry month and year only while the expiry layout is shown; otherwise it returns
     * true at once. Both calendars start from the current time, set to the first of the month with
     * hour, minute, second and millisecond cleared, so only month and year can differ. A card
     * expiring in the current month gives an equal calendar, not an earlier one, and passes. The
     * first problem found sets an error on its field and returns false.
     */
    private fun isInputDatesValid(): Boolean {

        val tempCal = Calendar.getInstance()
        tempCal[Calendar.DAY_OF_MONTH] = 1
        tempCal[Calendar.HOUR] = 0
        tempCal[Calendar.MINUTE] = 0
        tempCal[Calendar.SECOND] = 0
        tempCal[Calendar.MILLISECOND] = 0

        val inputCal = Calendar.getInstance()
        inputCal[Calendar.DAY_OF_MONTH] = 1
        inputCal[Calendar.HOUR] = 0
        inputCal[Calendar.MINUTE] = 0
        inputCal[Calendar.SECOND] = 0
        inputCal[Calendar.MILLISECOND] = 0

        if (binding.expirydatelayout.visibility == View.VISIBLE) {
            // The month must be two characters, so "7" is refused and "07" accepted. After
            // parsing, only the upper bound 12 is checked.
            if (binding.cashOutExpirymonthEt.text.toString().length < 2) {
                binding.cashOutExpirymonthEt.error = getString(R.string.invalid_month)
                return false
            }

            val ml = binding.cashOutExpirymonthEt.text.toString().toInt()
            if (ml > 12) {
                binding.cashOutExpirymonthEt.error = getString(R.string.invalid_month)
                return false
            }

            // Calendar months are zero-based, so "07" becomes index 6.
            inputCal.set(Calendar.MONTH, ml - 1)

            if (binding.cashOutExpiryearEt.text.length < 2) {
                binding.cashOutExpiryearEt.error = getString(R.string.invalid_year)
                return false
            }

            // Two-digit years are placed in the 2000s, so "29" becomes 2029.
            val y1 = ("20" + binding.cashOutExpiryearEt.text).toInt()

            inputCal.set(Calendar.YEAR, y1)
            // tempCal holds the current month, so an expiry one month earlier is before it and is
            // rejected as expired.
            if (inputCal.before(tempCal)) {
                binding.cashOutExpiryearEt.error = getString(R.string.card_expired)
                return false
            }
        }

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads cards and banks into bankViewModel as soon as the view exists.
        bankViewModel.getCardsAndBanks()
        //Code to change the statusbar color
        val window = requireActivity().window
        UtilFunctions.changeStatusBarColor(window, Color.WHITE, true)

        // Back press and the toolbar arrow do the same thing: start MainActivity afresh and finish
        // the host activity, instead of popping the navigation back stack. Tying the callback to
        // viewLifecycleOwner removes it when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().finish()
            }

        })
        // set toolbar with navigation


        binding.cashOutToolbar.setNavigationOnClickListener {
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }

        // Requests the wallet balance using the stored profile's wallet number and user type. Both
        // are passed as null if no profile is stored.
        homeVM.checkWalletBalance(
            PrefUtils.getCustomerProfile(requireActivity())?.walletNo,
            PrefUtils.getCustomerProfile(requireActivity())?.userType
        )

        // The card check result decides what the APS flow asks for: a PIN, or expiry plus CVV.
        // isInputsValid and isInputDatesValid both branch on these visibilities, so this observer
        // controls what gets validated. A null result or a code other than 100 leaves the layouts
        // as they were.
        bankViewModel.checkApsCardResponseModel.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.code == 100) {
                    if (response.isCardPinNeeded) {

                        binding.expirydatelayout.visibility = View.GONE
                        binding.pinlayout.visibility = View.VISIBLE
                    } else {
                        binding.expirydatelayout.visibility = View.VISIBLE
                        binding.pinlayout.visibility = View.GONE

                    }

                }
            }
        }
        binding.cashOutPhonenumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Once more than eight characters are typed, the last nine are sent for a user lookup
            // on every further edit; a 10-character entry sends characters 2 to 10. Shorter input
            // clears the wallet number, which makes wallet-mode validation fail until a lookup
            // succeeds again.
            override fun afterTextChanged(s: Editable?) {

                if (s != null) {
                    binding.cashOutPhonenumber.error = null
                    if (s.length > 8) {

                        homeVM.gettazkira(
                            binding.cashOutPhonenumber.text?.takeLast(9).toString()
                        )

                    } else {
                        binding.cashOutWalletnumber.setText("")
                    }
                }

            }

        })
        // A non-null lookup fills the wallet and tazkira fields. A null result clears the wallet
        // number and marks the phone field. In either case the progress bar is hidden and the
        // button shown again.
        homeVM.getTazkiraResponseModel.observe(viewLifecycleOwner) { details ->
            binding.cashOutProgressbar.visibility = View.GONE
            binding.cashOutButton.visibility = View.VISIBLE
            if (details != null) {

                binding.cashOutWalletnumber.setText(details.walletNo.toString())
                binding.cashOutPhonenumber.error = null
                binding.cashOutTazkiranumber.setText(details.tazkiraNo.toString())
                if (binding.walletnumberTxt.visibility == View.VISIBLE) {
                } else {
                }

            } else {
                if (binding.walletnumberTxt.visibility == View.INVISIBLE) {
                } else {
                }
                binding.cashOutWalletnumber.setText("")
                binding.cashOutPhonenumber.error = "No User exists!"
            }

        }
        // Each mode writes modeOfPayment on the shared request, shows only its own layout, and
        // clears the card number, wallet number, expiry, bank account and bank PIN fields. CVV,
        // card PIN, phone and amount keep their text. The visible layout is what isInputsValid
        // branches on. An item with any other text leaves the mode and layouts unchanged.
        binding.cashoutModeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (parent?.getItemAtPosition(position).toString()) {
                    "WALLET" -> {
                        homeVM.cashOutTransactionRequest.modeOfPayment = "WALLET"
                        binding.cashoutCarddeatilsLayout.visibility = View.GONE
                        binding.cashOutWalletlayout.visibility = View.VISIBLE
                        binding.cashoutModeBANKlayout.visibility = View.GONE
                        binding.cashOutCardnumber.setText("")
                        binding.cashOutWalletnumber.setText("")
                        binding.cashOutExpirymonthEt.setText("")
                        binding.cashOutExpiryearEt.setText("")
                        binding.cashoutModeBankAccountNumber.setText("")
                        binding.cashoutModeBankAccountpin.setText("")
                    }
                    "APS" -> {
                        homeVM.cashOutTransactionRequest.modeOfPayment = "APS"
                        binding.cashoutCarddeatilsLayout.visibility = View.VISIBLE
                        binding.cashOutWalletlayout.visibility = View.GONE
                        binding.cashoutModeBANKlayout.visibility = View.GONE
                        binding.cashOutCardnumber.setText("")
                        binding.cashOutWalletnumber.setText("")
                        binding.cashOutExpirymonthEt.setText("")
                        binding.cashOutExpiryearEt.setText("")
                        binding.cashoutModeBankAccountNumber.setText("")
                        binding.cashoutModeBankAccountpin.setText("")
                    }
                    "BANK" -> {
                        homeVM.cashOutTransactionRequest.modeOfPayment = "BANK"
                        binding.cashoutCarddeatilsLayout.visibility = View.GONE
                        binding.cashOutWalletlayout.visibility = View.GONE
                        binding.cashoutModeBANKlayout.visibility = View.VISIBLE
                        binding.cashOutCardnumber.setText("")
                        binding.cashOutWalletnumber.setText("")
                        binding.cashOutExpirymonthEt.setText("")
                        binding.cashOutExpiryearEt.setText("")
                        binding.cashoutModeBankAccountNumber.setText("")
                        binding.cashoutModeBankAccountpin.setText("")
                    }

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }

        }
        // Every edit past six characters sends the first six characters to checkApsCard. Typing a
        // 16-digit number therefore issues ten checks, at lengths 7 through 16, all with the same
        // prefix. At exactly 16 characters, focus moves to the expiry month.
        binding.cashOutCardnumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length > 6) {
                        bankViewModel.checkApsCard(
                            binding.cashOutCardnumber.text?.take(6).toString()
                        )
                    }
                    if (s.length == 16) {
                        binding.cashOutExpirymonthEt.requestFocus()
                    }
                }
            }

        })
        // Focus moves on only at exactly 16 characters. Account numbers of other lengths are
        // accepted but keep focus.
        binding.cashoutModeBankAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {


                if (s != null) {
                    if (s.length == 16) {
                        binding.cashoutModeBankAccountpin.requestFocus()
                    }
                }

            }

        })
        // Card entry advances focus from card number (16) to month (2) to year (2) to CVV (3) to
        // amount, always on an exact length; this watcher is the last step.
        binding.cashOutCvvnumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length == 3) {
                        binding.cashOutAmount.requestFocus()
                    }
                }
            }

        })
        binding.cashOutExpirymonthEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length == 2) {
                        binding.cashOutExpiryearEt.requestFocus()
                    }
                }
            }

        })
        binding.cashOutExpiryearEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length == 2) {
                        binding.cashOutCvvnumberEt.requestFocus()
                    }
                }
            }

        })
        // The button works in two stages chosen by its label. While it reads "Get fees and
        // commission", a valid form only requests a fee quote and stores the amount on the shared
        // request; the fees observer then relabels the button "Cash out". In the second stage, the
        // shared request is completed from the form and the stored profile, then sent by the path
        // that matches modeOfPayment.
        binding.cashOutButton.setOnClickListener {

            if (isInputsValid()) {

                // The label is compared as a literal string, so it must exactly match the text the
                // amount watcher sets.
                if (binding.cashOutButton.text == "Get fees and commission") {
                    val request = FeeCommissionRequest()
                    request.loginId = PrefUtils.getLoginId(requireActivity())
                    request.serviceName = "CASH_OUT"
                    request.transactionAmount = binding.cashOutAmount.text.toString()
                    request.userType = PrefUtils.getCustomerProfile(requireActivity())?.userType
                    request.userId = PrefUtils.getCustomerId(requireActivity())
                    homeVM.cashOutTransactionRequest.amount = binding.cashOutAmount.text.toString()
                    bankViewModel.getFeesAndCommissionFPW(request)
                } else {
                    homeVM.cashOutTransactionRequest.customerWalletNo =
                        binding.cashOutWalletnumber.text.toString()
                    // currencyId is fixed at 1 for every mode, and the OTP request below also uses
                    // currency 1.
                    homeVM.cashOutTransactionRequest.currencyId = 1
                    homeVM.cashOutTransactionRequest.amount = binding.cashOutAmount.text.toString()
                    homeVM.cashOutTransactionRequest.userType =
                        PrefUtils.getCustomerProfile(requireActivity())?.userType
                    homeVM.cashOutTransactionRequest.walletNo =
                        PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                    homeVM.cashOutTransactionRequest.userId =
                        PrefUtils.getCustomerId(requireActivity())
                    // The APS path checks the expiry and repeats isInputsValid before reading the
                    // card fields. It requests an OTP instead of a transfer, and the filled
                    // request stays on homeVM while navigation moves to the OTP destination.
                    if (homeVM.cashOutTransactionRequest.modeOfPayment == "APS") {
                        if (isInputDatesValid() && isInputsValid()) {
                            homeVM.cashOutTransactionRequest.apsCardNo =
                                binding.cashOutCardnumber.text.toString()
                            homeVM.cashOutTransactionRequest.cvv =
                                binding.cashOutCvvnumberEt.text.toString()
                            // Expiry is year then month: year "29" and month "07" give "2907".
                            homeVM.cashOutTransactionRequest.cardExpiry =
                                "${binding.cashOutExpiryearEt.text}${binding.cashOutExpirymonthEt.text}"
                            homeVM.cashOutTransactionRequest.cardPin =
                                binding.cashOutCardpinEt.text.toString()
                            // The button stays hidden with the progress bar shown until the OTP
                            // observer restores it on failure or navigates away.
                            binding.cashOutButton.visibility = View.GONE
                            binding.cashOutProgressbar.visibility = View.VISIBLE
                            val request = OtpRequest()
                            request.walletNo = PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                            request.cardNumber =  homeVM.cashOutTransactionRequest.apsCardNo
                            request.currency = 1
                            homeVM.cashOutOtp(request)

                        }
                    } else if (homeVM.cashOutTransactionRequest.modeOfPayment == "WALLET") {
                        // Wallet mode submits directly, and cashOutResponseModel's observer
                        // restores the button or leaves the screen.
                        binding.cashOutButton.visibility = View.GONE
                        binding.cashOutProgressbar.visibility = View.VISIBLE
                        homeVM.cashOutTransfer(homeVM.cashOutTransactionRequest)
                    } else if (homeVM.cashOutTransactionRequest.modeOfPayment == "BANK") {
                        // Bank mode adds the account number and PIN and submits without switching
                        // to the progress bar.
                        homeVM.cashOutTransactionRequest.accountNo =
                            binding.cashoutModeBankAccountNumber.text.toString()
                        homeVM.cashOutTransactionRequest.pin =
                            binding.cashoutModeBankAccountpin.text.toString()
                        homeVM.cashOutBankTransfer(homeVM.cashOutTransactionRequest)
                    }
                }
            }


        }
        binding.cashOutAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit to the amount, even after a quote, returns the button to the fee stage.
                // A new quote is therefore needed before the next submission.
                binding.cashOutButton.text = "Get fees and commission"

            }

        })
        bankViewModel.feesAndCommissionResponseModel.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.code == 100) {

                    // A missing fee defaults to 0.0. The total adds the fee to the amount stored
                    // at quote time, so amount "500" with a fee of 12.5 shows 512.5.
                    val feeAndCommission = response.response?.feesAndCommissionAmount ?: 0.0
                    binding.cashoutFeecommision.visibility = View.VISIBLE
                    binding.cashoutFeecommision.text = getString(R.string.fees_and_commission, "${feeAndCommission}")
                    binding.cashoutTotalAmount.visibility = View.VISIBLE
                    val total = (homeVM.cashOutTransactionRequest.amount?.toDouble() ?: 0.0).plus(feeAndCommission)
                    binding.cashoutTotalAmount.text = getString(R.string.total_amount_to_pay, "$total")
                    // Changing the label is what makes the next click submit instead of quoting
                    // again.
                    binding.cashOutButton.text = "Cash out"
                } else {
                    // A non-100 code shows the server message, or a fixed text when the message is
                    // null or empty. A null response does nothing here.
                    if (response.message.isNullOrEmpty()) {
                        UtilFunctions.showToast(requireActivity(), "Unable to fetch Fees and Commission")
                    } else {
                        UtilFunctions.showToast(requireActivity(), response.message)
                    }
                }
            }


        }
        // Success shows the message, returns to a fresh MainActivity and finishes this activity. A
        // failure code or a null response shows a message and brings back the button.
        homeVM.cashOutResponseModel.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.code == 100) {
                    UtilFunctions.showToast(requireActivity(), response.message)
                    startActivity(Intent(requireActivity(), MainActivity::class.java))
                    requireActivity().finish()
                } else {
                    UtilFunctions.showToast(requireActivity(), response.message)
                    binding.cashOutButton.visibility = View.VISIBLE
                    binding.cashOutProgressbar.visibility = View.GONE
                }
            } else {
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
                binding.cashOutButton.visibility = View.VISIBLE
                binding.cashOutProgressbar.visibility = View.GONE
            }
        }
        // A successful OTP request stores its reference number on the shared request before
        // navigating, so the value stays on the activity-scoped view model after this fragment
        // leaves. Failures restore the button and show the server message or a generic error.
        homeVM.otpResponseModel.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.code == 100) {
                    homeVM.cashOutTransactionRequest.orginalRetrivalReferenceNumber = response.referenceNumber
                    UtilFunctions.showToast(requireActivity(), response.message)
                    findNavController().navigate(CashOutFragmentDirections.actionCashOutToCashOutOtp())

                } else {
                    binding.cashOutProgressbar.visibility = View.GONE
                    binding.cashOutButton.visibility = View.VISIBLE
                    UtilFunctions.showToast(requireActivity(), response.message)
                }
            } else {
                binding.cashOutProgressbar.visibility = View.GONE
                binding.cashOutButton.visibility = View.VISIBLE
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
            }
        }


    }

    /**
     * Validates the amount first, then only the fields of the visible mode layout, checked in the
     * order wallet, card, bank. The first blank field gets an error and ends the check with false.
     * If none of the three layouts is visible, only the amount is checked.
     */
    private fun isInputsValid(): Boolean {
        if (binding.cashOutAmount.text.toString().isBlank()) {
            binding.cashOutAmount.error = getString(R.string.enter_amount)
            return false
        }
        // Only a successful phone lookup fills the wallet number, so a blank wallet number flags
        // both the wallet and phone fields.
        if (binding.cashOutWalletlayout.visibility == View.VISIBLE) {
            if (binding.cashOutWalletnumber.text.toString().isBlank()) {
                binding.cashOutWalletnumber.error = getString(R.string.enter_wallet_number)
                binding.cashOutPhonenumber.error = "Enter a number linked with Aurum"
                return false
            } else {
                binding.cashOutWalletnumber.error = null
                binding.cashOutPhonenumber.error = null
            }
            if (binding.cashOutPhonenumber.text.toString().isBlank()) {
                binding.cashOutPhonenumber.error = getString(R.string.enter_valid_phone)
                return false
            }
        } else if (binding.cashoutCarddeatilsLayout.visibility == View.VISIBLE) {
            // In the card layout, expiry mode needs CVV, year and month, while PIN mode needs only
            // the card PIN. The card number is not checked in this method.
            if (binding.expirydatelayout.visibility == View.VISIBLE) {
                if (binding.cashOutCvvnumberEt.text.toString().isBlank()) {
                    binding.cashOutCvvnumberEt.error = getString(R.string.enter_cardcvv)
                    return false
                }
                if (binding.cashOutExpiryearEt.text.toString().isBlank()) {
                    binding.cashOutExpiryearEt.error = getString(R.string.enter_expirydate)
                    return false
                }
                if (binding.cashOutExpirymonthEt.text.toString().isBlank()) {
                    binding.cashOutExpirymonthEt.error = getString(R.string.enter_expirydate)
                    return false
                }
            } else {
                if (binding.cashOutCardpinEt.text.toString().isBlank()) {
                    binding.cashOutCardpinEt.error = getString(R.string.enter_cardpin)
                    return false
                }
            }
        } else if (binding.cashoutModeBANKlayout.visibility == View.VISIBLE) {
            // Bank mode requires a non-blank account number and PIN; no length is enforced here.
            if (binding.cashoutModeBankAccountNumber.text.toString().isBlank()) {
                binding.cashoutModeBankAccountNumber.error = getString(R.string.enter_accountnumber)
                return false
            }
            if (binding.cashoutModeBankAccountpin.text.toString().isBlank()) {
                binding.cashoutModeBankAccountpin.error = getString(R.string.enter_pin)
                return false
            }
        }


        return true
    }


}
