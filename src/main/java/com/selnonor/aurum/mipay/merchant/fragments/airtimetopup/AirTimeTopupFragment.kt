/*
 * Runs an airtime top-up screen. The number field's two-digit prefix picks an operator label and
 * service name. The proceed button validates input and fills mobileRechargeRequest on the
 * activity-scoped HomeViewModel. After confirmation, the screen asks for the stock balance, and
 * the balance observer sends mobileRecharge only when the balance covers the amount. The recharge
 * result opens a status activity or shows a failure sheet. Recent transactions load page by page
 * into a list the adapter shares with the view model. A contacts picker fills the number field
 * once permissions and stored consent allow it.
 */
package com.selnonor.aurum.mipay.merchant.fragments.airtimetopup

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.MainActivity
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.adapters.AirTimeTxnRvAdapter
import com.selnonor.aurum.mipay.merchant.api.TransactionClass
import com.selnonor.aurum.mipay.merchant.databinding.FragmentAirTimeTopupBinding
import com.selnonor.aurum.mipay.merchant.fragments.FailureBottomSheetFragment
import com.selnonor.aurum.mipay.merchant.fragments.RecentTxnBottomSheet
import com.selnonor.aurum.mipay.merchant.fragments.walletMoneyTransfer.ContactMoneyTransferFragment
import com.selnonor.aurum.mipay.merchant.models.RecentTxn
import com.selnonor.aurum.mipay.merchant.utils.EndlessScroller
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Listens to the contacts dialog for a picked number and to the transaction adapter for a tapped
 * row.
 */
class AirTimeTopupFragment : Fragment(), ContactsDialogFragment.ContactDialogListner,
    AirTimeTxnRvAdapter.OpenTransactionListner {

    private lateinit var binding: FragmentAirTimeTopupBinding
    private val homeVM: HomeViewModel by activityViewModels()
    private lateinit var transactionHistoryAdapter: AirTimeTxnRvAdapter
    private var transactionsList = ArrayList<TransactionClass>()
    /**
     * Assigned only by the number field's text watcher once the text is longer than two
     * characters; selectedServiceAlive reads it, so a number must have been typed first.
     */
    private lateinit var operatorNumber: String

    private var selectedTransactionClass = TransactionClass()

    /**
     * Guards the proceed button so repeated taps open at most one confirmation dialog; both dialog
     * buttons clear it.
     */
    private var isDialogVisible = false

    /**
     * One dialog instance lives as long as the fragment, so its listener is set once in
     * onViewCreated and every contacts tap shows the same object.
     */
    private var contactsDialogFragment: ContactsDialogFragment = ContactsDialogFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentAirTimeTopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Resets the status bar to white each time the screen resumes, since other screens may
        // change it.
        UtilFunctions.apply {
            UtilFunctions.changeStatusBarColor(requireActivity().window, Color.WHITE, true)
        }

        // Attaches the operator-detecting text watcher to the number field.
        loadTelecoms()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter wraps homeVM.recentTxnList directly. Pages the view model appends to that
        // list appear only after the lastPosition observer below notifies the inserted range.
        transactionHistoryAdapter = AirTimeTxnRvAdapter(homeVM.recentTxnList)
        transactionHistoryAdapter.openTransactionListner = this
        val cp = PrefUtils.getCustomerProfile(requireActivity())
        // The balance result arrives in the walletBalanceResponseModel observer, which writes the
        // stock balance text.
        homeVM.checkStockBalance(cp?.walletNo)

        contactsDialogFragment.contactDialogListner = this

        // Toolbar navigation starts MainActivity and finishes this activity instead of popping a
        // back stack.
        binding.airtimeToolbar.setNavigationOnClickListener {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
        }

        // Back press first cancels pending view-model API calls, then does the same restart as the
        // toolbar. Registering with viewLifecycleOwner removes the callback when the view is
        // destroyed.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    homeVM.cancelApiCalls()
                    val intent = Intent(requireActivity(), MainActivity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)


        val airtimeLayoutManager = LinearLayoutManager(requireActivity())
        binding.airttimeTransactionRecyclerView.layoutManager = airtimeLayoutManager
        binding.airttimeTransactionRecyclerView.adapter = transactionHistoryAdapter

        val customerProfile = PrefUtils.getCustomerProfile(requireActivity())
        // Requests page 0. Later pages come from the scroll listener below.
        homeVM.getRecentAirTimeTransactions(customerProfile?.walletNo.toString(), 0)

        // lastPosition is the index where the newest page begins. For example, with 20 rows before
        // and 35 after, it emits 20 and the adapter is told 15 rows were inserted at 20.
        homeVM.lastPosition.observe(viewLifecycleOwner) {
            transactionHistoryAdapter.notifyItemRangeInserted(it, homeVM.recentTxnList.size - it)
        }
        // onLoadMore receives a page number from EndlessScroller. No request is made once
        // homeVM.listCompleted is true.
        binding.airttimeTransactionRecyclerView.addOnScrollListener(object :
            EndlessScroller(airtimeLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if (!homeVM.listCompleted) {
                    val cp = PrefUtils.getCustomerProfile(requireActivity())
                    homeVM.getRecentAirTimeTransactions(cp?.walletNo.toString(), page)
                }
            }

        })



        // Both checks must pass; selectedServiceAlive also rewrites serviceName from
        // operatorNumber. The request fields are filled before the dialog opens because its
        // message reads the number and amount from them.
        binding.airtimeProceedButton.setOnClickListener {
            if (isInputsValid() && selectedServiceAlive()) {
                homeVM.mobileRechargeRequest.transactionPin =
                    binding.airtimeTransferpin.text.toString()
                homeVM.mobileRechargeRequest.operator = operatorNumber
                // Keeps the last nine characters of the typed number, so "0701234567" becomes
                // "701234567".
                homeVM.mobileRechargeRequest.walletNo =
                    binding.airtimePhonenumber.text.takeLast(9).toString()
                homeVM.mobileRechargeRequest.amount = binding.airtimeAmount.text.toString()
                homeVM.mobileRechargeRequest.userId = PrefUtils.getCustomerId(requireActivity())
                val cp = PrefUtils.getCustomerProfile(requireActivity())
                homeVM.mobileRechargeRequest.userType = cp?.userType
                if (!isDialogVisible) {
                    isDialogVisible = true
                    alertDialog()
                }

            } else {
                // Shown whenever either check fails, including when an input is invalid.
                showToast("no service")
            }
        }

        // The picker opens only when every permission is granted and stored consent is true.
        // Without permissions, the request flow runs. With permissions but no consent, nothing
        // happens.
        binding.contactsIv.setOnClickListener {
            if (hasPermissions(requireContext(), ContactMoneyTransferFragment.PERMISSIONS)) {
                if (PrefUtils.contactAccess(requireContext())) {
                    contactsDialog()
                }
            } else {
                requestpermission()
            }
        }


        // Handles every balance result, including the one from the confirm button. Code 100 shows
        // the balance and, if an amount is entered, compares the two numerically. For example, a
        // balance of 500.0 with amount "200" sends the recharge, while amount "600" sets an error
        // on the amount field and restores the button. Any other code, or null, restores the
        // button and hides the progress bar.
        homeVM.walletBalanceResponseModel.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 100) {
                    val df = DecimalFormat("#.##")
                    df.roundingMode = RoundingMode.DOWN
                    val walletBalance = it.balanceAmount
                    binding.airtimeStockBalance.text =
                        getString(R.string.airtime_balance, walletBalance.toString())
                    if (binding.airtimeAmount.text.toString().isNotBlank()) {
                        if (walletBalance.toString().toDouble() >= binding.airtimeAmount.text.toString()
                                .toDouble()
                        ) {

                            homeVM.mobileRecharge(homeVM.mobileRechargeRequest)
                        } else {
                            binding.airtimeAmount.error = "Insufficent Balance"
                            binding.airtimeAmount.requestFocus()
                            binding.airtimeProceedButton.isVisible = true
                            binding.airtimeProceedProgressbar.isVisible = false
                        }
                    }
                } else {
                    showToast(getString(R.string.error_msg))
                    binding.airtimeProceedButton.isVisible = true
                    binding.airtimeProceedProgressbar.isVisible = false
                }
            } else {
                showToast(getString(R.string.error_msg))
                binding.airtimeProceedButton.isVisible = true
                binding.airtimeProceedProgressbar.isVisible = false
            }
        }

        // Code 100 opens the status activity as SUCCESS, and 103 shows the message and opens it as
        // INPROGRESS. Both pass the response JSON, the trimmed number and the amount, then finish
        // this activity. Other codes show the server message in a failure sheet and restore the
        // button.
        homeVM.mobileRechargeResponseModel.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 100) {
                    val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)

                    intent.putExtra("operationStatus", "SUCCESS")
                    intent.putExtra("operationResponse", Gson().toJson(it))
                    intent.putExtra("customer_mobile", homeVM.mobileRechargeRequest.walletNo)
                    intent.putExtra("amount", homeVM.mobileRechargeRequest.amount)
                    startActivity(intent)
                    requireActivity().finish()

                } else if (it.code == 103) {
                    showToast(it.message)
                    val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)

                    intent.putExtra("operationStatus", "INPROGRESS")
                    intent.putExtra("operationResponse", Gson().toJson(it))
                    intent.putExtra("customer_mobile", homeVM.mobileRechargeRequest.walletNo)
                    intent.putExtra("amount", homeVM.mobileRechargeRequest.amount)
                    startActivity(intent)
                    requireActivity().finish()

                } else {
                    val failBottomSheet = FailureBottomSheetFragment.newInstance(it.message)
                    failBottomSheet.show(requireActivity().supportFragmentManager, "failure")
                    binding.airtimeProceedProgressbar.isVisible = false
                    binding.airtimeProceedButton.isVisible = true
                }
            } else {
                showToast(getString(R.string.error_msg))
                binding.airtimeProceedProgressbar.isVisible = false
                binding.airtimeProceedButton.isVisible = true
            }
        }


    }

    /**
     * True only if each permission is granted; an empty array also gives true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it, and both reset
     * isDialogVisible.
     */
    private fun alertDialog() {
        val builder = AlertDialog.Builder(requireContext())

        // Set the alert dialog title
        builder.setCancelable(false)
        builder.setIcon(R.drawable.ic_mobile_recharge)
        builder.setTitle("Confirmation!")

        // Display a message on alert dialog
        builder.setMessage("you are going to topup the mobile number ${homeVM.mobileRechargeRequest.walletNo} with ${homeVM.mobileRechargeRequest.amount} AFN")

        // Set a positive button and its click listener on alert dialog
        builder.setPositiveButton("Confirm") { _, _ ->
            isDialogVisible = false
            // Swapping the button for the progress bar blocks a second submit until an observer
            // restores it.
            binding.airtimeProceedButton.isVisible = false
            binding.airtimeProceedProgressbar.isVisible = true
            val cp = PrefUtils.getCustomerProfile(requireActivity())
            // The recharge is not sent here. The fresh balance reaches the
            // walletBalanceResponseModel observer, which sends mobileRechargeRequest only if the
            // balance covers the amount.
            homeVM.checkStockBalance(cp?.walletNo)

        }

        // Display a negative button on alert dialog
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
            isDialogVisible = false
        }

        // Finally, make the alert dialog using builder
        val dialog: AlertDialog = builder.create()
        // Display the alert dialog on app interface
        dialog.show()
    }



    /**
     * Shown when any contacts permission was denied. Grant calls requestpermission, which launches
     * the system request again.
     */
    private fun showPermissionDialog() {
        val builder = AlertDialog.Builder(requireContext())

        // Set the alert dialog title
        builder.setCancelable(false)
        builder.setTitle("Permission required")

        // Display a message on alert dialog
        builder.setMessage("Please allow access to read and upload your contacts to find numbers in your contacts.")

        // Set a positive button and its click listener on alert dialog
        builder.setPositiveButton("Grant") { dialog, _ ->

            dialog.cancel()
            requestpermission()
        }

        // Display a negative button on alert dialog
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()

        }

        // Finally, make the alert dialog using builder
        val dialog: AlertDialog = builder.create()

        // Display the alert dialog on app interface
        dialog.show()
    }

    /**
     * Shows the shared contactsDialogFragment instance under the "contacts" tag.
     */
    private fun contactsDialog() {
        contactsDialogFragment.show(requireActivity().supportFragmentManager, "contacts")
    }


    /**
     * Registered in a property initializer, so registration happens during fragment creation,
     * before it starts, as registerForActivityResult requires. If every permission is granted, a
     * consent dialog follows; otherwise showPermissionDialog explains why access is needed.
     */
    private val requestMultiplePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->

            val allAreGranted = result.values.all { it == true }
            if (allAreGranted) {
                val builder = AlertDialog.Builder(requireContext())

                // Set the alert dialog title
                builder.setCancelable(false)
                builder.setTitle("Alert!")

                // Display a message on alert dialog
                builder.setMessage("Your contacts will be uploaded to find wallet numbers in your contactlist!")

                // Set a positive button and its click listener on alert dialog
                builder.setPositiveButton("I Agree") { dialog, _ ->
                    PrefUtils.saveContactAccess(requireContext(), true)
                    // Consent is saved first so later contacts taps open the picker directly
                    // through the check in the click listener.
                    dialog.cancel()
                    contactsDialog()
                }

                // Display a negative button on alert dialog
                builder.setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                    PrefUtils.saveContactAccess(requireContext(), false)
                    // On API 33 and later, declining also asks the system to revoke READ_CONTACTS
                    // when the app process is killed.
                    if (Build.VERSION.SDK_INT >= 33) {
                        requireContext().revokeSelfPermissionOnKill(android.Manifest.permission.READ_CONTACTS)
                    }

                }

                // Finally, make the alert dialog using builder
                val dialog: AlertDialog = builder.create()

                // Display the alert dialog on app interface
                dialog.show()
            } else {
                showPermissionDialog()
            }

        }

    /**
     * Does nothing when detached. If permissions are missing, it launches the system request. If
     * all are granted, it opens the picker without reading stored consent.
     */
    private fun requestpermission() {
        if (activity != null) {
            if (!hasPermissions(requireContext(), ContactMoneyTransferFragment.PERMISSIONS)) {
                requestMultiplePermissionLauncher.launch(ContactMoneyTransferFragment.PERMISSIONS)
            } else {
                contactsDialog()
            }
        }
    }

    /**
     * Derives operatorNumber from the number text. Text longer than two characters takes its first
     * two; text longer than eight takes the first two of its last nine. So "0791234567" gives
     * "791234567", then "79", and the label becomes ROSHAN, while "07912" gives "07" and hides the
     * label. Text of two characters or fewer changes nothing.
     */
    private fun loadTelecoms() {
        binding.airtimePhonenumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length > 2) {
                        operatorNumber = s.take(2).toString()
                        if (s.length > 8) {
                            operatorNumber = s.takeLast(9).take(2).toString()
                        }
                        // Each known prefix shows its operator label and sets serviceName. An
                        // unknown prefix hides and clears the label, which makes isInputsValid
                        // reject the number, and leaves serviceName unchanged.
                        when (operatorNumber) {
                            "70" -> {
                                binding.airtimeIspnameTv.isVisible = true
                                binding.airtimeIspnameTv.setText("AWCC")
                                homeVM.mobileRechargeRequest.serviceName = "AWCC_TOPUP"
                            }
                            "71" -> {
                                binding.airtimeIspnameTv.isVisible = true
                                binding.airtimeIspnameTv.setText("AWCC")
                                homeVM.mobileRechargeRequest.serviceName = "AWCC_TOPUP"

                            }
                            "72" -> {
                                binding.airtimeIspnameTv.isVisible = true
                                binding.airtimeIspnameTv.setText("ROSHAN")
                                homeVM.mobileRechargeRequest.serviceName = "ROSHAN_TOPUP"
                            }
                            "73" -> {
                                binding.airtimeIspnameTv.isVisible = true
                                binding.airtimeIspnameTv.setText("ETISALAT")
                                homeVM.mobileRechargeRequest.serviceName = "ETISALAT_TOPUP"

                            }
                            "74" -> {
                                binding.airtimeIspnameTv.isVisible = true
                                binding.airtimeIspnameTv.setText("SALAM")
                                homeVM.mobileRechargeRequest.serviceName = "SALAAM_TOPUP"

                            }
                            "76" -> {
                                binding.airtimeIspnameTv.isVisible = true
                                binding.airtimeIspnameTv.setText("MTN")
                                homeVM.mobileRechargeRequest.serviceName = "MTN_TOPUP"

                            }
                            "77" -> {
                                binding.airtimeIspnameTv.isVisible = true
                                binding.airtimeIspnameTv.setText("MTN")
                                homeVM.mobileRechargeRequest.serviceName = "MTN_TOPUP"

                            }
                            "78" -> {
                                binding.airtimeIspnameTv.isVisible = true
                                binding.airtimeIspnameTv.setText("ETISALAT")
                                homeVM.mobileRechargeRequest.serviceName = "ETISALAT_TOPUP"

                            }
                            "79" -> {
                                binding.airtimeIspnameTv.isVisible = true
                                binding.airtimeIspnameTv.setText("ROSHAN")
                                homeVM.mobileRechargeRequest.serviceName = "ROSHAN_TOPUP"

                            }
                            else -> {
                                binding.airtimeIspnameTv.isVisible = false
                                binding.airtimeIspnameTv.setText("")
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }
        })
    }

    /**
     * Short toast built on the activity context; it requires the fragment to be attached.
     */
    private fun showToast( msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }


    /**
     * Checks run in order: amount, then operator label, then PIN. The first failure sets an error,
     * focuses that field and returns false. The PIN is checked only while its layout is visible.
     */
    private fun isInputsValid(): Boolean {
        return when {
            binding.airtimeAmount.text.isNullOrBlank() -> {
                binding.airtimeAmount.error = "Enter an amount"
                binding.airtimeAmount.requestFocus()
                false
            }
            // An empty operator label means the number's prefix was not recognised, so the number
            // field gets the error.
            binding.airtimeIspnameTv.text.isNullOrBlank() -> {
                binding.airtimePhonenumber.error = "Enter a valid number"
                binding.airtimePhonenumber.requestFocus()
                false
            }
            binding.airtimeTransferpinLayout.isVisible -> {
                when {
                    binding.airtimeTransferpin.text.isNullOrBlank() -> {
                        binding.airtimeTransferpin.error = "Enter your transfer pin"
                        binding.airtimeTransferpin.requestFocus()
                        false
                    }

                    else -> {
                        true
                    }
                }
            }
            else -> {
                true
            }
        }

    }

    /**
     * Returns false when the stored profile has no services list (null or empty) or operatorNumber
     * is not a known prefix. Otherwise it sets serviceName from the prefix and returns true. Only
     * the list's non-emptiness is checked, not its entries.
     */
    private fun selectedServiceAlive(): Boolean {
        val customerProfile = PrefUtils.getCustomerProfile(requireActivity())
        return if (!customerProfile?.ptResponse?.services.isNullOrEmpty()) {
            when (operatorNumber) {
                "70" -> {
                    homeVM.mobileRechargeRequest.serviceName = "AWCC_TOPUP"

                }
                "71" -> {
                    homeVM.mobileRechargeRequest.serviceName = "AWCC_TOPUP"

                }
                "72" -> {
                    homeVM.mobileRechargeRequest.serviceName = "ROSHAN_TOPUP"

                }
                "73" -> {
                    homeVM.mobileRechargeRequest.serviceName = "ETISALAT_TOPUP"
                }
                "74" -> {
                    homeVM.mobileRechargeRequest.serviceName = "SALAAM_TOPUP"
                }
                "76" -> {
                    homeVM.mobileRechargeRequest.serviceName = "MTN_TOPUP"
                }
                "77" -> {
                    homeVM.mobileRechargeRequest.serviceName = "MTN_TOPUP"
                }
                "78" -> {
                    homeVM.mobileRechargeRequest.serviceName = "ETISALAT_TOPUP"
                }
                "79" -> {
                    homeVM.mobileRechargeRequest.serviceName = "ROSHAN_TOPUP"

                }
                else -> {
                    // Returning from inside the when exits the function at once, so the trailing
                    // true is never reached for an unknown prefix.
                    return false
                }
            }
            true
        } else {

            false
        }
    }

    /**
     * Removes whitespace from the picked number, so "070 123 4567" becomes "0701234567". setText
     * fires the text watcher, so operator detection runs on it.
     */
    override fun dialogContactClick(phoneNumber: String) {
        binding.airtimePhonenumber.setText(phoneNumber.filterNot { it.isWhitespace() })
    }

    /**
     * Opens a bottom sheet with the details of the tapped recent transaction.
     */
    override fun openTransaction(recentTxn: RecentTxn) {
        val txnSheet = RecentTxnBottomSheet.newInstance(recentTxn)
        txnSheet.show(requireActivity().supportFragmentManager, "recentTransaction")
    }


}
