/*
 * Shows the logged-in agent's stock transfer history for the last three months as a list, and
 * opens a detail bottom sheet for a tapped entry. onCreate starts the sub-agent lookup and the
 * history request through HomeViewModel, then observes recentStockTransferList. Each emission
 * refills the shared stockList that the adapter reads. onResume asks the same view model for a
 * fresh stock balance check whenever the screen returns to the foreground.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.adapters.StockTxnAdapter
import com.selnonor.aurum.mipay.merchant.api.StockHistoryRequest
import com.selnonor.aurum.mipay.merchant.databinding.ActivitySubagentStockhistoryBinding
import com.selnonor.aurum.mipay.merchant.fragments.RecentTxnBottomSheetSubagentStock
import com.selnonor.aurum.mipay.merchant.fragments.UsersListDialogFragment
import com.selnonor.aurum.mipay.merchant.models.StockHistoryList
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.UsersViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SubAgentStockHistoryActivity : AppCompatActivity(), StockTxnAdapter.OpenTransactionListener {
    private val usersViewModel: UsersViewModel by viewModels()
    private lateinit var binding: ActivitySubagentStockhistoryBinding
    private var userListDialog: UsersListDialogFragment? = null
    private val homeViewModel: HomeViewModel by viewModels()
    lateinit var balance : String
    val stockList: MutableList<StockHistoryList> = mutableListOf()
    var total = 0.0

    /**
     * Runs on every return to the foreground, so the balance check repeats after leaving and
     * coming back. Its result is not observed in this class.
     */
    override fun onResume() {
        super.onResume()
        val customerProfile = PrefUtils.getCustomerProfile(this@SubAgentStockHistoryActivity)
        homeViewModel.checkStockBalance(
            walletNo = customerProfile?.walletNo
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubagentStockhistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilFunctions.changeStatusBarColor(window, resources.getColor(R.color.aurum_color_code,null),false)
        binding.subagentTopupToolbar.setNavigationOnClickListener { finish() }

        // A USER_AGENT sends the agentId stored in its profile, and an AGENT sends its own
        // customer id. Any other user type makes no sub-agent request.
        if (PrefUtils.getCustomerProfile(this@SubAgentStockHistoryActivity)?.userType == "USER_AGENT"){
            homeViewModel.getSubAgentsByAgentId(
                agentId = PrefUtils.getCustomerProfile(this@SubAgentStockHistoryActivity)?.agentId
            )
        }
        else if (PrefUtils.getCustomerProfile(this@SubAgentStockHistoryActivity)?.userType == "AGENT"){
            homeViewModel.getSubAgentsByAgentId(
                agentId = PrefUtils.getCustomerId(this@SubAgentStockHistoryActivity)
            )
        }

        //////////////// /stock history ///////////////////
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val currentDate = java.util.Date()

        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        // Calendar.add keeps the time and clamps the day of month, so day 31 becomes day 30 when
        // the month three back has only 30 days.
        calendar.add(Calendar.MONTH, -3)

        val newDate = calendar.time
        // Both bounds use the same pattern and Locale.US, so the digits stay ASCII whatever the
        // device locale is.
        val endDate = sdf.format(currentDate)
        val fromDate = sdf.format(newDate)

        val request = StockHistoryRequest()
        request.accountNo = PrefUtils.getCustomerProfile(this@SubAgentStockHistoryActivity)?.walletNo.toString()
        request.fromDate = fromDate
        request.toDate = endDate
        request.page = 0
        request.size = 100
        // The adapter holds stockList itself, so the observer below changes the adapter's data by
        // refilling that list.
        val adapter = StockTxnAdapter(stockList, this)

       homeViewModel.getstockhistory(request)
        homeViewModel.recentStockTransferList.observe(this){
            binding.airttimeTransactionRecyclerView.visibility = View.VISIBLE
            Log.e("lis1",it.size.toString())
            // Clearing before addAll replaces the rows instead of appending them, so a repeated
            // emission adds no duplicates.
            stockList.clear()
            stockList.addAll(it)
            Log.e("list2",stockList.size.toString())
            if (stockList.size == 0){
                showToast("No data Found")
            }

            // Setting the adapter again on each emission makes the RecyclerView rebind every row
            // from the refilled list.
            binding.airttimeTransactionRecyclerView.adapter = adapter
            binding.airttimeTransactionRecyclerView.layoutManager = LinearLayoutManager(this@SubAgentStockHistoryActivity)
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * StockTxnAdapter calls this for a tapped row. The entry goes to the bottom sheet's
     * newInstance factory and is shown under the tag "recentTransaction".
     */
    override fun openTransaction(transaction: StockHistoryList) {
        val bottomSheet = RecentTxnBottomSheetSubagentStock.newInstance(transaction)
        bottomSheet.show(
            supportFragmentManager,
            "recentTransaction"
        )
    }
}
