/*
 * Collects a transaction PIN and submits one of four prepared payment requests, then sends the
 * user to a status screen with the outcome. The launching intent names an operation and carries
 * the request as JSON. onCreate parses that request, stores it on the activity-scoped
 * HomeViewModel or BankViewModel, and wires the Next button for that operation. Pressing Next
 * copies the typed PIN into the stored request and asks the view model to send it. LiveData
 * observers read the response code and the stored request's amount to build the status intent.
 * CASH_OUT, or any unmatched operation, leaves Next without a listener.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.api.CashInTransactionRequest
import com.selnonor.aurum.mipay.merchant.api.MobileRechargeRequest
import com.selnonor.aurum.mipay.merchant.api.PushMoneyRequest
import com.selnonor.aurum.mipay.merchant.api.WallettoWalletTransferRequest
import com.selnonor.aurum.mipay.merchant.databinding.ActivityTransactionPinBinding
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

class TransactionPinActivity : AppCompatActivity()
{
    /**
     * Both view models are scoped to this activity. The requests kept on them are the shared state
     * between the click handlers, which edit and send them, and the observers, which read their
     * amounts back.
     */
    private val homeVM : HomeViewModel by viewModels()
    private val bankViewModel : BankViewModel by viewModels()
    private lateinit var binding : ActivityTransactionPinBinding
    private lateinit var mobileRechargeRequest: MobileRechargeRequest
    private lateinit var pushMoneyRequest: PushMoneyRequest
    /**
     * Only the field for the intent's operation is ever assigned, so reading any other one throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wallettoWalletRequest: WallettoWalletTransferRequest
    private lateinit var cashInTransactionRequest: CashInTransactionRequest

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionPinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Request focus on the PIN input field
        binding.transactionpinTPinEdittext.requestFocus()

        // Get the operation type from the intent
        intent.getStringExtra("operation")?.let { operation ->
            when (operation) {
                "WALLET_TO_WALLET" -> {
                    // Each operation reads its JSON from a different extra key
                    // (wallettowalletRequest, cashIn, rechargeRequest, pushMoneyRequest), and the
                    // launching screen must use the matching key.
                    val walletRequest = intent.getStringExtra("wallettowalletRequest")
                    wallettoWalletRequest = Gson().fromJson(walletRequest, WallettoWalletTransferRequest::class.java)
                    // The request is stored on the view model before the button is wired. Both the
                    // click handler and the success observer work on homeVM's copy, not on this
                    // field.
                    homeVM.wallettoWalletRequest = wallettoWalletRequest
                    walletToWalletTransfer(wallettoWalletRequest)
                }
                "CASH_IN" -> {
                    val cashInRequest = intent.getStringExtra("cashIn")
                    cashInTransactionRequest = Gson().fromJson(cashInRequest, CashInTransactionRequest::class.java)
                    homeVM.cashInTransactionRequest = cashInTransactionRequest
                    cashInTransfer(cashInTransactionRequest)
                }
                "CASH_OUT" -> {
                }
                "RECHARGE_PAYMENT" -> {
                    val rechargeRequest = intent.getStringExtra("rechargeRequest")
                    // Recharge skips the activity field and keeps the parsed request only on the
                    // view model.
                    homeVM.mobileRechargeRequest = Gson().fromJson(rechargeRequest, MobileRechargeRequest::class.java)

                    mobileRecharge(homeVM.mobileRechargeRequest)
                }
                "PUSH_MONEY" -> {
                    val pushMoneyRequestJson = intent.getStringExtra("pushMoneyRequest")
                    pushMoneyRequest = Gson().fromJson(pushMoneyRequestJson, PushMoneyRequest::class.java)
                    bankViewModel.pushMoneyRequest = pushMoneyRequest
                    pushMoney(pushMoneyRequest)
                }
            }
        }

        //Observe wallet to wallet response status
        homeVM.walletToWalletTransferResponseModel.observe(this) { response ->
            if (response != null)
            {
                // Only code 100 counts as success: the status screen gets PAYMENT_SUCCESS and the
                // amount, and this activity finishes. Any other code opens PAYMENT_FAILURE but
                // keeps this activity with the button restored, so going back returns to PIN entry
                // for another try.
                if (response.code == 100)
                {
                    showToast(response.message)
                    val intent = Intent(this@TransactionPinActivity, SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_SUCCESS")
                    // The amount comes from the view model's request, which the click handler has
                    // already updated with the PIN.
                    intent.putExtra("amount",homeVM.wallettoWalletRequest.amount)
                    startActivity(intent)
                    finish()

                }
                else
                {
                    showToast(response.message)
                    binding.transactionpinProgressBar.visibility = View.INVISIBLE
                    binding.transactionpinNextButton.visibility = View.VISIBLE
                    val intent = Intent(this@TransactionPinActivity, SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_FAILURE")
                    startActivity(intent)
                }
            }
            else
            {
                // A null response shows the generic error and restores the button, without opening
                // a status screen.
                val msg = getString(R.string.error_msg)
                showToast(msg)
                binding.transactionpinProgressBar.visibility = View.INVISIBLE
                binding.transactionpinNextButton.visibility = View.VISIBLE
            }
        }

        //Observe recharge response status
        homeVM.mobileRechargeResponseModel.observe(this) { response ->
            if (response != null)
            {
                // Recharge has three outcomes, and its status strings are SUCCESS, INPROGRESS and
                // FAILURE rather than the PAYMENT_ variants used by the other operations.
                if (response.code == 100)
                {
                    showToast(response.message)
                    val intent = Intent(this@TransactionPinActivity, SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "SUCCESS")
                    intent.putExtra("amount",homeVM.mobileRechargeRequest.amount)
                    startActivity(intent)
                    finish()

                }
                else if (response.code == 103)
                {
                    showToast(response.message)
                    val intent = Intent(this@TransactionPinActivity, SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "INPROGRESS")
                    intent.putExtra("operationResponse",Gson().toJson(response))
                    intent.putExtra("customer_mobile",homeVM.mobileRechargeRequest.walletNo)
                    intent.putExtra("amount",homeVM.mobileRechargeRequest.amount)
                    startActivity(intent)
                    finish()
                }
                else
                {
                    showToast(response.message)
                    binding.transactionpinProgressBar.visibility = View.INVISIBLE
                    binding.transactionpinNextButton.visibility = View.VISIBLE
                    val intent = Intent(this@TransactionPinActivity, SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "FAILURE")
                    // Only the recharge failure passes the server message on to the status screen;
                    // the other failure paths send just the status.
                    intent.putExtra("message",response.message)
                    startActivity(intent)
                }
            }
            else
            {
                val msg = getString(R.string.error_msg)
                showToast(msg)
                binding.transactionpinProgressBar.visibility = View.INVISIBLE
                binding.transactionpinNextButton.visibility = View.VISIBLE
            }
        }

        //Observe cash in transfer response status
        homeVM.cashInResponseModel.observe(this) { response ->
            if (response != null)
            {
                // Unlike the other operations, a cash-in failure also finishes this activity, so
                // back does not return to PIN entry.
                if (response.code == 100)
                {
                    showToast(response.message)
                    val intent = Intent(this@TransactionPinActivity, SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_SUCCESS")
                    intent.putExtra("amount",homeVM.cashInTransactionRequest.amount)
                    startActivity(intent)
                    finish()

                }
                else
                {
                    showToast(response.message)
                    binding.transactionpinProgressBar.visibility = View.INVISIBLE
                    binding.transactionpinNextButton.visibility = View.VISIBLE
                    val intent = Intent(this@TransactionPinActivity, SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_FAILURE")
                    startActivity(intent)
                    finish()
                }
            }
            else
            {
                val msg = getString(R.string.error_msg)
                showToast(msg)
                binding.transactionpinProgressBar.visibility = View.INVISIBLE
                binding.transactionpinNextButton.visibility = View.VISIBLE
            }
        }

        //Observe push money response status
        bankViewModel.pushMoneyToApsCardResponseModel.observe(this) { response ->
            if (response != null)
            {
                // Push money results come from BankViewModel, and the amount is taken from its
                // stored pushMoneyRequest.
                if (response.code == 100)
                {
                    showToast(response.message)
                    val intent = Intent(this@TransactionPinActivity, SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_SUCCESS")
                    intent.putExtra("amount",bankViewModel.pushMoneyRequest.amount)
                    startActivity(intent)
                    finish()

                }
                else
                {
                    showToast(response.message)
                    binding.transactionpinProgressBar.visibility = View.INVISIBLE
                    binding.transactionpinNextButton.visibility = View.VISIBLE
                    val intent = Intent(this@TransactionPinActivity, SuccesFailStatusActivity::class.java)
                    intent.putExtra("operationStatus", "PAYMENT_FAILURE")
                    startActivity(intent)
                }
            }
            else
            {
                val msg = getString(R.string.error_msg)
                showToast(msg)
                binding.transactionpinProgressBar.visibility = View.INVISIBLE
                binding.transactionpinNextButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The parameter only acts as a null gate; the object edited and sent is
     * homeVM.cashInTransactionRequest. Each click rewrites currency and PIN on that same object,
     * so a retry sends the latest PIN.
     */
    private fun cashInTransfer(cashInTransactionRequest: CashInTransactionRequest?)
    {
        binding.transactionpinNextButton.setOnClickListener {
            binding.transactionpinProgressBar.visibility = View.VISIBLE
            binding.transactionpinNextButton.visibility = View.INVISIBLE

            // If the parsed request is null, nothing is sent and the progress bar stays shown with
            // the button hidden.
            cashInTransactionRequest?.let {
                homeVM.cashInTransactionRequest.apply {
                    // Currency is set to 1 on every submission, overriding whatever the incoming
                    // JSON carried.
                    currency = 1
                    transferPin = binding.transactionpinTPinEdittext.text.toString()
                }

                // A modeOfPayment of exactly "BANK" goes to cashInBankTransfer; any other value,
                // including null, goes to cashInTransfer.
                if (homeVM.cashInTransactionRequest.modeOfPayment == "BANK") {
                    homeVM.cashInBankTransfer(homeVM.cashInTransactionRequest)
                } else {
                    homeVM.cashInTransfer(homeVM.cashInTransactionRequest)
                }
            }
        }
    }

    /**
     * Uses the same gate-then-edit pattern as cash-in, but only the PIN is written into
     * homeVM.wallettoWalletRequest before sending.
     */
    private fun walletToWalletTransfer(wallettoWalletRequest: WallettoWalletTransferRequest?) {
        binding.transactionpinNextButton.setOnClickListener {
            binding.transactionpinProgressBar.visibility = View.VISIBLE
            binding.transactionpinNextButton.visibility = View.INVISIBLE

            wallettoWalletRequest?.let {
                homeVM.wallettoWalletRequest.apply {
                    transferPin = binding.transactionpinTPinEdittext.text.toString()
                }


                homeVM.walletToWalletTransfer(homeVM.wallettoWalletRequest)
            }
        }
    }

    /**
     * Push money works through BankViewModel rather than HomeViewModel. Its observer is
     * pushMoneyToApsCardResponseModel, so a response there settles this flow.
     */
    private fun pushMoney(pushMoneyRequest: PushMoneyRequest?) {
        binding.transactionpinNextButton.setOnClickListener {
            binding.transactionpinProgressBar.visibility = View.VISIBLE
            binding.transactionpinNextButton.visibility = View.INVISIBLE

            pushMoneyRequest?.let {
                bankViewModel.pushMoneyRequest.apply {

                    transferPin = binding.transactionpinTPinEdittext.text.toString()
                }


                bankViewModel.pushMoneyToApsCard(bankViewModel.pushMoneyRequest)
            }
        }
    }

    /**
     * The parameter is non-null and is not read inside the listener; the click uses
     * homeVM.mobileRechargeRequest directly.
     */
    private fun mobileRecharge(mobileRechargeRequest: MobileRechargeRequest) {
        binding.transactionpinNextButton.setOnClickListener {
            binding.transactionpinProgressBar.visibility = View.VISIBLE
            // GONE, unlike INVISIBLE elsewhere, frees the button's layout space while the request
            // runs. The recharge failure and null paths set it back to VISIBLE.
            binding.transactionpinNextButton.visibility = View.GONE

            homeVM.mobileRechargeRequest.apply {
                // The recharge request keeps its PIN in transactionPin, while the other request
                // types use transferPin.
                transactionPin = binding.transactionpinTPinEdittext.text.toString()
            }


            homeVM.mobileRecharge(homeVM.mobileRechargeRequest)
        }
    }

    /**
     * Every observer branch goes through here, so each outcome, including success, shows a short
     * toast before any navigation.
     */
    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
