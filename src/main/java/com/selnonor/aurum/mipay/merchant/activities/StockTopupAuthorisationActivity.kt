/*
 * Lists stock top-up authorisation requests and sends an authorisation when a row's button is
 * tapped. onCreate chooses whose requests to load from the stored profile's user type. It then
 * observes three HomeViewModel streams: the request list fills the adapter, error strings show a
 * toast, and the authorisation result removes the tapped row. The tapped index is kept in position
 * between onStockTopupAuthClick and the result observer. Back navigation reopens MainActivity and
 * finishes this screen.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnonor.aurum.mipay.merchant.adapters.StockTopUpAuthorisationAdapter
import com.selnonor.aurum.mipay.merchant.api.StockTopupAuthorisationRequest
import com.selnonor.aurum.mipay.merchant.databinding.ActivityStockTopupAuthorisationBinding
import com.selnonor.aurum.mipay.merchant.models.StockTopUpAuthorisationDetails
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

class StockTopupAuthorisationActivity : AppCompatActivity(),
    StockTopUpAuthorisationAdapter.OnAdapterAuthoriseClickListner {
    private lateinit var binding: ActivityStockTopupAuthorisationBinding
    /**
     * Index of the row most recently sent for authorisation, read by the authorisationResponse
     * observer to decide which row to drop.
     */
    var position = 0


    private val homeViewModel: HomeViewModel by viewModels()
    private var topUpAuthorisationAdapter = StockTopUpAuthorisationAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStockTopupAuthorisationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Wired before the list is filled, so every row tap reaches onStockTopupAuthClick on this
        // activity.
        topUpAuthorisationAdapter.onAdapterAuthoriseClickListner = this

        // AGENT and SUBAGENT load requests by the logged-in customer id, while USER_AGENT loads by
        // the profile's agentId. Any other type, or a missing profile, starts no load here.
        if (PrefUtils.getCustomerProfile(this)?.userType == "AGENT") {
            homeViewModel.getStockAuthorisationRequests(PrefUtils.getCustomerId(this))
        } else if (PrefUtils.getCustomerProfile(this)?.userType == "USER_AGENT") {
            homeViewModel.getStockAuthorisationRequests(
                PrefUtils.getCustomerProfile(this)?.agentId
            )
        } else if (PrefUtils.getCustomerProfile(this)?.userType == "SUBAGENT") {
            homeViewModel.getStockAuthorisationRequests(PrefUtils.getCustomerId(this).toString())
        }

        UtilFunctions.changeStatusBarColor(
            this.window,
            Color.WHITE,
            true
        )

        binding.stockTopupAuthorisationToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Enabled from creation, this callback handles every back press, including the toolbar's,
        // which routes through the dispatcher.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val i = Intent(
                    this@StockTopupAuthorisationActivity,
                    MainActivity::class.java
                )
                startActivity(i)
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)



        homeViewModel.stockTopupAuthResponseList.observe(this) {
            // A null and an empty list both end in the "no data found" toast. The progress bar is
            // hidden on both branches.
            if (it.isNullOrEmpty()) {
                UtilFunctions.showToast(this, "no data found")
                binding.stockTopupAuthorisationProgressBar.visibility = View.GONE
            } else {
                topUpAuthorisationAdapter.submitList(it)
                binding.stockTopupAuthorisationProgressBar.visibility = View.GONE
            }
        }

        homeViewModel.errorString.observe(this) {
            UtilFunctions.showToast(this, it)
            binding.stockTopupAuthorisationProgressBar.visibility = View.GONE
        }
        binding.stockTopupAuthorisationRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = topUpAuthorisationAdapter
        }

        homeViewModel.authorisationResponse.observe(this) {
            if (it != null) {
                // Only code 100 drops the row. Any other code shows the response's message and
                // leaves the list unchanged.
                if (it.code == 100) {
                    // position is the row that onStockTopupAuthClick last sent; the list is
                    // resubmitted without it, as notifyItemRemoved alone leaves currentList whole.
                    topUpAuthorisationAdapter.submitList(topUpAuthorisationAdapter.currentList.filterIndexed { index, _ -> index != position })
                } else {
                    UtilFunctions.showToast(this, it.message)
                }
            }
        }

    }

    /**
     * Stores the row index first, then builds a request from the current customer id, the row's
     * referenceNo and statusId 1. The result arrives later through authorisationResponse. For
     * example, tapping row 2 sets position to 2, and a code 100 reply resubmits the list without
     * index 2.
     */
    override fun onStockTopupAuthClick(userDetails: StockTopUpAuthorisationDetails, pos: Int) {
        position = pos
        val authorisationRequest = StockTopupAuthorisationRequest()
        authorisationRequest.userId = PrefUtils.getCustomerId(this)
        authorisationRequest.referenceNo = userDetails.referenceNo
        authorisationRequest.statusId = 1
        homeViewModel.stockTopupAuthorisation(authorisationRequest)
    }
}
