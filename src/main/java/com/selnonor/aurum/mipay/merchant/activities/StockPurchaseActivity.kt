/*
 * Lets a logged-in user buy stock in two steps from one button, and lists their stock purchases
 * from the last three months. On create it requests up to 100 history records and refills a list
 * that the adapter was built on whenever the view model publishes results; tapping a row opens a
 * bottom sheet. The first valid tap asks the view model for fees and commission. The reply adds
 * them to the entered amount and relabels the button. The second tap fills the view model's shared
 * purchase request and submits it. Fee, purchase and authorisation replies each arrive through
 * their own observed LiveData, and the toolbar, back press and completed flows go to MainActivity.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.adapters.StockPurchaseAdapter
import com.selnonor.aurum.mipay.merchant.api.FeeCommissionRequest
import com.selnonor.aurum.mipay.merchant.api.StockHistoryRequest
import com.selnonor.aurum.mipay.merchant.api.StockPurchaseHistoryList
import com.selnonor.aurum.mipay.merchant.api.StockTopupAuthorisationRequest
import com.selnonor.aurum.mipay.merchant.databinding.ActivityStockPurchaseBinding
import com.selnonor.aurum.mipay.merchant.fragments.RecentTxnBottomSheetStockPurchase
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StockPurchaseActivity : AppCompatActivity(), StockPurchaseAdapter.OpenTransactionListener {

    private lateinit var binding: ActivityStockPurchaseBinding
    private lateinit var transactionHistoryAdapter: StockPurchaseAdapter
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * The history adapter is built on this list, and the observer replaces its contents in place
     * rather than replacing the list, so the adapter keeps its reference to the rows shown.
     */
    val stockList : MutableList<StockPurchaseHistoryList> = mutableListOf()
    /**
     * Checks the amount before the PIN, so at most one field gets an error and focus per tap.
     * Blank means empty or whitespace only, and the description field is never required.
     */
    private fun isInputsValid(): Boolean {
        if (binding.stockPurchaseAmount.text.isNullOrBlank()) {
            binding.stockPurchaseAmount.error = "Please enter an Amount"
            binding.stockPurchaseAmount.requestFocus()
            return false
        } else if (binding.stockPurchaseTPinEdittext.text.isNullOrBlank()) {
            binding.stockPurchaseTPinEdittext.error = "Please enter a pin"
            binding.stockPurchaseTPinEdittext.requestFocus()
            return false
        } else {
            return true
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStockPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Navigation starts MainActivity and finishes this screen instead of popping the back
        // stack, matching the back-press callback below.
        binding.stockPurchaseToolbar.setNavigationOnClickListener {
            startActivity(
                Intent(this, MainActivity::class.java)
            )
            finish()

        }
        // Both ends of the history window use this pattern with a US locale, so the digits sent do
        // not depend on the device language.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)


        val dateTime = Calendar.getInstance().time
        val dateTime1 = Calendar.getInstance()

        // Moves the second calendar back three months, so the request covers three months ago up
        // to now.
        dateTime1.add(Calendar.MONTH, -3)
        val dateTime2 = dateTime1.time

        val currTime = dateFormat.format(dateTime)
        val lastTime = dateFormat.format(dateTime2)


        val stockPurchaseTransactionRequest = StockHistoryRequest()

        stockPurchaseTransactionRequest.accountNo = PrefUtils.getCustomerProfile(this)?.walletNo.toString()
        stockPurchaseTransactionRequest.fromDate = lastTime
        stockPurchaseTransactionRequest.toDate = currTime
        // Only the first page of at most 100 records is requested, so older purchases beyond that
        // count are not listed.
        stockPurchaseTransactionRequest.page = 0
        stockPurchaseTransactionRequest.size = 100

        // Passing this activity as the listener routes row taps to openTransaction.
        val stockPurchaseTransactionAdapter = StockPurchaseAdapter(this.stockList , this)

        // The request is sent before the observer is attached. LiveData hands an observer the
        // latest value once the activity is active, so the result is still delivered.
        homeViewModel.getstockpurchasehistory(stockPurchaseTransactionRequest)
        homeViewModel.recentStockPurchaseList.observe(this) { list ->
            run {
                binding.airttimeTransactionRecyclerView.visibility = View.VISIBLE
                Log.e("lis1", list.size.toString())
                this.stockList.clear()
                this.stockList.addAll(list)
                // An empty result hides the history card; any record shows it.
                if(this.stockList.size > 0){
                    binding.cardviewHistory.visibility = View.VISIBLE

                }
                else{
                    binding.cardviewHistory.visibility = View.GONE
                }

                Log.e("list2" , this.stockList.size.toString())

                // Adapter and layout manager are set again on every emission, which rebinds the
                // rows from the refilled list.
                binding.airttimeTransactionRecyclerView.adapter = stockPurchaseTransactionAdapter

                binding.airttimeTransactionRecyclerView.layoutManager = LinearLayoutManager(this)

            }
        }
        UtilFunctions.changeStatusBarColor(window, Color.WHITE, true)
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(this@StockPurchaseActivity, MainActivity::class.java))
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this , backPressedCallback)

        // Handles the fee step's reply. The button always comes back. Code 100 adds the fee to the
        // typed amount: 500 plus a fee of 12.5 gives 512.5. This total is stored as the shared
        // request's amount, shown through stock_to_be_credited, and the button becomes ADD STOCK,
        // so the next tap submits. Another code shows the message and keeps the label, so the next
        // tap fetches fees again. A null reply only restores the button.
        homeViewModel.feeCommissionResponseModel.observe(this) { response ->
            run {
                binding.stockPurchaseAdd.visibility = View.VISIBLE
                binding.stockPurchaseAddProgressbar.visibility = View.GONE
                if (response != null) {
                    if (response.code == 100) {
                        binding.stockPurchaseTotalAmount.visibility = View.VISIBLE
                        homeViewModel.stockPurchaseRequest.amount =
                            binding.stockPurchaseAmount.text.toString()
                                .toDouble() + response.response?.afacFeesAndCommissionAmount!!
                        binding.stockPurchaseTotalAmount.text =
                            this@StockPurchaseActivity.getString(
                                R.string.stock_to_be_credited,
                                homeViewModel.stockPurchaseRequest.amount.toString()
                            )
                        binding.stockPurchaseAdd.text = "ADD STOCK"


                    } else {
                        UtilFunctions.showToast(this, response.message)
                    }
                }

            }
        }
        // Any edit to the amount returns the button to the fee step, so a total worked out for an
        // earlier amount cannot be submitted without fetching fees again. PIN edits do not reset
        // it.
        binding.stockPurchaseAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.stockPurchaseAdd.text = "Get Fees and commission"
            }

        })
        // Handles authorisation of a purchase. Code 100 ends on MainActivity. Other codes show the
        // server message, and a null reply shows the generic error; both give the button back.
        homeViewModel.authorisationResponse.observe(this) { response ->
            run {
                binding.stockPurchaseAdd.visibility = View.VISIBLE
                binding.stockPurchaseAddProgressbar.visibility = View.GONE
                if (response != null) {
                    if (response.code == 100) {
                        startActivity(
                            Intent(
                                this@StockPurchaseActivity,
                                MainActivity::class.java
                            )
                        )
                        finish()
                    } else {
                        UtilFunctions.showToast(this, response.message)
                    }
                } else {
                    UtilFunctions.showToast(this, this.getString(R.string.error_msg))

                }

            }
        }

        // A successful purchase is followed by authorisation of the same reference number when
        // an agent made it; another user's purchase waits for its agent's authorisation, and the
        // flow ends on MainActivity. A refusal shows the message and gives the button back.
        homeViewModel.stockPurchaseResponseModel.observe(this) { response ->
            run {
                if (response != null) {
                    if (response.code == 100) {
                        val authorisationRequest = StockTopupAuthorisationRequest()
                        authorisationRequest.userId = PrefUtils.getCustomerId(this)
                        authorisationRequest.referenceNo = homeViewModel.stockPurchaseRequest.refNo
                        // The reference number is the refNo stored on the shared request when the
                        // purchase was submitted, so it matches the purchase just made.
                        authorisationRequest.statusId = 1
                        // The user type must equal AGENT exactly. Any other value, or a missing
                        // profile, takes the non-agent branch.
                        if (PrefUtils.getCustomerProfile(this)?.userType == "AGENT") {
                            homeViewModel.stockTopupAuthorisation(authorisationRequest)
                        } else {
                            UtilFunctions.showToast(this, response.message)
                            startActivity(Intent(this@StockPurchaseActivity, MainActivity::class.java))
                            finish()
                        }
                    } else {
                        binding.stockPurchaseAdd.visibility = View.VISIBLE
                        binding.stockPurchaseAddProgressbar.visibility = View.GONE
                        UtilFunctions.showToast(this, response.message)
                    }
                } else {
                    binding.stockPurchaseAdd.visibility = View.VISIBLE
                    binding.stockPurchaseAddProgressbar.visibility = View.GONE
                    UtilFunctions.showToast(this, this.getString(R.string.error_msg))
                }
            }
        }

        // The button label marks the step: fetch fees first, then submit the purchase
        binding.stockPurchaseAdd.setOnClickListener {
            if (isInputsValid()) {
                // The step is chosen by the button's current text. A label matching neither string
                // makes the tap do nothing.
                if (binding.stockPurchaseAdd.text == "Get Fees and commission") {
                    val feeCommissionRequest = FeeCommissionRequest()
                    feeCommissionRequest.loginId = PrefUtils.getLoginId(this)
                    feeCommissionRequest.serviceName = "STOCK_TRANSFER"
                    feeCommissionRequest.transactionAmount = binding.stockPurchaseAmount.text.toString()
                    feeCommissionRequest.walletNo = PrefUtils.getCustomerProfile(this)?.walletNo
                    feeCommissionRequest.userType = PrefUtils.getCustomerProfile(this)?.userType
                    // Hiding the button behind a progress bar stops a second request while one is
                    // pending. The reply observer shows the button again.
                    binding.stockPurchaseAdd.visibility = View.GONE
                    binding.stockPurchaseAddProgressbar.visibility = View.VISIBLE
                    homeViewModel.getfeesCommission(feeCommissionRequest)


                } else if (binding.stockPurchaseAdd.text == "ADD STOCK") {
                    val agentNo = (PrefUtils.getCustomerId(this))
                    val instance = Calendar.getInstance()
                    // The reference is the customer id followed by twelve digits of two-digit year
                    // down to seconds. For id 42 it is 42 followed by the yyMMddHHmmss stamp.
                    val truTime = SimpleDateFormat("yyMMddHHmmss", Locale.US).format(instance.time)
                    val referenceNumber = agentNo + truTime

                    homeViewModel.stockPurchaseRequest.refNo = referenceNumber
                    // requestAmount carries the amount as typed, while amount, set by the fee
                    // reply, already includes fees. Both travel on the same shared request, which
                    // is why the fee step has to come first.
                    homeViewModel.stockPurchaseRequest.requestAmount =
                        binding.stockPurchaseAmount.text.toString()
                    homeViewModel.stockPurchaseRequest.pin =
                        binding.stockPurchaseTPinEdittext.text.toString()
                    homeViewModel.stockPurchaseRequest.accountNo =
                        PrefUtils.getCustomerProfile(this)?.walletNo
                    homeViewModel.stockPurchaseRequest.currency = 1
                    // userId and the reference prefix both come from the stored customer id. The
                    // agent id is read separately from the profile.
                    homeViewModel.stockPurchaseRequest.userId = PrefUtils.getCustomerId(this)
                    homeViewModel.stockPurchaseRequest.description =
                        binding.stockPurchaseDescription.text.toString()
                    homeViewModel.stockPurchaseRequest.agentId =
                        PrefUtils.getCustomerProfile(this)?.agentId
                    binding.stockPurchaseAdd.visibility = View.GONE
                    binding.stockPurchaseAddProgressbar.visibility = View.VISIBLE
                    // The submitted object is the view model's own request, also read later by the
                    // purchase observer for the authorisation reference.
                    homeViewModel.stockPurchase(homeViewModel.stockPurchaseRequest)
                }
            }

        }

    }

    /**
     * Called by the adapter for a tapped row. It opens the detail bottom sheet for that record
     * under the recentTransaction tag.
     */
    override fun openTransaction(recentTxn: StockPurchaseHistoryList) {
        Log.e("hcjmdkj" , recentTxn.transactionNo.toString())
        RecentTxnBottomSheetStockPurchase.newInstance(recentTxn).show(supportFragmentManager, "recentTransaction")
    }
}
