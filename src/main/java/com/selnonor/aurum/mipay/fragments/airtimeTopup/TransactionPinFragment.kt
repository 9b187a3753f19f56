/*
 * Collects a transaction PIN for the payment mode named by the "TransactionMode" argument, "PUSH"
 * or "CASH_IN", and submits the matching request kept in the activity-scoped view models. On
 * creation it asks for fees and commission and observes the reply, adding the commission to the
 * request amount and storing the result as totalAmount. The Next button stays inert until that
 * reply reports code 100. It then routes the request by mode and modeOfPayment: an APS push call,
 * navigation to a bank PIN screen, or a cash-in call. Two result observers open
 * SuccesFailStatusActivity and close this activity on any non-null reply.
 */
package com.selnonor.aurum.mipay.fragments.airtimeTopup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.databinding.FragmentTransactionPinBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

class TransactionPinFragment : Fragment() {

    /**
     * Activity-scoped, so this shares the pushMoneyRequest and cashInTransactionRequest objects
     * filled in by earlier screens of the same activity.
     */
    private val bankViewModel : BankViewModel by activityViewModels()
    private val homeViewModel : HomeViewModel by activityViewModels()
    private lateinit  var binding: FragmentTransactionPinBinding
    /**
     * Set to 1 by a code-100 fee reply and never reset here. It gates the Next button, so no
     * payment is sent before a total has been worked out.
     */
    var fees_success : Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransactionPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancels pending calls in both view models before leaving, so late replies are not
        // handled for a screen that is closing.
        binding.transactionPinToolbar.setNavigationOnClickListener {
            bankViewModel.cancelApiCalls()
            homeViewModel.cancelApiCalls()
            requireActivity().onBackPressed()
        }


        // With no arguments or any other mode no fee request is sent. fees_success then stays 0
        // and Next only shows the fee error toast.
        when(arguments?.getString("TransactionMode")){
             "PUSH" ->  {
                 // Only the push branch checks for a missing request. Cash-in reads its request
                 // without that check.
                 if(bankViewModel.pushMoneyRequest != null) {
                     val feeCommissionRequest = FeeCommissionRequest()
                     feeCommissionRequest.loginId = PrefUtils.getLoginId(requireActivity())
                     feeCommissionRequest.serviceName = "PUSH_MONEY"
                     feeCommissionRequest.transactionAmount = bankViewModel.pushMoneyRequest.amount
                     feeCommissionRequest.userType = PrefUtils.getCustomerProfile(requireActivity())?.userType
                     feeCommissionRequest.userId = PrefUtils.getCustomerId(requireActivity())
                     bankViewModel.getFeesAndCommissionFPW(feeCommissionRequest)
                 }
             }
            "CASH_IN" ->  {
                val feeCommissionRequest = FeeCommissionRequest()
                feeCommissionRequest.loginId = PrefUtils.getLoginId(requireActivity())
                feeCommissionRequest.serviceName = "CASH_IN"
                feeCommissionRequest.transactionAmount = homeViewModel.cashInTransactionRequest.amount
                feeCommissionRequest.userType = PrefUtils.getCustomerProfile(requireActivity())?.userType
                feeCommissionRequest.userId = PrefUtils.getCustomerId(requireActivity())
                bankViewModel.getFeesAndCommissionFPW(feeCommissionRequest)


            }
        }
        // Serves both modes, because both branches use bankViewModel.getFeesAndCommissionFPW and
        // its single response LiveData.
        bankViewModel.feesAndCommissionResponseModel.observe(viewLifecycleOwner) {

            if(it!=null)
            when (it.code) {
                100 -> {
                    fees_success = 1
                    // A missing response or amount counts as zero commission, so the total equals
                    // the entered amount.
                    val commission =   it.response?.feesAndCommissionAmount?:0
                    // The push request is tried first whatever the mode. The cash-in request is
                    // used only when the push amount is null or blank. Example: amount "100" and
                    // commission 5 give 100.0 + 5.0, so totalAmount becomes "105.0", which is also
                    // the displayed value.
                    if(!bankViewModel.pushMoneyRequest.amount.isNullOrBlank()) {
                        val total = bankViewModel.pushMoneyRequest.amount.toString().toDouble() + commission.toDouble()
                        bankViewModel.pushMoneyRequest.totalAmount = total.toString()
                        binding.transactionpinAmount.text = getString(R.string.amount_to_transfer,total.toString())
                    }else
                        if(!homeViewModel.cashInTransactionRequest.amount.isNullOrBlank()){
                            val total = homeViewModel.cashInTransactionRequest.amount.toString().toDouble() + commission.toDouble()
                            homeViewModel.cashInTransactionRequest.totalAmount = total.toString()
                            binding.transactionpinAmount.text = getString(R.string.amount_to_transfer,total.toString())
                        }

                }
                else -> {
                    // Falls back to a fixed text when the server message is null or empty.
                    if(!it.message.isNullOrEmpty())
                        UtilFunctions.showToast(
                            requireActivity(),
                            it.message
                        )
                    else
                        UtilFunctions.showToast(
                            requireActivity(),
                            "Unable to fetch Fees and Commission"
                        )

                }
            }
        }


        binding.transactionpinNextButton.setOnClickListener {
            if(fees_success == 1){

            // A blank PIN is ignored without any message.
            if (!binding.transactionpinTPinEdittext.text.isNullOrBlank()) {
                when(arguments?.getString("TransactionMode")){

                    "PUSH" -> {
                        bankViewModel.pushMoneyRequest?.let { pushMoneyRequest ->


                            when {
                                // Progress shows and the button hides before the call, so it
                                // cannot be sent twice. The outcome arrives in the
                                // pushMoneyToApsCardResponseModel observer below.
                                pushMoneyRequest.modeOfPayment == "APS" -> {
                                    binding.transactionpinProgressBar.visibility = View.VISIBLE
                                    binding.transactionpinNextButton.visibility = View.INVISIBLE

                                    pushMoneyRequest.transferPin =
                                        binding.transactionpinTPinEdittext.text.toString()
                                    bankViewModel.pushMoneyToApsCard(bankViewModel.pushMoneyRequest)
                                }

                                // For a bank transfer the PIN is only stored on the request.
                                // Submission continues on the screen this branch navigates to,
                                // with the same "PUSH" mode passed on.
                                pushMoneyRequest.modeOfPayment == "BANK" -> {
                                    /**
                                     * bank transfers
                                     */
                                    pushMoneyRequest.transferPin =
                                        binding.transactionpinTPinEdittext.text.toString()
                                    /**
                                     * not an own account transfer
                                     */
                                    if (!bankViewModel.pushMoneyRequest.ownAccountTransfer) {
                                        // Only reached when ownAccountTransfer is false.
                                        // Own-account transfers, and any modeOfPayment other than
                                        // "APS" or "BANK", do nothing on this tap.
                                        val bundle = Bundle()
                                        bundle.putString("TransactionMode", "PUSH")
                                        findNavController().navigate(
                                            R.id.action_addMoneyToWallet_to_bankTransactionPin,
                                            bundle
                                        )
                                    }


                                }

                            }


                        }

                    }
                    "CASH_IN" -> {
                        // The button hides before the null check. If the request were null it
                        // would stay hidden with no call running.
                        binding.transactionpinProgressBar.visibility = View.VISIBLE
                        binding.transactionpinNextButton.visibility = View.INVISIBLE
                        val transactionRequest  = homeViewModel.cashInTransactionRequest
                        if(transactionRequest!=null) {
                            // The currency field is set to the fixed value 1 on every cash-in
                            // submission.
                            transactionRequest.currency = 1
                            transactionRequest.transferPin =
                                binding.transactionpinTPinEdittext.text.toString()
                           // Only "BANK" goes to the bank endpoint. Every other mode, including
                           // null, uses cashInTransfer. Both replies arrive in
                           // cashInResponseModel.
                           if(transactionRequest.modeOfPayment == "BANK"){
                               homeViewModel.cashInBankTransfer(transactionRequest)
                           }else {
                               homeViewModel.cashInTransfer(transactionRequest)
                           }
                        }

                    }
                }

            }
        }else{
                // Shown when Next is tapped before a code-100 fee reply has been received.
                UtilFunctions.showToast(
                    requireActivity(),
                    "Unable to fetch Fees and Commission"
                )

            }
        }


        // Code 100 and other codes both finish the activity, so back navigation cannot return to a
        // completed attempt. Only a null reply keeps the screen open for a retry.
        homeViewModel.cashInResponseModel.observe(viewLifecycleOwner) {

            if(it!=null) {
                when (it.code) {
                    100 -> {
                        val intent = Intent(
                            requireActivity(),
                            SuccesFailStatusActivity::class.java
                        )
                        intent.putExtra("operationStatus", "PAYMENT_SUCCESS")
                        // The success screen receives the entered amount, not the totalAmount that
                        // includes the commission.
                        intent.putExtra("amount", homeViewModel.cashInTransactionRequest.amount)
                        startActivity(intent)
                        requireActivity().finish()
                    }
                    else -> {
                        UtilFunctions.showToast(
                            requireActivity(),
                            it.message
                        )
                        // The button is restored even though the activity finishes just below.
                        binding.transactionpinProgressBar.visibility = View.INVISIBLE
                        binding.transactionpinNextButton.visibility = View.VISIBLE

                        val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                        intent.putExtra("operationStatus", "PAYMENT_FAILURE")
                        startActivity(intent)
                        requireActivity().finish()

                    }
                }
            }else{
                // Restoring the button here lets the user submit again with the same request.
                UtilFunctions.showToast(
                    requireActivity(),
                    getString(R.string.error_msg)
                )
                binding.transactionpinProgressBar.visibility = View.INVISIBLE
                binding.transactionpinNextButton.visibility = View.VISIBLE
            }
        }

        // Same handling as the cash-in observer, but for the APS push call. The success screen
        // gets pushMoneyRequest.amount.
        bankViewModel.pushMoneyToApsCardResponseModel.observe(viewLifecycleOwner) {

            if(it!=null) {
                when (it.code) {
                    100 -> {
                        val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                        intent.putExtra("operationStatus", "PAYMENT_SUCCESS")
                        intent.putExtra("amount", bankViewModel.pushMoneyRequest.amount)
                        startActivity(intent)
                        requireActivity().finish()
                    }
                    else -> {
                        UtilFunctions.showToast(
                            requireActivity(),
                            it.message
                        )
                        binding.transactionpinProgressBar.visibility = View.INVISIBLE
                        binding.transactionpinNextButton.visibility = View.VISIBLE

                        val intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                        intent.putExtra("operationStatus", "PAYMENT_FAILURE")
                        startActivity(intent)
                        requireActivity().finish()

                    }
                }
            }else{
                // On a null reply the screen stays, and the progress bar and button are swapped
                // back so the PIN can be resubmitted.
                UtilFunctions.showToast(
                    requireActivity(),
                    getString(R.string.error_msg)
                )
                binding.transactionpinProgressBar.visibility = View.INVISIBLE
                binding.transactionpinNextButton.visibility = View.VISIBLE
            }
        }

    }
}
