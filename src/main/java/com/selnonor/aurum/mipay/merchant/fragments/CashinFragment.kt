/*
 * Drives the cash-in screen, where the user picks a payment mode (APS card, BANK account or
 * WALLET) and enters an amount and the matching number. Each mode change shows one input layout,
 * clears all three number fields and records the mode on the shared cash-in request in
 * HomeViewModel. Text watchers send lookups (phone to wallet, wallet existence, card prefix) to
 * the view models, and LiveData observers write the replies back into the fields, the request and
 * the Cash In button's enabled state. On submit, isInputsValid must pass; it fills the common
 * request fields, then the click handler adds the mode-specific fields and navigates to the PIN or
 * APS screen.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.databinding.FragmentCashinBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CashinFragment : Fragment() {

    /**
     * Activity-scoped, so the card-check LiveData is shared with other fragments of the same host
     * activity.
     */
    private val bankViewModel by activityViewModels<BankViewModel>()
    private lateinit var binding: FragmentCashinBinding
    /**
     * Set only by the wallet-balance observer on a code-100 reply; the submit handler checks
     * isInitialized before comparing, so an unloaded balance counts as not enough.
     */
    private lateinit var balance: String
    /**
     * Activity-scoped; cashInTransactionRequest lives here, so the values this fragment writes
     * outlive it and remain in place when it navigates away.
     */
    internal val homeVM by activityViewModels<HomeViewModel>()
    private lateinit var selectedItem: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set here before onViewCreated, because every listener and observer
        // below reaches views through it.
        binding = FragmentCashinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UtilFunctions.changeStatusBarColor(
                requireActivity().window,
                Color.WHITE, true
        )

        // handling back press
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back does not pop the back stack: it starts MainActivity afresh and finishes the
                // current activity.
                Intent(requireActivity(), MainActivity::class.java).also {
                    startActivity(it)
                    requireActivity().finish()
                }
            }
        }
        // The fragment's view lifecycle is passed as owner, so this callback lives as long as the
        // fragment's view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,callback)

        // The toolbar's navigation icon takes the same route as the system back press.
        binding.cashInToolbar.setNavigationOnClickListener {
            Intent(requireActivity(), MainActivity::class.java).also {
                startActivity(it)
                requireActivity().finish()
            }
        }

        // handling payment mode selection
        binding.cashInPaymentmodespinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // If parent is null, Kotlin's nullable toString yields the text "null", which
                // matches no branch, so nothing changes.
                selectedItem = parent?.getItemAtPosition(position).toString()

                if (selectedItem == "APS") {
                    homeVM.cashInTransactionRequest.modeOfPayment = "APS"
                    binding.cashInAPSlayout.visibility = View.VISIBLE
                    binding.cashInWalletlayout.visibility = View.GONE
                    binding.cashInBANKlayout.visibility = View.GONE

                    // initialising
                    binding.cashInWalletnumber.setText("")
                    // Clearing the account field fires its watcher with length 0, which disables
                    // the Cash In button; clearing the card field next does the same, so every
                    // mode switch leaves the button disabled until the new field is filled.
                    binding.cashInBankAccountNumber.setText("")
                    binding.cashInApsCardNumber.setText("")

                } else if (selectedItem == "BANK") {
                    homeVM.cashInTransactionRequest.modeOfPayment = "BANK"
                    binding.cashInAPSlayout.visibility = View.GONE
                    binding.cashInWalletlayout.visibility = View.GONE
                    binding.cashInBANKlayout.visibility = View.VISIBLE

                    // initialising
                    binding.cashInWalletnumber.setText("")
                    // Clearing the wallet field fires its watcher too, but with length 0 it sends
                    // no wallet lookup.
                    binding.cashInBankAccountNumber.setText("")
                    binding.cashInApsCardNumber.setText("")

                } else if (selectedItem == "WALLET") {
                    homeVM.cashInTransactionRequest.modeOfPayment = "WALLET"
                    binding.cashInAPSlayout.visibility = View.GONE
                    binding.cashInWalletlayout.visibility = View.VISIBLE
                    binding.cashInBANKlayout.visibility = View.GONE

                    // initialising
                    binding.cashInWalletnumber.setText("")
                    binding.cashInBankAccountNumber.setText("")
                    binding.cashInApsCardNumber.setText("")

                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }

        // checking wallet balance
        homeVM.walletBalanceResponseModel.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 100) {
                    // format for decimal part
                    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                    df.roundingMode = RoundingMode.DOWN
                    if (it.balanceAmount == null) {
                        // A missing balance is shown as "0" rather than leaving balance unset, so
                        // the submit check then compares the amount with zero.
                        balance = df.format(0).toString()
                    } else {
                        balance = df.format(it.balanceAmount).toString()
                    }


                    binding.cashinBottomsheet.sheetloadbankscardsWalletbalanceTv.setText(
                            getString(
                                    R.string.mipay_wallet_balance,
                                    balance
                            )
                    )
                    binding.cashinBottomsheet.sheetloadbankscardsWalletbalanceProgressbar.visibility =
                        View.GONE
                    binding.cashinBottomsheet.sheetloadbankscardsWalletbalanceTv.visibility =
                        View.VISIBLE
                } else {
                    // On a non-100 code the spinner is still hidden and the label shown, so the
                    // label keeps whatever text it had.
                    UtilFunctions.showToast(requireActivity(), it.message)
                    binding.cashinBottomsheet.sheetloadbankscardsWalletbalanceProgressbar.visibility =
                        View.GONE
                    binding.cashinBottomsheet.sheetloadbankscardsWalletbalanceTv.visibility =
                        View.VISIBLE
                }
            } else {
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
                binding.cashinBottomsheet.sheetloadbankscardsWalletbalanceProgressbar.visibility =
                    View.GONE
                binding.cashinBottomsheet.sheetloadbankscardsWalletbalanceTv.visibility =
                    View.VISIBLE
            }
        }
        // The balance is requested once each time the view is created; both arguments come from
        // the stored profile and are null when no profile is saved.
        homeVM.checkWalletBalance(
                PrefUtils.getCustomerProfile(requireActivity())?.walletNo,
                PrefUtils.getCustomerProfile(requireActivity())?.userType
        )

        // check card pin needed
        bankViewModel.checkApsCardResponseModel.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 100) {
                    // isPinNeeded changes only on a code-100 reply. Any other reply keeps whatever
                    // value an earlier check left on the shared request.
                    homeVM.cashInTransactionRequest.isPinNeeded = it.isCardPinNeeded
                }
            }
        }

        // Observing whether the APS is exist
        homeVM.checkApsExistResponseModel.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 100) {
                    // Only a negative existence answer is handled: it puts the Cash In button back
                    // and hides the progress bar that the submit handler switched on.
                    if (!it.response) {
                        UtilFunctions.showToast(
                            requireActivity(),
                            getString(R.string.record_not_found)
                        )
                        binding.cashInButton.visibility = View.VISIBLE
                        binding.cashInProgressbar.visibility = View.GONE
                    }
                }
            }
        }


        // looking up the wallet linked to the entered phone number
        binding.cashInPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null){
                    binding.cashInPhoneNumber.error = null
                    // Once the input passes 8 characters, only its last 9 are sent, e.g.
                    // "0712345678" sends "712345678"; anything shorter clears the wallet field.
                    if (s.length > 8) {
                        homeVM.checkPhoneIsValid(binding.cashInPhoneNumber.text?.takeLast(9).toString())
                    }else{
                        binding.cashInWalletnumber.setText("")

                    }
                }
            }
        })

        homeVM.checkPhoneIsValidResponseModel.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                // Only the first match's wallet number is used; writing it fires the wallet-field
                // watcher, which starts the delayed existence check.
                binding.cashInWalletnumber.setText(it[0].walletNo.toString())
                binding.cashInPhoneNumber.error = null
            } else {
                binding.cashInWalletnumber.setText("")
                binding.cashInPhoneNumber.error = "No User exists!"
            }
        }

        binding.cashInApsCardNumber.addTextChangedListener(object : TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // checking card availability
                if (s != null) {
                    val len = s.length

                    if (len == 6) {
                        // The lookup runs once, when the text reaches exactly 6 characters, and
                        // sends only those 6; its reply sets isPinNeeded on the request.
                        bankViewModel.checkApsCard(binding.cashInApsCardNumber.text?.take(6).toString())
                    }

                    // enable button only when all aps card no is typed
                    binding.cashInButton.isEnabled = s.length == 16

                }

            }

        })


        // enable button only when the full account number is typed
        binding.cashInBankAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Shares the button with the card watcher and the wallet-existence observer;
                    // whichever writes last decides whether it is enabled.
                    binding.cashInButton.isEnabled = s.length == 16
                }

            }

        })

        // checking wallet existence
        binding.cashInWalletnumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length > 8) {
                        // Each edit longer than 8 characters posts its own delayed lookup, and
                        // earlier posts are not cancelled.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {

                                // s is the live Editable, so toString() runs when the delay ends
                                // and reads the field's text at that moment, not at the time of
                                // the edit.
                                homeVM.checkWalletExists(s.toString())
                            },
                            500
                        )
                    }
                }
            }
        })
        // A true reply enables the button for any mode, so a late reply can re-enable it after a
        // mode switch disabled it.
        homeVM.checkWalletExistsResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.response) {
                    binding.cashInButton.isEnabled = true
                } else {
                    binding.cashInButton.isEnabled = false
                    binding.cashInWalletnumber.error = "Wallet not exists"
                }
            } else {
                showToast(getString(R.string.error_msg))
            }
        }

        // Observing for Cash IN
        binding.cashInButton.setOnClickListener {

            // validating
            if (isInputsValid()) {

                // Currency is fixed to 1 for all three modes before the mode-specific fields are
                // added.
                homeVM.cashInTransactionRequest.currency = 1

                // check whether enough wallet balance for successful transaction
                if (homeVM.cashInTransactionRequest.modeOfPayment=="WALLET") {
                    if (::balance.isInitialized && balance.toDouble() >= binding.cashInAmount.text.toString().toDouble()) {

                        homeVM.cashInTransactionRequest.currency = 1

                        // setting wallet no
                        homeVM.cashInTransactionRequest.customerWallet =
                            binding.cashInWalletnumber.text.toString()

                        // setting progressbar
                        binding.cashInButton.visibility = View.GONE
                        binding.cashInProgressbar.visibility = View.VISIBLE

                        val bundle = Bundle()
                        // The key name differs by route: WALLET and BANK pass "TransactionMode",
                        // while the APS route below passes "operation".
                        bundle.putString("TransactionMode", "CASH_IN")

                        findNavController().navigate(
                            R.id.action_cashinFragment_to_transactionPinFragment2,
                            bundle
                        )

                    } else {
                        // The button stays visible here, so the user can change the amount and
                        // retry.
                        showToast(getString(R.string.not_enough_balance))
                    }
                }else if (homeVM.cashInTransactionRequest.modeOfPayment=="APS") {
                    // setting APS CardNo
                    homeVM.cashInTransactionRequest.cardno =
                        binding.cashInApsCardNumber.text.toString()

                    // setting progressbar
                    binding.cashInButton.visibility = View.GONE
                    binding.cashInProgressbar.visibility = View.VISIBLE

                    val bundle = Bundle()
                    // The card number written above is the only APS-specific field; isPinNeeded
                    // comes from the earlier card-prefix check.
                    bundle.putString("operation", "CASH_IN")

                    findNavController().navigate(
                        R.id.action_cashin_to_apsLayoutTransaction2,
                        bundle
                    )
                }else if (homeVM.cashInTransactionRequest.modeOfPayment=="BANK"){
                    // setting Accountno
                    homeVM.cashInTransactionRequest.accountNo= binding.cashInBankAccountNumber.text.toString()
                    // For BANK, the account PIN goes into the request.
                    homeVM.cashInTransactionRequest.pin= binding.cashInBankAccountpin.text.toString()

                    // setting progressbar
                    binding.cashInButton.visibility = View.GONE
                    binding.cashInProgressbar.visibility = View.VISIBLE

                    val bundle = Bundle()
                    bundle.putString("TransactionMode", "CASH_IN")
                    findNavController().navigate(R.id.action_cashinFragment_to_transactionPinFragment2, bundle)
                }

            }

        }
    }

    /**
     * Shows a short toast on the host activity, so it needs the fragment to be attached.
     */
    private fun showToast(msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Checks the amount first, then only the fields of whichever layout is visible, stopping at
     * the first failure with an error on that field; if no layout is visible yet, only the amount
     * is checked. On success it also writes the amount and the user's identity into the shared
     * request, which the click handler relies on before adding mode-specific fields.
     */
    private fun isInputsValid(): Boolean {

        // validating amount
        if (binding.cashInAmount.text.toString().isBlank()) {
            binding.cashInAmount.error = getString(R.string.enter_amount)
            return false
        }

        // validating wallet, card or account number
        if (binding.cashInWalletlayout.visibility == View.VISIBLE) {
            // Only blankness is checked here; whether the wallet exists is decided separately by
            // the existence observer's control of the button.
            if (binding.cashInWalletnumber.text.toString().isBlank()) {
                binding.cashInWalletnumber.error = getString(R.string.enter_wallet_number)
                binding.cashInPhoneNumber.error = "Enter a number linked with Brightpay"
                return false
            } else {
                binding.cashInWalletnumber.error = null
                binding.cashInPhoneNumber.error = null
            }
        } else if (binding.cashInAPSlayout.visibility == View.VISIBLE) {
            // Shorter than 16 fails, but longer input passes this check; the watcher, however,
            // enables the button only at exactly 16.
            if (binding.cashInApsCardNumber.text.toString().length < 16) {
                binding.cashInApsCardNumber.error = getString(R.string.enter_valid_cardnumber)
                return false
            }
        } else if (binding.cashInBANKlayout.visibility == View.VISIBLE) {
            if (binding.cashInBankAccountNumber.text.toString().length < 16) {
                binding.cashInBankAccountNumber.error = getString(R.string.enter_valid_accountnumber)
                return false
            }
            // validating enter pin
            if (binding.cashInBankAccountpin.text.isNullOrBlank()) {
                binding.cashInBankAccountpin.error = getString(R.string.enter_pin)
                return false
            }
        }


        // setting amount
        homeVM.cashInTransactionRequest.amount = binding.cashInAmount.text.toString()

        // setting userId
        homeVM.cashInTransactionRequest.userId = PrefUtils.getCustomerId(requireActivity())

        // setting user type
        homeVM.cashInTransactionRequest.userType =
            PrefUtils.getCustomerProfile(requireActivity())?.userType

        // setting wallet
        homeVM.cashInTransactionRequest.walletNo = PrefUtils.getCustomerProfile(requireActivity())?.walletNo


        return true
    }
}
