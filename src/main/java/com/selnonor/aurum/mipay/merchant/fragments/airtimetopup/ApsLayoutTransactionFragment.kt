/*
 * Collects the card credentials for one of several card operations and sends the request through
 * activity-scoped view models. The navigation argument `operation` picks which request object in
 * `BankViewModel` or `HomeViewModel` supplies the amount, the card number and the PIN flag. That
 * flag decides whether the PIN field or the CVV and expiry fields are shown. On tap, the transfer
 * button validates the visible fields, writes them into the same request object and starts the
 * matching view-model call. Observers on the view-model responses then either move to an OTP
 * screen, open `SuccesFailStatusActivity` and finish the activity, or restore the button so the
 * user can retry.
 */
package com.selnonor.aurum.mipay.merchant.fragments.airtimetopup

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.databinding.FragmentApsTransactionDetailsBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.text.DecimalFormat
import java.util.Calendar

/**
 * Holds no transaction state of its own: every value it sends lives in the shared view models, and
 * the fragment only reads the card data, adds the typed credentials and triggers the call.
 */
class ApsLayoutTransactionFragment : Fragment() {

    /**
     * Assigned in `onCreateView`; `onViewCreated`, the validator and every listener and observer
     * read it, so none of them may run before the view is inflated.
     */
    private lateinit var binding: FragmentApsTransactionDetailsBinding
    /**
     * Activity-scoped, so the cash-in request it holds is the same object other fragments in the
     * activity see; this fragment reads its amount and card number and only adds PIN, CVV or
     * expiry.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Activity-scoped like `homeViewModel`; it holds the add-money, push-money, third-party and
     * balance requests that this screen completes, plus the response streams observed below.
     */
    private val bankViewModel: BankViewModel by activityViewModels()

    /**
     * Its `operation` string selects the branch in both `onViewCreated` and the click handler, so
     * both `when` blocks must list the same values.
     */
    private val navigationArgs: ApsLayoutTransactionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = FragmentApsTransactionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Returns true when the visible credential fields are usable, and sets an error on the first
     * failing field. Which fields are checked depends only on visibility, which `onViewCreated`
     * sets from the PIN flag. If the CVV/expiry block is hidden and the PIN block is also hidden,
     * nothing is checked and the result is true.
     */
    private fun isInputDatesValid(): Boolean {
        if (binding.linearLayoutCvvExpiry.visibility == View.VISIBLE) {
            // Both calendars start at the first day of the current month with the hour, minute,
            // second and millisecond fields cleared the same way, so the later comparison turns
            // only on month and year.
            val current = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.HOUR, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // The expiry starts as a copy of `current`; only its month and year are overwritten
            // below, so equal month and year give equal instants.
            val expiry = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.HOUR, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val month = binding.apsDetailsExpirymonthEt.text.toString()
            // Rejects an empty or one-digit month, for example "7", so the user must type "07".
            if (month.length < 2) {
                binding.apsDetailsExpirymonthEt.error = getString(R.string.invalid_month)
                return false
            }
            // `toInt()` throws on non-digit text, so this check relies on the field holding only
            // digits; "13" is rejected here.
            if (month.toInt() > 12) {
                binding.apsDetailsExpirymonthEt.error = getString(R.string.invalid_month)
                return false
            }
            // `Calendar` months are zero-based, so "07" becomes 6, which is July.
            expiry.set(Calendar.MONTH, month.toInt() - 1)
            // As with the month, a one-digit year such as "5" is rejected before it is combined
            // with the century.
            if (binding.apsDetailsExpiryearEt.text.length < 2) {
                binding.apsDetailsExpiryearEt.error = getString(R.string.invalid_year)
                return false
            }
            // The two-digit year is prefixed with "20", so "25" becomes 2025.
            expiry.set(Calendar.YEAR, "20${binding.apsDetailsExpiryearEt.text}".toInt())
            // A card is treated as expired only if its month lies strictly before the current
            // month. For example, expiry 07/25 checked during July 2025 gives equal calendars, so
            // `before` is false and the card passes.
            if (expiry.before(current)) {
                binding.apsDetailsExpiryearEt.error = getString(R.string.card_expired)
                return false
            }
            // Only emptiness is checked here, not length; the three-character count only drives
            // focus in the watcher below.
            if (binding.apsDetailscvvnumberEt.text.isNullOrBlank()) {
                binding.apsDetailscvvnumberEt.error = getString(R.string.enter_cvv)
                return false
            }
        } else {
            // When the PIN block is shown, only a non-blank PIN is required.
            if (binding.fragmentApsDetailsPinlayout.visibility == View.VISIBLE) {
                if (binding.apsDetailsCardpinEt.text.isNullOrBlank()) {
                    binding.apsDetailsCardpinEt.error = getString(R.string.enter_pin)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Sets up, in order: per-operation display and fee request, the response observers, the
     * focus-advancing watchers, the transfer click handler, and the toolbar back action. The
     * observers are registered on `viewLifecycleOwner`, so they stop when the view is destroyed
     * but the view models keep their data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each branch does the same three things for its own request object: requests fees and
        // commission for the amount, shows the masked card number, and shows either the PIN field
        // or the CVV/expiry fields. An operation outside these values changes nothing here,
        // leaving both blocks as the layout file defines them.
        when (navigationArgs.operation) {
            "PULL_MONEY" -> {
                // The fee request is built from the stored login, profile and customer id plus the
                // request's amount, with the service name chosen per operation.
                bankViewModel.getFeesAndCommissionFPW(
                    FeeCommissionRequest().apply {
                        loginId = PrefUtils.getLoginId(requireActivity())
                        serviceName = "PULL_MONEY"
                        transactionAmount = bankViewModel.addMoneyRequest.amount
                        userType = PrefUtils.getCustomerProfile(requireActivity())?.userType
                        userId = PrefUtils.getCustomerId(requireActivity())
                        walletNo = PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                    }
                )
                // Masks the card number as its first six and last four characters; for example
                // "1234567890123456" shows as "123456*****3456". A null `cardno` is printed as the
                // text null on both sides by Kotlin string templates.
                binding.apsDetailsCardnumber.text = "${bankViewModel.addMoneyRequest.cardno?.take(6)}*****${
                    bankViewModel.addMoneyRequest.cardno?.takeLast(
                        4
                    )
                }"
                // The PIN flag is the only switch between the two credential layouts; exactly one
                // of the two blocks is left visible.
                if (bankViewModel.addMoneyRequest.isPinNeeded) {
                    binding.fragmentApsDetailsPinlayout.visibility = View.VISIBLE
                    binding.linearLayoutCvvExpiry.visibility = View.GONE
                } else {
                    binding.fragmentApsDetailsPinlayout.visibility = View.GONE
                    binding.linearLayoutCvvExpiry.visibility = View.VISIBLE
                }
            }
            "PUSH_MONEY" -> {
                bankViewModel.getFeesAndCommissionFPW(
                    FeeCommissionRequest().apply {
                        loginId = PrefUtils.getLoginId(requireActivity())
                        serviceName = "PUSH_MONEY"
                        transactionAmount = bankViewModel.pushMoneyRequest.amount
                        userType = PrefUtils.getCustomerProfile(requireActivity())?.userType
                        userId = PrefUtils.getCustomerId(requireActivity())
                        walletNo = PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                    }
                )
                binding.apsDetailsCardnumber.text = "${bankViewModel.pushMoneyRequest.cardno?.take(6)}*****${
                    bankViewModel.pushMoneyRequest.cardno?.takeLast(
                        4
                    )
                }"

                if (bankViewModel.pushMoneyRequest.isPinNeeded) {
                    binding.fragmentApsDetailsPinlayout.visibility = View.VISIBLE
                    binding.linearLayoutCvvExpiry.visibility = View.GONE
                } else {
                    binding.fragmentApsDetailsPinlayout.visibility = View.GONE
                    binding.linearLayoutCvvExpiry.visibility = View.VISIBLE
                }
            }
            "THIRD_PARTY" -> {
                // Third-party transfers use the `PT` fee call instead of `FPW`, and send the
                // service name "APS_TO_APS".
                bankViewModel.getFeesAndCommissionPT(
                    FeeCommissionRequest().apply {
                        loginId = PrefUtils.getLoginId(requireActivity())
                        serviceName = "APS_TO_APS"
                        transactionAmount = bankViewModel.thirdPartyTransferRequest.amount
                        userType = PrefUtils.getCustomerProfile(requireActivity())?.userType
                        userId = PrefUtils.getCustomerId(requireActivity())
                        walletNo = PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                    }
                )
                binding.apsDetailsCardnumber.text = "${
                    bankViewModel.thirdPartyTransferRequest.cardno?.take(
                        6
                    )
                }*****${bankViewModel.thirdPartyTransferRequest.cardno?.takeLast(4)}"
                if (bankViewModel.thirdPartyTransferRequest.isPinNeeded) {
                    binding.fragmentApsDetailsPinlayout.visibility = View.VISIBLE
                    binding.linearLayoutCvvExpiry.visibility = View.GONE
                } else {
                    binding.fragmentApsDetailsPinlayout.visibility = View.GONE
                    binding.linearLayoutCvvExpiry.visibility = View.VISIBLE
                }
            }
            "PULL" -> {
                // "PULL" sets up the screen exactly as "PULL_MONEY" does, using the same add-money
                // request and service name.
                bankViewModel.getFeesAndCommissionFPW(
                    FeeCommissionRequest().apply {
                        loginId = PrefUtils.getLoginId(requireActivity())
                        serviceName = "PULL_MONEY"
                        transactionAmount = bankViewModel.addMoneyRequest.amount
                        userType = PrefUtils.getCustomerProfile(requireActivity())?.userType
                        userId = PrefUtils.getCustomerId(requireActivity())
                        walletNo = PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                    }
                )
                binding.apsDetailsCardnumber.text = "${bankViewModel.addMoneyRequest.cardno?.take(6)}*****${
                    bankViewModel.addMoneyRequest.cardno?.takeLast(
                        4
                    )
                }"
                if (bankViewModel.addMoneyRequest.isPinNeeded) {
                    binding.fragmentApsDetailsPinlayout.visibility = View.VISIBLE
                    binding.linearLayoutCvvExpiry.visibility = View.GONE
                } else {
                    binding.fragmentApsDetailsPinlayout.visibility = View.GONE
                    binding.linearLayoutCvvExpiry.visibility = View.VISIBLE
                }
            }
            "PUSH" -> {
                // "PUSH" sets up the screen exactly as "PUSH_MONEY" does, using the push-money
                // request.
                bankViewModel.getFeesAndCommissionFPW(
                    FeeCommissionRequest().apply {
                        loginId = PrefUtils.getLoginId(requireActivity())
                        serviceName = "PUSH_MONEY"
                        transactionAmount = bankViewModel.pushMoneyRequest.amount
                        userType = PrefUtils.getCustomerProfile(requireActivity())?.userType
                        userId = PrefUtils.getCustomerId(requireActivity())
                        walletNo = PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                    }
                )
                binding.apsDetailsCardnumber.text = "${bankViewModel.pushMoneyRequest.cardno?.take(6)}*****${
                    bankViewModel.pushMoneyRequest.cardno?.takeLast(
                        4
                    )
                }"
                if (bankViewModel.pushMoneyRequest.isPinNeeded) {
                    binding.fragmentApsDetailsPinlayout.visibility = View.VISIBLE
                    binding.linearLayoutCvvExpiry.visibility = View.GONE
                } else {
                    binding.fragmentApsDetailsPinlayout.visibility = View.GONE
                    binding.linearLayoutCvvExpiry.visibility = View.VISIBLE
                }
            }
            "BALANCE" -> {
                // Balance checks make no fee request; only the masked card and the credential
                // layout are set.
                binding.apsDetailsCardnumber.text = "${bankViewModel.checkBalanceRequest.cardno?.take(6)}*****${
                    bankViewModel.checkBalanceRequest.cardno?.takeLast(
                        4
                    )
                }"
                if (bankViewModel.checkBalanceRequest.isPinNeeded) {
                    binding.fragmentApsDetailsPinlayout.visibility = View.VISIBLE
                    binding.linearLayoutCvvExpiry.visibility = View.GONE
                } else {
                    binding.fragmentApsDetailsPinlayout.visibility = View.GONE
                    binding.linearLayoutCvvExpiry.visibility = View.VISIBLE
                }
            }
            "CASH_IN" -> {
                // The fee amount, the card and the PIN flag come from the cash-in request in
                // homeViewModel.
                bankViewModel.getFeesAndCommissionFPW(
                    FeeCommissionRequest().apply {
                        loginId = PrefUtils.getLoginId(requireActivity())
                        serviceName = "CASH_IN"
                        transactionAmount = homeViewModel.cashInTransactionRequest.amount
                        userType = PrefUtils.getCustomerProfile(requireActivity())?.userType
                        userId = PrefUtils.getCustomerId(requireActivity())
                        walletNo = PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                    }
                )
                binding.apsDetailsCardnumber.text = "${homeViewModel.cashInTransactionRequest.cardno?.take(6)}*****${
                    homeViewModel.cashInTransactionRequest.cardno?.takeLast(
                        4
                    )
                }"
                if (homeViewModel.cashInTransactionRequest.isPinNeeded) {
                    binding.fragmentApsDetailsPinlayout.visibility = View.VISIBLE
                    binding.linearLayoutCvvExpiry.visibility = View.GONE
                } else {
                    binding.fragmentApsDetailsPinlayout.visibility = View.GONE
                    binding.linearLayoutCvvExpiry.visibility = View.VISIBLE
                }
            }
        }

        // A null response, or one whose code is not 100, counts as a failure and restores the
        // transfer button.
        bankViewModel.thirdPartyOtpResponse.observe(viewLifecycleOwner) {
            // On success, the returned reference number is stored on the shared third-party
            // transfer request before navigating, so it travels with that request object into the
            // OTP step.
            if (it != null) {
                if (it.code == 100) {
                    bankViewModel.thirdPartyTransferRequest.orginalRetrivalReferenceNumber = it.referenceNumber
                    UtilFunctions.showToast(requireActivity(), it.message)
                    findNavController().navigate(R.id.action_apsLayoutTransaction_to_thirdPartyOtp)
                } else {
                    binding.apsTransactionDetailsProgressbar.visibility = View.GONE
                    binding.apsTransactionDetailsTransferButton.visibility = View.VISIBLE
                    UtilFunctions.showToast(requireActivity(), it.message)
                }
            } else {
                binding.apsTransactionDetailsProgressbar.visibility = View.GONE
                binding.apsTransactionDetailsTransferButton.visibility = View.VISIBLE
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
            }
        }
        // Both a code-100 and a non-100 response end this screen by opening the status activity
        // and finishing the host activity; only a null response keeps the user here with the
        // button restored.
        bankViewModel.checkBalanceResponse.observe(viewLifecycleOwner) {

            if (it != null) {
                if (it.code == 100) {
                    val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "CHECK_BALANCE_STATUS_SUCCESS")
                    // With the pattern "#.##", at most two decimals are kept and trailing zeros
                    // are dropped: 1234.5 gives "1234.5", 10.0 gives "10" and 3.456 gives "3.46".
                    val df = DecimalFormat("#.##")
                    val balanceFormatted = df.format(it.balanceAmount)
                    Log.e("balance formatted", balanceFormatted)
                    intent.putExtra("amount", balanceFormatted)
                    startActivity(intent)
                    // Finishing the activity removes this whole flow from the back stack, so back
                    // from the status screen does not return here.
                    requireActivity().finish()
                } else {

                    binding.apsTransactionDetailsProgressbar.visibility = View.GONE
                    binding.apsTransactionDetailsTransferButton.visibility = View.VISIBLE
                    UtilFunctions.showToast(requireActivity(), it.message)
                    // The failure also goes to the status activity, with the server message passed
                    // under "failure".
                    val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "CHECK_BALANCE_STATUS_FAILURE")
                    intent.putExtra("failure", it.message)
                    startActivity(intent)
                    requireActivity().finish()
                }

            } else {
                binding.apsTransactionDetailsProgressbar.visibility = View.GONE
                binding.apsTransactionDetailsTransferButton.visibility = View.VISIBLE
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
            }
        }

        // Mirrors the third-party OTP observer for add-money: on code 100 it saves the reference
        // number on `addMoneyRequest` and navigates to the push/pull OTP page; otherwise it
        // restores the button and shows a message.
        bankViewModel.addMoneyOtpResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 100) {
                    bankViewModel.addMoneyRequest.orginalRetrivalReferenceNumber = it.referenceNumber
                    UtilFunctions.showToast(requireActivity(), it.message)
                    findNavController().navigate(R.id.action_apsLayoutTransaction_to_pushPullOtpPage)
                } else {
                    binding.apsTransactionDetailsProgressbar.visibility = View.GONE
                    binding.apsTransactionDetailsTransferButton.visibility = View.VISIBLE
                    UtilFunctions.showToast(requireActivity(), it.message)
                }
            } else {
                binding.apsTransactionDetailsProgressbar.visibility = View.GONE
                binding.apsTransactionDetailsTransferButton.visibility = View.VISIBLE
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
            }
        }

        // On code 100 the status screen shows the amount from the cash-in request itself, not a
        // value from the response.
        homeViewModel.cashInResponseModel.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 100) {
                    val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_SUCCESS")
                    intent.putExtra("amount", homeViewModel.cashInTransactionRequest.amount)
                    startActivity(intent)
                    requireActivity().finish()

                } else {
                    binding.apsTransactionDetailsProgressbar.visibility = View.INVISIBLE
                    binding.apsTransactionDetailsTransferButton.visibility = View.VISIBLE
                    val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_FAILURE")
                    intent.putExtra("failure", it.message)
                    startActivity(intent)
                    requireActivity().finish()
                }
            } else {
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
                binding.apsTransactionDetailsProgressbar.visibility = View.INVISIBLE
                binding.apsTransactionDetailsTransferButton.visibility = View.VISIBLE
            }
        }

        // These four watchers move focus along month, year, CVV, PIN and the transfer button once
        // each field reaches its expected length. They only move focus and never validate or trim
        // the text.
        binding.apsDetailscvvnumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Focus moves exactly when the text length reaches 3. Typing a fourth
                    // character does not move it again.
                    if (s.length == 3) {
                        binding.apsDetailsCardpinEt.requestFocus()
                    }
                }
            }
        })
        binding.apsDetailsExpirymonthEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // A two-character month sends focus to the year field.
                    if (s.length == 2) {
                        binding.apsDetailsExpiryearEt.requestFocus()
                    }
                }
            }
        })
        binding.apsDetailsExpiryearEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // A two-character year sends focus to the CVV field.
                    if (s.length == 2) {
                        binding.apsDetailscvvnumberEt.requestFocus()
                    }
                }
            }
        })
        binding.apsDetailsCardpinEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // A four-character PIN moves focus to the transfer button.
                    if (s.length == 4) {
                        binding.apsTransactionDetailsTransferButton.requestFocus()
                    }
                }
            }
        })


        // Nothing is sent unless `isInputDatesValid` passes; each branch then copies the typed
        // credentials into its request object and starts one view-model call, whose result arrives
        // through the matching observer above.
        binding.apsTransactionDetailsTransferButton.setOnClickListener {
            if (isInputDatesValid()) {
                // The button is hidden for the duration of the call to block repeat taps; only the
                // response observers bring it back.
                binding.apsTransactionDetailsProgressbar.visibility = View.VISIBLE
                binding.apsTransactionDetailsTransferButton.visibility = View.GONE
                when (navigationArgs.operation) {
                    "PULL_MONEY", "PULL" -> {

                        if (bankViewModel.addMoneyRequest.isPinNeeded) {
                            bankViewModel.addMoneyRequest.pin = binding.apsDetailsCardpinEt.text.toString()
                        } else {
                            bankViewModel.addMoneyRequest.cvv = binding.apsDetailscvvnumberEt.text.toString()
                            // The expiry is stored as year then month, so year "25" and month "07"
                            // give "2507".
                            bankViewModel.addMoneyRequest.cardExpiry =
                                "${binding.apsDetailsExpiryearEt.text}${binding.apsDetailsExpirymonthEt.text}"
                        }
                        // The phone number comes from the stored customer profile. The OTP request
                        // is then filled field by field from the add-money request, so these
                        // copies must follow the credential assignments above.
                        bankViewModel.addMoneyRequest.phoneNo = PrefUtils.getCustomerProfile(requireActivity())?.phoneNo
                        bankViewModel.pushPullOtpRequest.walletNo = bankViewModel.addMoneyRequest.walletNo
                        bankViewModel.pushPullOtpRequest.apsCardId = bankViewModel.addMoneyRequest.apsCardId
                        bankViewModel.pushPullOtpRequest.cardExpiry = bankViewModel.addMoneyRequest.cardExpiry
                        bankViewModel.pushPullOtpRequest.cvv = bankViewModel.addMoneyRequest.cvv
                        bankViewModel.pushPullOtpRequest.pin = bankViewModel.addMoneyRequest.pin
                        bankViewModel.pushPullOtpRequest.amount = bankViewModel.addMoneyRequest.amount
                        // The currency code is fixed at 1, the same value the third-party and
                        // balance branches set.
                        bankViewModel.pushPullOtpRequest.currency = 1
                        bankViewModel.addMoneytoWalletOtp(bankViewModel.pushPullOtpRequest)
                    }
                    "PUSH_MONEY", "PUSH" -> {
                        // Unlike the other branches, push-money nulls whichever credential is not
                        // in use, so a request object reused from an earlier attempt does not
                        // carry both a PIN and a CVV.
                        if (bankViewModel.pushMoneyRequest.isPinNeeded) {
                            bankViewModel.pushMoneyRequest.cardExpiry = null
                            bankViewModel.pushMoneyRequest.cvv = null
                            bankViewModel.pushMoneyRequest.pin = binding.apsDetailsCardpinEt.text.toString()
                        } else {
                            bankViewModel.pushMoneyRequest.cardExpiry =
                                "${binding.apsDetailsExpiryearEt.text}${binding.apsDetailsExpirymonthEt.text}"
                            bankViewModel.pushMoneyRequest.cvv = binding.apsDetailscvvnumberEt.text.toString()
                            bankViewModel.pushMoneyRequest.pin = null
                        }

                        // Push-money goes straight to the transfer call without an OTP step here;
                        // its result is handled by the `pushMoneyToApsCardResponseModel` observer
                        // below.
                        bankViewModel.pushMoneyToApsCard(bankViewModel.pushMoneyRequest)
                    }
                    "THIRD_PARTY" -> {
                        if (bankViewModel.thirdPartyTransferRequest.isPinNeeded) {
                            bankViewModel.thirdPartyTransferRequest.pin = binding.apsDetailsCardpinEt.text.toString()
                        } else {
                            bankViewModel.thirdPartyTransferRequest.cardExpiry =
                                "${binding.apsDetailsExpiryearEt.text}${binding.apsDetailsExpirymonthEt.text}"
                            bankViewModel.thirdPartyTransferRequest.cvv = binding.apsDetailscvvnumberEt.text.toString()
                        }
                        // The OTP request takes the transfer's source card id, CVV and expiry; its
                        // response is handled by the `thirdPartyOtpResponse` observer.
                        bankViewModel.thirdPartyOtpRequest.apsCardId = bankViewModel.thirdPartyTransferRequest.sourceApsCardId
                        bankViewModel.thirdPartyOtpRequest.cvv = bankViewModel.thirdPartyTransferRequest.cvv
                        bankViewModel.thirdPartyOtpRequest.cardExpiry = bankViewModel.thirdPartyTransferRequest.cardExpiry
                        bankViewModel.thirdPartyOtpRequest.currency = 1
                        bankViewModel.thirdPartyOtpTransfer(bankViewModel.thirdPartyOtpRequest)
                    }
                    "BALANCE" -> {

                        if (bankViewModel.checkBalanceRequest.isPinNeeded) {
                            bankViewModel.checkBalanceRequest.pin = binding.apsDetailsCardpinEt.text.toString()
                        } else {
                            // The balance request names its expiry field `expiryDate`, but the
                            // value uses the same year-then-month format as the other branches.
                            bankViewModel.checkBalanceRequest.expiryDate =
                                "${binding.apsDetailsExpiryearEt.text}${binding.apsDetailsExpirymonthEt.text}"
                            bankViewModel.checkBalanceRequest.cvv = binding.apsDetailscvvnumberEt.text.toString()
                        }
                        bankViewModel.checkBalanceRequest.currency = 1
                        bankViewModel.checkBalance(bankViewModel.checkBalanceRequest)
                    }
                    "CASH_IN" -> {

                        if (homeViewModel.cashInTransactionRequest.isPinNeeded) {
                            homeViewModel.cashInTransactionRequest.pin = binding.apsDetailsCardpinEt.text.toString()
                        } else {
                            homeViewModel.cashInTransactionRequest.cardExpiry =
                                "${binding.apsDetailsExpiryearEt.text}${binding.apsDetailsExpirymonthEt.text}"
                            homeViewModel.cashInTransactionRequest.cvv = binding.apsDetailscvvnumberEt.text.toString()
                        }

                        // The cash-in request is completed in `homeViewModel`, and its result
                        // arrives through `cashInResponseModel`.
                        homeViewModel.cashInTransfer(homeViewModel.cashInTransactionRequest)
                    }
                }
            } else {
                // This toast appears for any failed check, including a missing CVV or PIN, in
                // addition to the error already set on the field.
                UtilFunctions.showToast(requireActivity(), "Enter a valid date")
            }
        }
        // Handles the push-money result like the cash-in observer: success shows the request's
        // amount on the status screen, failure opens the status screen with the message, and both
        // finish the activity.
        bankViewModel.pushMoneyToApsCardResponseModel.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 100) {
                    val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_SUCCESS")
                    intent.putExtra("amount", bankViewModel.pushMoneyRequest.amount)
                    startActivity(intent)
                    requireActivity().finish()
                } else {
                    UtilFunctions.showToast(requireActivity(), it.message)
                    binding.apsTransactionDetailsProgressbar.visibility = View.INVISIBLE
                    binding.apsTransactionDetailsTransferButton.visibility = View.VISIBLE
                    val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_FAILURE")
                    intent.putExtra("failure", it.message)
                    startActivity(intent)
                    requireActivity().finish()
                }
            } else {
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
                binding.apsTransactionDetailsProgressbar.visibility = View.INVISIBLE
                binding.apsTransactionDetailsTransferButton.visibility = View.VISIBLE
            }
        }
        // Pending calls on both view models are cancelled before navigating up, so their responses
        // are not delivered to the observers after the user leaves.
        binding.apsLayoutToolbar.setNavigationOnClickListener {
            bankViewModel.cancelApiCalls()
            homeViewModel.cancelApiCalls()
            NavHostFragment.findNavController(this).navigateUp()
        }

        // Only logs the amount of a held mobile-recharge request; nothing else on this screen
        // reads that request.
        if (homeViewModel.mobileRechargeRequest != null) {
            Log.e("kfjdhjfdvfkd", homeViewModel.mobileRechargeRequest?.amount.toString())
        }

    }

    companion object {

        /**
         * Builds the fragment with no arguments. Because `navigationArgs` reads the fragment's
         * arguments, an instance made this way needs them set before its view is created.
         */
        @JvmStatic
        fun newInstance() = ApsLayoutTransactionFragment()
    }

}
