/*
 * Looks up a Breshna bill from a typed number or a scanned code, shows its details and sends a
 * payment request for it. Lookups and payments go through the activity-scoped HomeViewModel, and
 * their results come back on LiveData observed in onViewCreated. The proceed button's label acts
 * as the screen's state: "Search bill", "Pay Now" or "ok" decides what a tap does, and the
 * response observers and the text watcher rewrite that label. The spinner's payment-source list
 * comes from the fragment-scoped BankViewModel and is reloaded on every onResume. The fields accNo
 * and amt carry the last looked-up bill into the payment request.
 */
package com.selnonor.aurum.mipay.merchant.fragments.paybills

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.adapters.ApsBankDropDownListAdapter
import com.selnonor.aurum.mipay.merchant.api.BreshnaBillRequest
import com.selnonor.aurum.mipay.merchant.api.TransactionClass
import com.selnonor.aurum.mipay.merchant.api.WalletAccount
import com.selnonor.aurum.mipay.merchant.databinding.FragmentBreshnaBillPaymentsBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BreshnaBillPaymentsFragment : Fragment() {

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBreshnaBillPaymentsBinding
    /**
     * Scoped to the activity, so its LiveData values outlive this fragment's view and are
     * delivered again when the view is rebuilt after the scan destination.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val bankViewModel by viewModels<BankViewModel>()
    /**
     * Index 0 is always the wallet built from the stored profile, followed by the cards, so
     * spinner positions map straight onto this list.
     */
    private val transactionsList: MutableList<TransactionClass> = ArrayList()
    /**
     * Account number from the last successful lookup; the payment sends this value, not whatever
     * is currently typed in the field.
     */
    var accNo = ""
    /**
     * Bill amount from the last lookup, 0.0 when none was returned; it picks "Pay Now" or "ok" and
     * is also the amount paid.
     */
    var amt = 0.0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBreshnaBillPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        UtilFunctions.changeStatusBarColor(requireActivity().window, Color.WHITE, true)
        // Runs on every resume, so the payment-source list is refetched each time the screen comes
        // back to the foreground.
        bankViewModel.getCardsAndBanks()
    }

    /**
     * Checks run in order and stop at the first failure, so only one field shows an error at a
     * time. A phone entry of "70123456" (8 characters) fails, while "0701234567" passes.
     */
    private fun isInputsValid(): Boolean {
        if (binding.billpaymentsBillnumber.text.isNullOrBlank()) {
            binding.billpaymentsBillnumber.error = "Enter a valid account number!"
            return false
        } else if (binding.billpaymentsCustNumber.text.isNullOrBlank()) {
            binding.billpaymentsCustNumber.error = "Enter customer Phone number"
            return false
        } else if (binding.billpaymentsCustNumber.text!!.length < 9) {
            binding.billpaymentsCustNumber.error = "Enter valid customer Phone number"
            return false
        } else if (binding.billpaymentsTransferpinLayout.isVisible) {
            if (binding.billpaymentsTransferpin.text.isNullOrBlank()) {
                binding.billpaymentsTransferpin.error = getString(R.string.enter_transferpin)
                return false
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.billpaymentsScanButton.setOnClickListener {
            findNavController().navigate(
                BreshnaBillPaymentsFragmentDirections.actionBillPaymentsToScan()
            )
        }
        // LiveData hands its current value to a new observer, so a scan result still held by the
        // activity model is processed again each time this view is created.
        homeViewModel.qr.observe(viewLifecycleOwner) {
            if (it != null) {
                // An empty value only logs; a null value falls through to the error toast below.
                if (homeViewModel.qr.value.isNullOrEmpty()) {
                    Log.e("nobill", "no")

                } else {
                    // The scanned bill is Base64 text whose second "$"-separated part is the account number
                    val base64EncodedString = (homeViewModel.qr_bill.value.toString())
                    val decodedBytes = Base64.decode(base64EncodedString, Base64.DEFAULT)
                    val decodedString = String(decodedBytes, Charsets.UTF_8)
                    Log.e("billdec", decodedString)
                    // For an input of "A$123$B" the split gives ["A", "123", "B"] and bill is
                    // "123". Text without "$" gives a one-element list, and list[1] throws
                    // IndexOutOfBoundsException.
                    val list = decodedString.split("\$")
                    val bill = list[1]
                    // Once a scanned bill is in use, the scan option is hidden; nothing in this
                    // screen shows it again.
                    binding.billpaymentsScanButton.visibility = View.GONE
                    binding.orTxt.visibility = View.GONE
                    homeViewModel.breshnaBill(bill)

                }
            } else {
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
            }
        }

        binding.billpaymentsPaymentmodeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Guards the index lookup while the list is still empty, before the first card
                    // response arrives.
                    if (transactionsList.isNotEmpty()) {
                        val isWallet = transactionsList[position] is WalletAccount
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }

            }
        bankViewModel.cardAndBankResponse.observe(viewLifecycleOwner) {

            if (it != null) {
                // Code 100 is the only response treated as success; any other code shows the
                // server message.
                if (it.code == 100) {
                    transactionsList.clear()
                    transactionsList.add(
                        WalletAccount().apply {   // Default wallet number is added inside cards list
                            isSelected = false
                            val customerProfile =
                                PrefUtils.getCustomerProfile(requireActivity())
                            walletNumber = customerProfile?.walletNo
                        }
                    )
                    if (it.cardsAndBanks.cards.isNotEmpty()) {
                        transactionsList.addAll(it.cardsAndBanks.cards)
                    }
                    // The whole list, wallet included, is serialized with Gson only so it can be
                    // logged.
                    val s = Gson().toJson(transactionsList)
                    UtilFunctions.logger(s)
                    val apsBankDropDownListAdapter =
                        ApsBankDropDownListAdapter(requireActivity(), transactionsList)
                    // A new adapter is set on each successful response, which resets the spinner's
                    // selection.
                    binding.billpaymentsPaymentmodeSpinner.adapter = apsBankDropDownListAdapter
                } else {
                    UtilFunctions.showToast(requireActivity(), it.message)
                }
            } else {
                UtilFunctions.showToast(requireActivity(), getString(R.string.error_msg))
            }
        }
        // Does the same as the "Search bill" branch of the proceed button, hiding the old details
        // until the new response arrives.
        binding.billpaymentsSearchIc.setOnClickListener {
            if (binding.billpaymentsBillnumber.text.isNullOrBlank()) {
                binding.billpaymentsBillnumber.error = "Enter a valid account number!"
            } else {
                binding.breshnaBillDetails.visibility = View.GONE
                homeViewModel.breshnaBill(binding.billpaymentsBillnumber.text.toString())
            }
        }
        // Swaps the proceed button for a progress bar while a request is running, which blocks
        // repeated taps.
        homeViewModel.progressBar.observe(viewLifecycleOwner) {

            if (it) {
                binding.billpaymentsProceedButton.visibility = View.GONE
                binding.billpaymentsProceedProgressbar.visibility = View.VISIBLE
            } else {
                binding.billpaymentsProceedButton.visibility = View.VISIBLE
                binding.billpaymentsProceedProgressbar.visibility = View.GONE

            }

        }

        // A null response is ignored here, unlike in the other observers, which show a toast.
        homeViewModel.breshnaBillResponseModel.observe(viewLifecycleOwner) {

            if (it != null) {
                if (it.code == 100) {
                    binding.breshnaBillDetails.visibility = View.VISIBLE
                    // setText fires the text watcher, which sets the label to "Search bill" and
                    // hides the PIN field. The amt check below must run after this line so that
                    // its label wins.
                    binding.billpaymentsBillnumber.setText(it?.breshnaBill?.accountNo)
                    binding.billName.text = "Name: " + it?.breshnaBill?.name
                    accNo = it?.breshnaBill?.accountNo.toString()
                    binding.billAccNo.text = "Account No: " + it?.breshnaBill?.accountNo
                    // A returned amount of 1250 gives amt 1250.0, the label "Pay Now" and a
                    // visible PIN field. A missing amount gives amt 0.0, shows the bill's error
                    // message and sets the label to "ok".
                    if (it.breshnaBill?.billAmount != null) {
                        amt = it.breshnaBill?.billAmount!!.toDouble()
                        binding.billAmount.text = "Amount: " + it?.breshnaBill?.billAmount
                    } else {
                        amt = 0.0
                        binding.billAmount.text = it?.breshnaBill?.errorMessage.toString()
                    }

                    if (amt > 0) {
                        binding.billpaymentsProceedButton.text = "Pay Now"
                        binding.billpaymentsTransferpinLayout.visibility = View.VISIBLE
                    } else {
                        binding.billpaymentsProceedButton.text = "ok"
                        binding.billpaymentsTransferpinLayout.visibility = View.GONE
                    }
                    binding.billDate.text = "Date: " + it?.breshnaBill?.billDate
                    binding.billAddress.text = "Address: " + it?.breshnaBill?.address
                } else {
                    binding.breshnaBillDetails.visibility = View.GONE
                    binding.billpaymentsTransferpinLayout.visibility = View.GONE
                    binding.billpaymentsProceedButton.text = "Search bill"
                    it.message?.let { it1 -> UtilFunctions.showToast(requireActivity(), it1) }
                }
            }

        }
        homeViewModel.billStatusCheckResponseModel.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 100) {
                    // With amt 1250.0 the dialog reads "Bill Payment of 1250.0 is successful".
                    // Switching the label to "ok" makes the next tap leave the screen.
                    if (it?.breshnaBill?.status == "S") {
                        UtilFunctions.showSuccessDialog(
                            requireActivity(),
                            "Bill Payment of " + amt + " is successful"
                        )
                        binding.billpaymentsProceedButton.text = "ok"
                        binding.billpaymentsTransferpinLayout.visibility = View.GONE
                    } else {
                        binding.billpaymentsProceedButton.text = "Pay Now"
                        binding.billPaid.visibility = View.GONE
                    }
                } else {
                    UtilFunctions.showToast(requireActivity(), it.message)
                    binding.billpaymentsProceedButton.text = "Pay Now"

                }
            }

        }
        // Any edit, including the programmatic setText done by the bill observer, forces a fresh
        // lookup before payment is possible again.
        binding.billpaymentsBillnumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                binding.billpaymentsProceedButton.text = "Search bill"
                binding.billpaymentsTransferpinLayout.visibility = View.GONE

            }

        })
        binding.billpaymentsProceedButton.setOnClickListener {
            Log.e("ksdsd sd", binding.billpaymentsProceedButton.text.toString())
            // The labels here must match exactly the strings set elsewhere in this screen; any
            // other label makes a tap do nothing.
            when (binding.billpaymentsProceedButton.text.toString()) {

                "ok" -> {
                    findNavController().navigateUp()
                }

                "Search bill" -> {
                    if (binding.billpaymentsBillnumber.text.isNullOrBlank()) {
                        binding.billpaymentsBillnumber.error = "Enter a valid account number!"
                    } else {
                        binding.breshnaBillDetails.visibility = View.GONE
                        homeViewModel.breshnaBill(binding.billpaymentsBillnumber.text.toString())
                    }
                }


                "Pay Now" -> {
                    if (isInputsValid()) {
                        val breshnaBillRequest = BreshnaBillRequest()
                        // Amount and account come from the last lookup, while the PIN and phone
                        // number are read from the fields at tap time.
                        breshnaBillRequest.amount = amt
                        breshnaBillRequest.userId = PrefUtils.getCustomerId(requireActivity())
                        val customerProfile =
                            PrefUtils.getCustomerProfile(requireActivity())
                        breshnaBillRequest.userType = customerProfile?.userType
                        val customerProfile1 =
                            PrefUtils.getCustomerProfile(requireActivity())
                        breshnaBillRequest.walletNo = customerProfile1?.walletNo
                        breshnaBillRequest.transactionPin =
                            binding.billpaymentsTransferpin.text.toString()
                        breshnaBillRequest.serviceName = "BRESHNA_PAYMENT"
                        // The pay date is today's date in the device's default time zone,
                        // formatted as year-month-day with US digits.
                        val currentDate = Date(System.currentTimeMillis())
                        val simpleDateFormat =
                            SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val date = simpleDateFormat.format(currentDate)
                        breshnaBillRequest.payDate = date
                        breshnaBillRequest.accountNo = accNo
                        // Only the last 9 characters are sent, so "0701234567" becomes
                        // "701234567"; the validator has already ensured there are at least 9.
                        breshnaBillRequest.customerMobile =
                            binding.billpaymentsCustNumber.text.toString().takeLast(9)
                        // Recovers the customer name by removing the "Name: " prefix that the bill
                        // observer added to this label.
                        breshnaBillRequest.customerName =
                            binding.billName.text.toString().replace("Name: ", "")
                        Log.e("rreqb", breshnaBillRequest.accountNo.toString())
                        homeViewModel.breshnaBillPayment(breshnaBillRequest)
                    }
                }
            }
        }

        binding.billpaymentsToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        // Registered with the view's lifecycle, so the callback is removed when the view is
        // destroyed. Back, like the toolbar arrow, only navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
