/*
 * Lets an agent send stock to a sub agent in two steps: a fee request that returns the total to
 * pay, then the top-up itself. onCreate sets up LiveData observers on HomeViewModel and
 * UsersViewModel, plus click, text and dialog listeners that fill the userTopUpRequest held by
 * HomeViewModel. The button's label decides which step a click takes: a non-empty amount edit sets
 * it to the fees label, and a successful fee response switches it to "Add Stock". onResume
 * refreshes the stock balance, and the top-up goes ahead only once that balance has arrived and
 * covers the fee total. A list of the last three months of stock transfers is also loaded, and
 * tapping a row opens a bottom sheet.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.adapters.StockTxnAdapter
import com.selnonor.aurum.mipay.merchant.api.StockHistoryRequest
import com.selnonor.aurum.mipay.merchant.databinding.ActivitySubAgentTopupBinding
import com.selnonor.aurum.mipay.merchant.fragments.RecentTxnBottomSheetStock
import com.selnonor.aurum.mipay.merchant.fragments.UsersListDialogFragment
import com.selnonor.aurum.mipay.merchant.models.StockHistoryList
import com.selnonor.aurum.mipay.merchant.models.UserDetails
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils.getCustomerId
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils.getCustomerProfile
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.UsersViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts as listener for the sub agent picker and for the history adapter's rows; both hand the
 * chosen item back through the overrides at the end of the class.
 */
class SubAgentTopupActivity : AppCompatActivity(), UsersListDialogFragment.UserDialogListner,
    StockTxnAdapter.OpenTransactionListener {

    private val homeViewModel: HomeViewModel by viewModels()
    private lateinit var binding: ActivitySubAgentTopupBinding
    private val usersViewModel: UsersViewModel by viewModels()
    private lateinit var userListDialog: UsersListDialogFragment
    /**
     * Amount from the last successful fee response, 0.0 until one arrives or when the response
     * carries none; the send gate compares the balance against it.
     */
    var total:Double = 0.0
    lateinit var balance: String

    /**
     * Runs on every resume, not only at creation, so the balance shown reflects stock spent
     * elsewhere; the result arrives in the walletBalanceResponseModel observer.
     */
    override fun onResume() {
        super.onResume()
        val userData = getCustomerProfile(this)
        homeViewModel.checkStockBalance(userData?.walletNo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubAgentTopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userListDialog = UsersListDialogFragment.newInstance()
        userListDialog.userDialogListner = this
        val window = window
        UtilFunctions.changeStatusBarColor(
            window,
            resources.getColor(R.color.aurum_color_code, null),
            false
        )

        binding.subagentTopupToolbar.setNavigationOnClickListener {
            finish()
        }

        // Which id lists the sub agents depends on user type: a USER_AGENT uses its profile's
        // agentId, an AGENT uses its own customer id, and any other type loads nothing.
        if (getCustomerProfile(this)?.userType == "USER_AGENT") {
            homeViewModel.getSubAgentsByAgentId(getCustomerProfile(this)?.agentId)
        } else if (getCustomerProfile(this)?.userType == "AGENT") {
            homeViewModel.getSubAgentsByAgentId(getCustomerId(this))
        }


        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val date = Calendar.getInstance()
        val cur_time = date.time
        val currentDate = dateFormat.format(cur_time)
        val date2= Calendar.getInstance()
        // History window is the last three months up to now, formatted with ASCII digits, first
        // page of up to 100 entries.
        date2.add(Calendar.MONTH,-3)
        val mnth = date2.time
        val mnthLast = dateFormat.format(mnth)
        val stcHistoryRequest= StockHistoryRequest()
        stcHistoryRequest.accountNo=getCustomerProfile(this)?.walletNo.toString()
        stcHistoryRequest.fromDate=mnthLast
        stcHistoryRequest.toDate=currentDate
        stcHistoryRequest.page=0
        stcHistoryRequest.size=100
        // The adapter wraps stockList itself, so it shows whatever the history observer puts into
        // that list.
        var adapter = StockTxnAdapter(stockList, this)
        homeViewModel.getstockhistory(stcHistoryRequest)
        homeViewModel.recentStockTransferList.observe(this) { txncontent ->
            binding.airttimeTransactionRecyclerView.visibility = VISIBLE
            Log.e("lis1", txncontent.size.toString())
            // Clearing first makes each emission replace the list rather than append to it; the
            // history card is hidden when the result is empty.
            stockList.clear()
            stockList.addAll(txncontent)
            Log.e("list2", stockList.size.toString())
            if (stockList.size > 0) {
                binding.cardviewHistory.visibility = VISIBLE
            } else {
                binding.cardviewHistory.visibility = GONE
            }
            // The adapter and layout manager are attached again on every emission, which makes the
            // RecyclerView bind the refreshed list.
            binding.airttimeTransactionRecyclerView.adapter = adapter
            binding.airttimeTransactionRecyclerView.layoutManager = LinearLayoutManager(this)
        }

        homeViewModel.adduserTopupModel.observe(this) {

            if (it != null) {
                // Code 100 marks success. The screen then closes after showing the message; any
                // other code shows the message and brings the button back for a retry.
                if (it.code == 100) {
                    showToast(it.message)
                    finish()
                } else {
                    showToast(it.message)
                    binding.subagentTopupProgressbar.visibility = GONE
                    binding.subagentTopupBtn.visibility = VISIBLE
                }
            }
        }

        // Shows the response message either way, and closes the screen only on code 100.
        usersViewModel.authorisationResponse.observe(this) { response ->
            if (response != null) {
                if (response.code==100){
                    finish()
                    response.message?.let { showToast(it) }
                }else{
                    response.message?.let { showToast(it) }
                }
            }
        }

        // A null response counts as failure and restores the button. A non-null response with
        // another code changes nothing, so any earlier balance stays in place.
        homeViewModel.walletBalanceResponseModel.observe(this) {
            if (it != null) {
                if (it.code == 100) {
                    val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
                    df.roundingMode = RoundingMode.DOWN
                    // A missing balanceAmount is shown and stored as "0.00".
                    balance = if (it.balanceAmount == null) {
                        df.format(0)
                    } else {
                        df.format(it.balanceAmount)
                    }
                    binding.subagentTopupBalance.text = "Stock Balance :" + balance + " ؋ "
                }
            } else {
                val errorMessage = getString(R.string.error_msg)
                showToast(errorMessage)
                binding.subagentTopupBtn.visibility = VISIBLE
                binding.subagentTopupProgressbar.visibility = GONE
            }
        }


        // On success the label becomes "Add Stock", so the next click takes the top-up branch
        // instead of asking for fees again. A null or failed response shows its message and leaves
        // the label unchanged.
        usersViewModel.feeCommissionResponseModel.observe(this) {
            if (it != null && it.code == 100) {
                binding.subagentTopupBtn.text = "Add Stock"
                binding.subagentTopupBtn.visibility = VISIBLE
                binding.subagentTopupProgressbar.visibility = GONE
                if (it?.response.toString() == null) {
                    showToast(it?.message.toString())
                } else {
                    val amount = it?.response
                    // The total (amount and fee) is what the stock balance must cover.
                    total = amount ?: 0.0
                    binding.subagentTopupTotalAmount.visibility = VISIBLE
                    // Truncates to at most two decimals with the device locale's symbols, so
                    // 150.789 shows "150.78" and 150.0 shows "150".
                    val df = DecimalFormat("#.##")
                    df.roundingMode = RoundingMode.DOWN
                    binding.subagentTopupTotalAmount.text =
                        getString(R.string.total_amount, df.format(amount))
                }
            } else {
                showToast(it?.message.toString())
                binding.subagentTopupBtn.visibility = VISIBLE
                binding.subagentTopupProgressbar.visibility = GONE
            }
        }

        binding.subagentTopupBtn.setOnClickListener {
            if (isInputsValid()) {
                // The label picks the step. It still reads as the fees text until a fee response
                // succeeds.
                if (binding.subagentTopupBtn.text == getString(R.string.get_fees)) {
                    usersViewModel.getFeesAndCommission(
                        getCustomerProfile(this)?.walletNo,
                        homeViewModel.userTopUpRequest.receiverWallet,
                        homeViewModel.userTopUpRequest.requestAmount
                    )
                } else {
                    // Gate for sending stock: the stock balance must cover the total (amount and
                    // fee) of the last fee response. balance is lateinit and set only by the
                    // wallet observer, so a click before that response arrives is refused.
                    if(::balance.isInitialized && balance.toDouble() >= total) {
                        // The sender wallet and description are filled only at send time.
                        // isInputsValid sets the pin, the text watcher sets the amount, and the
                        // picker or intent extras set the receiver.
                        homeViewModel.userTopUpRequest.senderWallet =
                            getCustomerProfile(this)?.walletNo
                        homeViewModel.userTopUpRequest.description =
                            binding.subagentTopupDesc.text.toString()
                        homeViewModel.addUserTopUp(homeViewModel.userTopUpRequest)
                        binding.subagentTopupProgressbar.visibility = VISIBLE
                    }else{
                        // For example, balance "500.00" against a total of 520.0 is refused, and
                        // the amount field shows the error.
                        binding.subagentTopupAmount.error = "Insufficent Balance"
                        binding.subagentTopupAmount.requestFocus()
                        binding.subagentTopupBtn.visibility = VISIBLE
                        binding.subagentTopupProgressbar.visibility = GONE
                        return@setOnClickListener
                    }
                }
                // These run after the fee request or the top-up, leaving the progress bar showing
                // until a response re-enables the button.
                binding.subagentTopupBtn.visibility = GONE
                binding.subagentTopupProgressbar.visibility = VISIBLE
            }
        }

        // The chosen sub agent comes back through onUserDialogListner.
        binding.subagentTopupId.setOnClickListener {
            userListDialog.show(supportFragmentManager, "userList")
        }

        binding.subagentTopupAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any non-empty edit resets the label to the fees text, so a changed amount needs
                // a fresh fee lookup before it can be sent. Text that is not a number stores a
                // null amount.
                if (binding.subagentTopupAmount.text.length > 0) {
                    binding.subagentTopupBtn.text = getString(R.string.get_fees)
                    homeViewModel.userTopUpRequest.requestAmount =
                        binding.subagentTopupAmount.text.toString().toDoubleOrNull()
                } else {
                    homeViewModel.userTopUpRequest.requestAmount = null
                }
            }
        })

        // When extras are present, a sub agent is preselected. The cast requires a UserDetails
        // under "USER" whenever any extras exist.
        intent.extras?.let {
            val userData = it.getSerializable("USER") as UserDetails

            binding.subagentTopupCommision.text = userData.commissionPercentage
            binding.subagentTopupId.text = userData.firstName
            homeViewModel.userTopUpRequest.receiverWallet = userData.subAgentWallet
        }
    }

    /**
     * Checks in order and stops at the first failure: a receiver is chosen, the amount is not
     * blank, the pin is not blank. The pin is copied into the request only when every check
     * passes.
     */
    private fun isInputsValid():Boolean{
        if (homeViewModel.userTopUpRequest.receiverWallet.isNullOrBlank()){
            showToast("Please select a sub agent")
            return false
        }
        if(binding.subagentTopupAmount.text.toString().isBlank()){
            binding.subagentTopupAmount.error = "Enter an amount to topup"
            return false
        }
        if (binding.subagentTopupPin.text.toString().isBlank()){
            binding.subagentTopupPin.error = "Enter a valid pin"
            return false
        }else{
            binding.subagentTopupPin.error = null
            homeViewModel.userTopUpRequest.pin = binding.subagentTopupPin.text.toString()
        }
        return true
    }

    private fun showToast(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sets the same three fields as the intent extras, replacing any earlier choice.
     */
    override fun onUserDialogListner(userDetails: UserDetails) {
        binding.subagentTopupCommision.text = userDetails?.commissionPercentage
        binding.subagentTopupId.text = userDetails?.firstName

        homeViewModel.userTopUpRequest.receiverWallet = userDetails?.subAgentWallet
    }
    /**
     * Shared between the adapter and the history observer, and refilled in place on each emission.
     */
    val stockList:MutableList<StockHistoryList> = mutableListOf()
    /**
     * A tapped history row opens a bottom sheet for that transaction.
     */
    override fun openTransaction(transaction: StockHistoryList) {

        val sheet = RecentTxnBottomSheetStock.newInstance(transaction)
        sheet.show(supportFragmentManager, "recentTransaction") }
}
