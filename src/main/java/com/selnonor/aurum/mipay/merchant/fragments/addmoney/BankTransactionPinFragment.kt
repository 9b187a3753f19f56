/*
 * Collects a transaction PIN and submits one of three bank operations, chosen by the
 * "TransactionMode" argument: a balance check, a push to the bank, or a pull into the wallet.
 * Request objects come from the activity-scoped BankViewModel, filled by earlier screens; this
 * fragment only writes the PIN into them and calls the matching view-model method. For push and
 * pull it first asks for fees and commission, and the reply sets fees_success, which the push
 * submission checks. Each response observer either opens SuccesFailStatusActivity with an
 * operationStatus extra and finishes the host activity, or brings the button back and shows a
 * toast.
 */
package com.selnonor.aurum.mipay.merchant.fragments.addmoney

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.activities.SuccesFailStatusActivity
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.databinding.FragmentBankTransactionPinBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.text.DecimalFormat

class BankTransactionPinFragment : Fragment() {
    /**
     * activityViewModels returns the instance owned by the host activity, so requests and LiveData
     * results are shared with the other screens of the flow.
     */
    private val bankViewModel: BankViewModel by activityViewModels();
    private val homeViewModel: HomeViewModel by activityViewModels();
    /**
     * Assigned in onCreateView, so it may be touched only from onCreateView onward.
     */
    private lateinit var binding : FragmentBankTransactionPinBinding;
    // 1 once fees and commission were fetched successfully
    var fees_success = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBankTransactionPinBinding.inflate(inflater,container,false);
        return binding.root;
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white status bar comes back after another screen changes
        // it.
        UtilFunctions.changeStatusBarColor(requireActivity().window,Color.WHITE,true);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.e("bank", "trans")

        // Pops the screen first, then asks the view model to cancel any calls still running.
        binding.bankTransactionPinToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed();
            bankViewModel.cancelApiCalls();
        }

        // A missing or unknown mode keeps the layout's button text and sends no fee request.
        when(arguments?.getString("TransactionMode")) {
            "BALANCE" -> {
                binding.transactionpinNextButton.text = "CHECK BALANCE"
            }
            "PUSH_MONEY" -> {
                binding.transactionpinNextButton.text = "PUSH MONEY"

                // fetch fees and commission for this transaction
                val feesCommissionRequest = FeeCommissionRequest();
                // userType and walletNo become null when no customer profile is stored, because of
                // the safe calls.
                feesCommissionRequest.loginId = PrefUtils.getLoginId(requireActivity())
                feesCommissionRequest.serviceName = "PUSH_MONEY"
                feesCommissionRequest.transactionAmount = bankViewModel.pushMoneyRequest.amount;
                feesCommissionRequest.userType =  PrefUtils.getCustomerProfile(requireActivity())?.userType
                feesCommissionRequest.userId = PrefUtils.getCustomerId(requireActivity())
                feesCommissionRequest.walletNo = PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                // The reply arrives through feesAndCommissionResponseModel, observed below, not as
                // a return value.
                bankViewModel.getFeesAndCommissionFPW(feesCommissionRequest)


            }
            "PULL_MONEY" -> {
                binding.transactionpinNextButton.text = "ADD MONEY"
                // fetch fees and commission for this transaction
                val feesCommissionRequest = FeeCommissionRequest();
                feesCommissionRequest.loginId = PrefUtils.getLoginId(requireActivity())
                feesCommissionRequest.serviceName = "PULL_MONEY"
                // Pull mode takes its amount from addMoneyRequest, whereas push mode uses
                // pushMoneyRequest.
                feesCommissionRequest.transactionAmount = bankViewModel.addMoneyRequest.amount;
                feesCommissionRequest.userType =  PrefUtils.getCustomerProfile(requireActivity())?.userType
                feesCommissionRequest.userId = PrefUtils.getCustomerId(requireActivity())
                feesCommissionRequest.walletNo = PrefUtils.getCustomerProfile(requireActivity())?.walletNo
                bankViewModel.getFeesAndCommissionFPW(feesCommissionRequest)
            }
        }

        // This LiveData lives in the shared view model, so a value it already holds is delivered
        // once this view starts, even if it came from an earlier request.
        bankViewModel.feesAndCommissionResponseModel.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                when(it.code) {
                    100 -> {
                        fees_success = 1
                        // A missing response body or amount counts as zero deductions.
                        val deductions = it.response?.feesAndCommissionAmount?:0

                        // The total is built from pushMoneyRequest in every mode. For example, an
                        // amount of "100" and a fee of 5 give 105.0, stored as "105.0" in
                        // totalAmount and shown in the amount label.
                        if(!bankViewModel.pushMoneyRequest.amount.isNullOrBlank()) {
                            val enteredAmount = bankViewModel.pushMoneyRequest.amount.toString().toDouble()
                            val totalAmountToTransfer = deductions.toDouble() + enteredAmount

                            bankViewModel.pushMoneyRequest.totalAmount = totalAmountToTransfer.toString()

                            binding.transactionpinAmount.text = getString(R.string.amount_to_transfer, totalAmountToTransfer.toString())
                        }
                    }
                    else -> {
                        // A failed fee reply leaves fees_success unchanged and only shows the
                        // server message or the fallback text.
                        if (!it.message.isNullOrEmpty()) {
                            UtilFunctions.showToast(requireActivity(), it.message)
                        }
                        else {
                            UtilFunctions.showToast(requireActivity(), "Unable to fetch Fees and Commission")
                        }
                    }
                }
            }
        })

        binding.transactionpinNextButton.setOnClickListener {
            // A blank PIN makes the tap do nothing: no toast, no request.
            if(!binding.transactionpinTPinEdittext.text.isNullOrBlank()) {
                when (arguments?.getString("TransactionMode")) {
                    "BALANCE" -> {
                        binding.transactionpinProgressBar.setVisibility(View.VISIBLE);
                        binding.transactionpinNextButton.setVisibility(View.INVISIBLE);
                        // When the request is null, the progress bar stays visible and no call is
                        // made.
                        if(bankViewModel.checkBalanceRequest != null) {
                            bankViewModel.checkBalanceRequest!!.pin = binding.transactionpinTPinEdittext.text.toString()
                            bankViewModel.checkBankBalance(bankViewModel.checkBalanceRequest)
                        }
                    }
                    "PUSH_MONEY" -> {

                        // only proceed once fees and commission are known
                        if(fees_success == 1) {
                            // Checked only after fees_success, so a refused tap leaves the button
                            // visible and clickable.
                            if(bankViewModel.pushMoneyRequest != null) {
                                binding.transactionpinProgressBar.visibility = View.VISIBLE
                                binding.transactionpinNextButton.visibility = View.INVISIBLE
                                bankViewModel.pushMoneyRequest!!.pin = binding.transactionpinTPinEdittext.text.toString()
                                bankViewModel.pushMoneyToBank(bankViewModel.pushMoneyRequest)
                            }
                        }else{
                            // Returning here skips the GONE and progress-bar lines at the end of
                            // the listener.
                            UtilFunctions.showToast(requireActivity(),"Unable to fetch Fees and Commission")
                            return@setOnClickListener
                        }
                    }
                    "PULL_MONEY" -> {
                        binding.transactionpinProgressBar.setVisibility(View.VISIBLE)
                        binding.transactionpinNextButton.setVisibility(View.INVISIBLE)
                        if(bankViewModel.addMoneyRequest != null) {
                            bankViewModel.addMoneyRequest!!.pin = binding.transactionpinTPinEdittext.text.toString()
                            bankViewModel.pullMoneyFromBank(bankViewModel.addMoneyRequest)
                        }
                    }
                }
                // This runs after every mode branch, and also for an unknown mode. It hides the
                // button with GONE, replacing the INVISIBLE set above. It is skipped when a
                // PUSH_MONEY tap was refused for missing fees.
                binding.transactionpinProgressBar.setVisibility(View.VISIBLE)
                binding.transactionpinNextButton.setVisibility(View.GONE)
            }
        }

        bankViewModel.checkBalanceResponse.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                // 100 is the success code here; every other code goes to the failure screen.
                if (response.code == 100) {
                    var intent =
                        Intent(requireActivity(), SuccesFailStatusActivity::class.java);
                    intent.putExtra("operationStatus", "CHECK_BALANCE_STATUS_SUCCESS");
                    // "#.##" keeps at most two decimals and drops trailing zeros, with
                    // DecimalFormat's default HALF_EVEN rounding. For example, 1234.567 becomes
                    // "1234.57" and 10.0 becomes "10".
                    val pattern = "#.##"
                    val decimalFormat: DecimalFormat = DecimalFormat(pattern)
                    val r: String? = decimalFormat.format(response.balanceAmount)
                    Log.e("balance formatted",r.toString())
                    intent.putExtra("amount",r)
                    startActivity(intent)
                    // Finishing the host activity removes this PIN screen from the back stack, so
                    // Back from the status screen does not return here.
                    requireActivity().finish()

                } else {
                    // The button is restored and the toast is shown, but the failure screen is
                    // opened and the activity finished anyway.
                    binding.transactionpinProgressBar.setVisibility(View.GONE)
                    binding.transactionpinNextButton.setVisibility(View.VISIBLE)
                    UtilFunctions.showToast(requireActivity(), response.message)

                    var intent = Intent(requireActivity(), SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "CHECK_BALANCE_STATUS_FAILURE")
                    intent.putExtra("failure", response.message)
                    startActivity(intent)
                    requireActivity().finish()
                }
            } else {
                // A null response stays on this screen with the button back, so the user can try
                // again.
                binding.transactionpinProgressBar.setVisibility(View.GONE)
                binding.transactionpinNextButton.setVisibility(View.VISIBLE)
                UtilFunctions.showToast(
                    requireActivity(),
                    getString(R.string.error_msg)
                )
            }
        })

        // Handles the result of pullMoneyFromBank, started by the PULL_MONEY branch of the button
        // listener.
        bankViewModel.addMoneytoWalletResponsemodel.observe(viewLifecycleOwner,Observer{ response ->
            if (response != null) {
                if (response.code == 100) {
                    var intent =
                        Intent(requireActivity(), SuccesFailStatusActivity::class.java);
                    intent.putExtra("operationStatus", "PAYMENT_SUCCESS");
                    // The amount extra is the amount the user entered, taken from addMoneyRequest.
                    intent.putExtra("amount", bankViewModel.addMoneyRequest.amount)
                    startActivity(intent)
                    requireActivity().finish()

                } else {
                    // A non-empty message is treated as a definite failure. An empty one is shown
                    // as still in progress, with the amount and a fixed notice.
                    if (!response.message.isNullOrEmpty()) {
                        UtilFunctions.showToast(requireActivity(), response.message)
                        var intent =
                            Intent(requireActivity(), SuccesFailStatusActivity::class.java);
                        intent.putExtra("operationStatus", "PAYMENT_FAILURE");
                        intent.putExtra("failure", response.message)
                        startActivity(intent)
                        requireActivity().finish()

                    }
                    else{
                        var intent =
                            Intent(requireActivity(), SuccesFailStatusActivity::class.java);
                        intent.putExtra("operationStatus", "PAYMENT_INPROGRESS");
                        intent.putExtra("amount",bankViewModel.addMoneyRequest.amount)
                        intent.putExtra("msg","Your request is in progress. Please check your balance before attempting again!")

                        startActivity(intent)
                        requireActivity().finish()

                    }
                    // This runs after either status screen has been launched, so a non-empty
                    // message is toasted a second time.
                    UtilFunctions.showToast(
                        requireActivity(),
                        response.message
                    )

                }
                // Runs for every non-null response, including success. The views are still
                // attached because finish() does not destroy the activity at once.
                binding.transactionpinProgressBar.setVisibility(View.GONE)
                binding.transactionpinNextButton.setVisibility(View.VISIBLE)
            }
            else{
                binding.transactionpinProgressBar.setVisibility(View.GONE)
                binding.transactionpinNextButton.setVisibility(View.VISIBLE)
                UtilFunctions.showToast(
                    requireActivity(),
                    getString(R.string.error_msg)
                )
            }


        })

        // Handles the result of pushMoneyToBank, reached only after fees_success was set.
        bankViewModel.pushMoneyToApsCardResponseModel.observe(viewLifecycleOwner,Observer{ response ->
            if (response != null) {
                if (response.code == 100) {
                    var intent =
                        Intent(requireActivity(), SuccesFailStatusActivity::class.java);
                    intent.putExtra("operationStatus", "PAYMENT_SUCCESS");
                    // Sends the entered amount, not the totalAmount that includes fees.
                    intent.putExtra("amount", bankViewModel.pushMoneyRequest.amount)
                    startActivity(intent)
                    requireActivity().finish()

                } else {
                    // Same rule as the pull result: a non-empty message means failure, an empty
                    // one means in progress.
                    if (!response.message.isNullOrEmpty()) {
                        UtilFunctions.showToast(requireActivity(), response.message)
                        binding.transactionpinProgressBar.setVisibility(View.INVISIBLE)
                        binding.transactionpinNextButton.setVisibility(View.VISIBLE)
                        var intent =
                            Intent(requireActivity(), SuccesFailStatusActivity::class.java);
                        intent.putExtra("operationStatus", "PAYMENT_FAILURE");
                        intent.putExtra("failure", response.message)
                        startActivity(intent)
                        requireActivity().finish()

                    }else{
                        // The in-progress screen warns the user to check the balance before trying
                        // again.
                        var intent =
                            Intent(requireActivity(), SuccesFailStatusActivity::class.java);
                        intent.putExtra("operationStatus", "PAYMENT_INPROGRESS");
                        intent.putExtra("amount",bankViewModel.pushMoneyRequest.amount)
                        intent.putExtra("msg","Your request is in progress. Please check your balance before attempting again!")

                        startActivity(intent)
                        requireActivity().finish()

                    }

                }
            }
            else{
                // A null push response keeps the user on this screen and restores the button,
                // hiding the progress bar with INVISIBLE rather than GONE.
                UtilFunctions.showToast(
                    requireActivity(),
                    getString(R.string.error_msg)
                )
                binding.transactionpinProgressBar.setVisibility(View.INVISIBLE)
                binding.transactionpinNextButton.setVisibility(View.VISIBLE)
            }


        })

    }

}
