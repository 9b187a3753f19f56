/*
 * Shows the merchant's wallet transactions in a paged list fetched through HomeViewModel, starting
 * with today's date range and the stored wallet number. The adapter wraps the view model's
 * recentTxnList, so the view model fills that list and the activity only tells the adapter which
 * rows changed, driven by lastPosition emissions. A bottom sheet edits the shared request: the
 * spinner sets the service at once, and the filter button applies the dates, empties the list and
 * fetches again. Back press collapses an open sheet first, otherwise it, like the toolbar, starts
 * MainActivity and finishes this screen.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnonor.aurum.mipay.merchant.adapters.TxnRvAdapter
import com.selnonor.aurum.mipay.merchant.databinding.ActivityTransactionHistoryBinding
import com.selnonor.aurum.mipay.merchant.fragments.RecentTxnBottomSheet
import com.selnonor.aurum.mipay.merchant.models.RecentTxn
import com.selnonor.aurum.mipay.merchant.utils.EndlessScroller
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the adapter's row-click listener, so tapping a transaction reaches openTransaction
 * below.
 */
class TransactionHistoryActivity : AppCompatActivity(), TxnRvAdapter.OpenTransactionListner {
    private val homeVM by viewModels<HomeViewModel>()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var currentDateTime: String
    private lateinit var transactionHistoryAdapter: TxnRvAdapter
    lateinit var binding: ActivityTransactionHistoryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.transactionHistoryBottomsheet.bottomSheet)

        // Holds only the day as yyyy-MM-dd, and Locale.US keeps the digits ASCII; the default
        // range is that day from 00:00:00 to 23:59:59.
        currentDateTime =
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time).toString()

        // The adapter gets the view model's list object itself, so every clear or append done on
        // homeVM.recentTxnList must be followed by a notify call here.
        transactionHistoryAdapter = TxnRvAdapter(homeVM.recentTxnList)
        transactionHistoryAdapter.openTransactionListner = this

        UtilFunctions.changeStatusBarColor(window, Color.WHITE, true)

        //   Initializing the date time for api call
        // default call
        homeVM.transactionHistoryRequest.fromDate = "$currentDateTime 00:00:00"
        homeVM.transactionHistoryRequest.toDate = "$currentDateTime 23:59:59"
        // A null serviceName means no service filter, the same value the spinner sets for "ALL".
        homeVM.transactionHistoryRequest.serviceName = null
        // The account number is null when no customer profile is stored.
        homeVM.transactionHistoryRequest.accountNo = PrefUtils.getCustomerProfile(this)?.walletNo

        // First page; its rows are shown once lastPosition emits.
        homeVM.getRecentTransactions(homeVM.transactionHistoryRequest)

        // back press
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle back press here

                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    startActivity(Intent(this@TransactionHistoryActivity, MainActivity::class.java))
                    finish()
                }
            }
        }
        // Bound to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, callback)

        val linearLayoutManager = LinearLayoutManager(this)
        binding.transactionHistoryRecyclerview.layoutManager = linearLayoutManager
        binding.transactionHistoryRecyclerview.adapter = transactionHistoryAdapter


        // on top listeners
        binding.transactionHistoryToolbar.setNavigationOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        // Shows the progress bar only while the view model reports true.
        homeVM.progressBar.observe(this) {
            if (!it) {
                binding.transactionHistoryProgressbar.visibility = View.GONE
            } else {
                binding.transactionHistoryProgressbar.visibility = View.VISIBLE
            }
        }
        binding.transactionHistoryFilter.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // bottom sheet
        homeVM.transactionHistoryRequest.fromDate = "$currentDateTime 00:00:00"
        homeVM.transactionHistoryRequest.toDate = "$currentDateTime 23:59:59"
        homeVM.transactionHistoryRequest.serviceName = null

        binding.transactionHistoryBottomsheet.bottomsheetfilterFilter.setOnClickListener {
            // Both bounds are read together, even if the user picked only one date. An unset picker
            // sends no bound.
            homeVM.transactionHistoryRequest.toDate =
                binding.transactionHistoryBottomsheet.bottomsheetfilterTodate.formattedDate?.plus(" 23:59:59")
            homeVM.transactionHistoryRequest.fromDate =
                binding.transactionHistoryBottomsheet.bottomsheetfilterFromdate.formattedDate?.plus(" 00:00:00")
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // The list is emptied and the adapter told before fetching, so the RecyclerView holds
            // no positions for rows that are gone.
            homeVM.recentTxnList.clear()
            // Reset so that scrolling may page the new filter until the view model marks it
            // complete.
            homeVM.listCompleted = false
            transactionHistoryAdapter.notifyDataSetChanged()
            homeVM.getRecentTransactions(homeVM.transactionHistoryRequest)
            // Pickers are cleared after their values were copied, so pressing filter again without
            // picking sends both bounds as null.
            binding.transactionHistoryBottomsheet.bottomsheetfilterTodate.setText(null)
            binding.transactionHistoryBottomsheet.bottomsheetfilterFromdate.setText(null)
        }

        binding.transactionHistoryBottomsheet.bottomsheetfilterServiceSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The check is on the item's text, so the entry must read exactly "ALL" to
                    // remove the service filter.
                    if (binding.transactionHistoryBottomsheet.bottomsheetfilterServiceSpinner.selectedItem.toString() == "ALL") {
                        homeVM.transactionHistoryRequest.serviceName = null
                    } else {
                        // Only stored in the request; nothing is fetched until the filter button
                        // is pressed.
                        homeVM.transactionHistoryRequest.serviceName =
                            binding.transactionHistoryBottomsheet.bottomsheetfilterServiceSpinner.selectedItem.toString()
                    }
                }

                // Nothing selected also clears the service filter.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    homeVM.transactionHistoryRequest.serviceName = null
                }
            }

        // pagination

        homeVM.lastPosition.observe(this) {
            binding.transactionHistoryProgressbar.visibility = View.GONE
            // it is the index of the first new row, so the rows after it are the new ones.
            transactionHistoryAdapter.notifyItemRangeInserted(it, homeVM.recentTxnList.size - it)
            // Each lastPosition emission replaces the scroll listener, so only one is active
            // and one scroll fires onLoadMore at most once.
            binding.transactionHistoryRecyclerview.clearOnScrollListeners()
            binding.transactionHistoryRecyclerview.addOnScrollListener(object :
                EndlessScroller(linearLayoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    // Once the view model marks the list complete, scrolling fetches nothing and
                    // only hides the bar.
                    if (!homeVM.listCompleted) {
                        homeVM.getRecentTransactions(homeVM.transactionHistoryRequest)
                    } else {
                        binding.transactionHistoryProgressbar.visibility = View.GONE

                    }
                }
            })
        }
    }

    /**
     * Called by the adapter for the tapped row; the sheet is shown under the tag
     * "recentTransaction".
     */
    override fun openTransaction(recentTxn: RecentTxn) {
        val recentTxnBottomSheet = RecentTxnBottomSheet.newInstance(recentTxn)
        recentTxnBottomSheet.show(supportFragmentManager, "recentTransaction")
    }
}
