/*
 * Shows one recent transaction in a bottom sheet and lets the merchant re-query the status of a
 * transaction that is still in process. The transaction comes in through the constructor or
 * newInstance, and onViewCreated copies its amount, payment mode, ids, type, description or info,
 * formatted date and status into the bound views. Tapping the status label while it reads "CHECK
 * STATUS" swaps it for a progress bar and asks HomeViewModel for the recharge status. The observer
 * on rechargeStatusResponseModel then sets the final label, restores the label on other codes, or
 * resends the request and closes. onCreateView must run before onViewCreated because binding is
 * assigned there.
 */
package com.selnonor.aurum.mipay.merchant.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.RechargeStatusRequest
import com.selnonor.aurum.mipay.merchant.databinding.FragmentRecentTxnBottomSheetBinding
import com.selnonor.aurum.mipay.merchant.models.RecentTxn
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Because the only parameter has a default, Kotlin also generates a no-argument constructor, so
 * the system can re-create the fragment; such an instance holds an empty RecentTxn.
 */
class RecentTxnBottomSheet(private val recentTxn: RecentTxn = RecentTxn()) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRecentTxnBottomSheetBinding
    /**
     * viewModels() with no owner argument scopes HomeViewModel to this fragment, so the status
     * request and its response belong to this sheet alone.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created sheet has lost its constructor argument, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRecentTxnBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recentTxnBtmSheetSheetAmount.text = getString(R.string.amount_transaction, recentTxn.amount.toString())
        binding.recentTxnBtmSheetSheetPaymentmode.text = getString(R.string.paymentmode, recentTxn.paymentMode.toString())
        binding.recentTxnBtmSheetSheetTxnId.text = getString(R.string.transaction_id, recentTxn.transactionNumber.toString())
        binding.recentTxnBtmSheetSheetBatchRefNo.text = getString(R.string.txn_type, recentTxn.transactionType.toString())
        binding.recentTxnBtmSheetSheetDescription.text = "Description: ${recentTxn.description}"

        // When info is set it overwrites the "Description:" text written just above, so the view
        // shows one or the other, never both.
        if (recentTxn.info != null) {
            binding.recentTxnBtmSheetSheetDescription.text = recentTxn.info.toString()
        }
        binding.dialogButtonShare.setOnClickListener {

        }

        // With a null date nothing is written, and the date view keeps whatever text the layout
        // gives it.
        recentTxn.date?.let { date ->
            // Top-up transactions of the recharge history carry a date without the 'T' separator;
            // the transaction history sends theirs with it
            if ((recentTxn.transactionType == "ETISALAT_TOPUP" ||
                recentTxn.transactionType == "ROSHAN_TOPUP" ||
                recentTxn.transactionType == "MTN_TOPUP" ||
                recentTxn.transactionType == "AWCC_TOPUP" ||
                recentTxn.transactionType == "SALAAM_TOPUP") && !date.contains("T")){
                // SimpleDateFormat.parse throws ParseException when the start of the text does not
                // match the pattern, milliseconds included; output uses a 12-hour clock with an
                // AM/PM marker in the device's default locale.
                val spf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
                val date: Date = spf.parse(date)
                val simpleDateFormat = SimpleDateFormat("EEE, MMMM dd yyyy hh:mm a", Locale.getDefault())
                val datee: String? = simpleDateFormat.format(date)
                binding.recentTxnBtmSheetSheetDate.text = getString(R.string.date, datee)
            }else{
                val spf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                val date: Date = spf.parse(date)
                val simpleDateFormat = SimpleDateFormat("EEE, MMMM dd yyyy hh:mm a", Locale.getDefault())
                val datee: String? = simpleDateFormat.format(date)
                binding.recentTxnBtmSheetSheetDate.text = getString(R.string.date, datee)
            }
        }

        // Matching uses contains(), tested in the order SUCCESS, INPROCESS, FAILED, so a status
        // holding several of these words takes the first match; only INPROCESS produces the label
        // that arms the click listener.
        if (recentTxn.status.toString().contains("SUCCESS")){
            binding.recentTxnBtmSheetSheetCheckStatus.text = "SUCCESS"
            binding.recentTxnBtmSheetSheetCheckStatus.setTextColor(Color.GREEN)
        }else if (recentTxn.status.toString().contains("INPROCESS")){
            binding.recentTxnBtmSheetSheetCheckStatus.text = "CHECK STATUS"
            binding.recentTxnBtmSheetSheetCheckStatus.setTextColor(Color.YELLOW)
        }else if (recentTxn.status.toString().contains("FAILED")){
            binding.recentTxnBtmSheetSheetCheckStatus.text = "FAILED"
            binding.recentTxnBtmSheetSheetCheckStatus.setTextColor(Color.RED)
        }else{
            // Any other status is shown as-is in the default text colour, and tapping it sends
            // nothing.
            binding.recentTxnBtmSheetSheetCheckStatus.text = recentTxn.status.toString()
        }

        binding.recentTxnBtmSheetSheetCheckStatus.setOnClickListener {
            // The request is sent only while the label reads exactly "CHECK STATUS", the label an
            // in-process transaction shows.
            if (binding.recentTxnBtmSheetSheetCheckStatus.text == "CHECK STATUS") {
                // Hiding the label blocks further taps until the observer makes it visible again.
                binding.recentTxnBtmSheetSheetProgressbar.visibility = View.VISIBLE
                binding.recentTxnBtmSheetSheetCheckStatus.visibility = View.GONE
                val rechargeStatusRequest = RechargeStatusRequest()
                rechargeStatusRequest.customerMobile = recentTxn.customerMobile
                rechargeStatusRequest.requestId = recentTxn.requestId
                homeViewModel.rechargeStatus(rechargeStatusRequest)
            }
        }

        // The fragment itself is the lifecycle owner here, so updates are delivered while the
        // fragment is active and stop once it is destroyed.
        homeViewModel.rechargeStatusResponseModel.observe(this@RecentTxnBottomSheet) { statusResponseModel ->
            if (statusResponseModel != null) {
                // Only code 100 counts as an answered query; every other code goes to the else
                // branch below.
                when (statusResponseModel.code) {
                    100 -> {
                        showToast(statusResponseModel.message)
                        // Status branches are checked in order: SUCCESS, then FAILED, then
                        // INPROCESS. A status matching none of them closes the sheet.
                        when {
                            statusResponseModel.rechargetopUpStatus?.status?.contains("SUCCESS") == true -> {
                                binding.recentTxnBtmSheetSheetProgressbar.visibility = View.GONE
                                // Disabling the label ends any further taps, so a settled result
                                // cannot be re-queried.
                                binding.recentTxnBtmSheetSheetCheckStatus.isEnabled = false
                                binding.recentTxnBtmSheetSheetCheckStatus.text = "SUCCESS"
                                // The result colour comes from a background drawable here, while
                                // the text colour set earlier in onViewCreated is left unchanged.
                                binding.recentTxnBtmSheetSheetCheckStatus.setBackgroundResource(R.drawable.aurum_success_buttonbg)
                                binding.recentTxnBtmSheetSheetCheckStatus.visibility = View.VISIBLE
                            }
                            statusResponseModel.rechargetopUpStatus?.status?.contains("FAILED") == true -> {
                                binding.recentTxnBtmSheetSheetProgressbar.visibility = View.GONE
                                binding.recentTxnBtmSheetSheetCheckStatus.isEnabled = false
                                binding.recentTxnBtmSheetSheetCheckStatus.text = "FAILED"
                                binding.recentTxnBtmSheetSheetCheckStatus.setBackgroundResource(R.drawable.aurum_failed_buttonbg)
                                binding.recentTxnBtmSheetSheetCheckStatus.visibility = View.VISIBLE
                            }
                            // An in-process result sends the same request again, built from the
                            // same mobile number and request id as the first one, and closes the
                            // sheet.
                            statusResponseModel.rechargetopUpStatus?.status?.contains("INPROCESS") == true -> {
                                val rechargeStatusRequest = RechargeStatusRequest()
                                rechargeStatusRequest.customerMobile = recentTxn.customerMobile
                                rechargeStatusRequest.requestId = recentTxn.requestId
                                homeViewModel.rechargeStatus(rechargeStatusRequest)
                                dismiss()
                            }
                            // This runs only for a code-100 response whose status matches none
                            // of the branches above.
                            else -> dismiss()
                        }
                    }
                    else -> {
                        // The label still reads "CHECK STATUS", so showing it again lets the user
                        // tap to send the same request once more.
                        showToast(statusResponseModel.message)
                        binding.recentTxnBtmSheetSheetProgressbar.visibility = View.GONE
                        binding.recentTxnBtmSheetSheetCheckStatus.visibility = View.VISIBLE
                    }
                }
            }else{
                // A null response only shows the generic error toast; the progress bar and label
                // visibility are left as they were.
                showToast(getString(R.string.error_msg))
            }
        }
    }

    private fun showToast(message: String?) {
        // requireActivity() throws IllegalStateException if the fragment is no longer attached to
        // an activity.
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Passes the transaction straight to the constructor and sets no arguments Bundle, so the
         * transaction is not kept when the fragment is re-created.
         */
        fun newInstance(recentTxn: RecentTxn): RecentTxnBottomSheet {
            return RecentTxnBottomSheet(recentTxn)
        }
    }
}
