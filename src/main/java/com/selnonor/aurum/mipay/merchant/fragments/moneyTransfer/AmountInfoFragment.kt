/*
 * Collects a transfer amount, fetches the fee for it, then checks that the wallet covers amount
 * plus fee before moving on to receiver details. The Next button's label acts as the screen's
 * state: any edit switches it to the fee step, and a successful fee response switches it back to
 * "Next". The fee observer writes the amount, the fee and the total into the activity-scoped
 * transfer request. The balance observer later compares the wallet against that stored total, so
 * it uses whatever the last successful fee step saved.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.databinding.FragmentAmountInfoBinding
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.MoneyTransferViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AmountInfoFragment : Fragment() {

    private lateinit var binding: FragmentAmountInfoBinding
    /**
     * Activity-scoped, so the transfer request filled here is still reachable after navigating to
     * the receiver screen; the two view models below are scoped to this fragment only.
     */
    private val moneyTransferViewModel by activityViewModels<MoneyTransferViewModel>()
    private val homeViewModel by viewModels<HomeViewModel>()
    private val bankViewModel by viewModels<BankViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAmountInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.amountinfoToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // Fires after the Next click calls checkWalletBalance; only code 100 is acted on, and a
        // null response or any other code leaves the screen as it is.
        homeViewModel.walletBalanceResponseModel.observe(viewLifecycleOwner) { walletBalanceResponse ->
            if (walletBalanceResponse != null) {
                if (walletBalanceResponse.code == 100) {
                    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                    df.roundingMode = RoundingMode.DOWN

                    var walletBalance = ""
                    walletBalance = if (walletBalanceResponse.balanceAmount == null) {
                        df.format(0)
                    } else {
                        df.format(walletBalanceResponse.balanceAmount)
                    }

                    // Equality is enough to proceed: a balance of 102.50 against a stored total of
                    // "102.5" navigates.
                    if (walletBalance.toDouble() >= moneyTransferViewModel.moneyTransferRequest.amounttoCollect.toString()
                            .toDouble()
                    ) {
                        val action =
                            AmountInfoFragmentDirections.actionAmountInfoToReceiverInfo()
                        findNavController().navigate(action)
                    } else {
                        showToast("No balance in your wallet")
                    }
                }
            }
        }

        // The button label tells whether fees have already been fetched for the entered amount.
        binding.amountinfoNextbutton.setOnClickListener {

            // "Next" means a fee has been fetched since the last edit; any other label sends a new
            // fee request instead of checking the balance.
            if (binding.amountinfoNextbutton.text == "Next") {
                if (isInputsValid()) {
                    Log.d("amountinfo", "Transfer amount checked")

                    // The balance check runs only when isInputsValid passes; otherwise the field
                    // error is shown.
                    homeViewModel.checkWalletBalance(
                        PrefUtils.getCustomerProfile(requireActivity())?.walletNo,
                        PrefUtils.getCustomerProfile(requireActivity())?.userType
                    )
                }

            } else {
                val feesAndCommissionRequest =
                    FeeCommissionRequest()
                feesAndCommissionRequest.loginId = PrefUtils.getLoginId(requireActivity())
                feesAndCommissionRequest.serviceName = "SCAN_QR"
                feesAndCommissionRequest.transactionAmount =
                    binding.amountinfoAmount.text.toString()
                feesAndCommissionRequest.userType =
                    PrefUtils.getCustomerProfile(requireActivity())?.userType
                feesAndCommissionRequest.userId = PrefUtils.getCustomerId(requireActivity())
                // Stored before the call as well as on success, so the request holds the typed
                // text even when the fee response fails.
                moneyTransferViewModel.moneyTransferRequest.amounttoTransfer =
                    binding.amountinfoAmount.text.toString()


                bankViewModel.getFeesAndCommissionPT(feesAndCommissionRequest)
                // The button stays hidden until a fee response arrives; a null response or any code
                // other than 100 restores the button without updating the fees.
                binding.amountinfoProgressbar.visibility = View.VISIBLE
                binding.amountinfoNextbutton.visibility = View.GONE
            }
        }

        binding.amountinfoAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit, even one that restores the same amount, discards the fetched fee, so
                // Next cannot run again until a new fee response succeeds.
                binding.amountinfoNextbutton.text = "Get fees and commission"
            }
        })

        bankViewModel.feesAndCommissionResponseModel.observe(viewLifecycleOwner) { feesAndCommissionResponse ->
            if (feesAndCommissionResponse != null) {
                if (feesAndCommissionResponse.code == 100) {
                    moneyTransferViewModel.moneyTransferRequest.amounttoTransfer =
                        binding.amountinfoAmount.text.toString()
                    val feeAndCommission =
                        feesAndCommissionResponse.response?.feesAndCommissionAmount ?: 0.0

                    binding.amountinfoFeecommision.visibility = View.VISIBLE
                    binding.amountinfoFeecommision.text =
                        getString(R.string.fees_and_commission, feeAndCommission.toString())

                    binding.amountinfoTotalAmount.visibility = View.VISIBLE
                    moneyTransferViewModel.moneyTransferRequest.currency = 1
                    moneyTransferViewModel.moneyTransferRequest.feeAndCommission =
                        feeAndCommission.toString()
                    // Example: amount "100" and fee 2.5 give 102.5, which is stored as
                    // amounttoCollect "102.5"; amount text that cannot be parsed counts as 0.0.
                    val total =
                        (moneyTransferViewModel.moneyTransferRequest.amounttoTransfer?.toDoubleOrNull()
                            ?: 0.0) + feeAndCommission

                    binding.amountinfoTotalAmount.text =
                        getString(R.string.total_amount_to_pay, total.toString())
                    moneyTransferViewModel.moneyTransferRequest.amounttoCollect = total.toString()

                    binding.amountinfoNextbutton.text = "Next"
                }
            }
            // Runs on every emission, including null and failed ones, so the progress bar is
            // always replaced by the button once a response arrives.
            binding.amountinfoProgressbar.visibility = View.GONE
            binding.amountinfoNextbutton.visibility = View.VISIBLE
        }

    }

    private fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }


    /**
     * Only blank text is rejected here; the number format is not checked, so text that fails to
     * parse reaches the fee request unchanged.
     */
    private fun isInputsValid(): Boolean {
        if (binding.amountinfoAmount.text.isNullOrBlank()) {
            binding.amountinfoAmount.requestFocus()
            binding.amountinfoAmount.error = getString(R.string.enter_valid_amount)
            return false
        }
        return true
    }
}
