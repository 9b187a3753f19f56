/*
 * Shows a paged list of merchants and lets the user open a top-up screen for one, start adding a
 * new merchant, or leave. The rows live in the HomeViewModel's userDetailsList, which the adapter
 * shares. The view model's LiveData drive the screen: lastPosition triggers a full redraw,
 * progressBar toggles the spinner, noDataFound raises a toast, and disableResponseModel can force
 * a reload from page 0. The EndlessScroller requests each page after the first as the user nears
 * the end of the list.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.ActivityMerchantManagementBinding
import com.selnonor.aurum.mipay.merchant.models.UserDetails
import com.selnonor.aurum.mipay.merchant.utils.EndlessScroller
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import com.selnonor.shahy.adapters.UsersListAdapter

class MerchantManagementActivity : AppCompatActivity(), UsersListAdapter.AddUserBalanceListener {
    lateinit var binding: ActivityMerchantManagementBinding
    /**
     * Scoped to this activity and kept across configuration changes, so its list can outlive a
     * single onCreate.
     */
    private val homeVM by viewModels<HomeViewModel>()
    private val userListAdapter: UsersListAdapter = UsersListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts from an empty list on every onCreate, so rows loaded before a recreation do not
        // sit next to a fresh first page.
        homeVM.userDetailsList.clear()
        homeVM.lastPosition.postValue(0)

        userListAdapter.addBalanceListner = this

        // The adapter gets the view model's own list. Later loads change that list in place and
        // show up through the notifyDataSetChanged call in the lastPosition observer.
        userListAdapter.submitList(homeVM.userDetailsList)

        UtilFunctions.changeStatusBarColor(window, Color.WHITE, isLight = true)
        val layoutmanager = LinearLayoutManager(this)
        binding.merchantManageRecyclerview.layoutManager = layoutmanager
        binding.merchantManageRecyclerview.adapter = userListAdapter

        binding.manageMerchantToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.merchantManageRecyclerview.addOnScrollListener(object :
            EndlessScroller(layoutmanager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Once listCompleted is set, no more pages are requested and the spinner is hidden
                // instead.
                if (!homeVM.listCompleted) {
                    homeVM.getMerchantBySubAgentIdList(
                        PrefUtils.getCustomerProfile(this@MerchantManagementActivity)?.agentId,
                        page
                    )
                } else {
                    binding.merchantManageProgressbar.visibility = View.GONE
                }
            }
        })

        homeVM.noDataFound.observe(this) {
            if (it) {
                showToast("No more data found!")
            }
        }

        homeVM.progressBar.observe(this) {
            if (it) {
                binding.merchantManageProgressbar.visibility = View.VISIBLE
            } else
                binding.merchantManageProgressbar.visibility = View.GONE
        }

        // Loads page 0; the scroll listener asks for the pages after it.
        homeVM.getMerchantBySubAgentIdList(PrefUtils.getCustomerId(this), 0)

        homeVM.lastPosition.observe(this) {
            if (it != null) {
                // Any non-null value only signals that the shared list changed, so the whole list
                // is redrawn; a null value is treated as a failed load.
                userListAdapter.notifyDataSetChanged()
            } else
                showToast(getString(R.string.error_msg))
        }

        binding.merchantManageAdd.setOnClickListener {
            val intent = Intent(this, UserRequestOtpActivity::class.java)
            intent.putExtra("USER", "Merchant")
            startActivity(intent)
            // Finishing keeps this list off the back stack, so it is rebuilt from page 0 the next
            // time it opens.
            finish()
        }

        homeVM.disableResponseModel.observe(this) {
            if (it != null) {
                // Code 100 counts as success: the list is emptied and reloaded from page 0. Other
                // codes only show the server message, and a null value is ignored.
                if (it.code == 100) {
                    showToast(it.message)
                    homeVM.userDetailsList.clear()
                    homeVM.lastPosition.postValue(0)
                    homeVM.getMerchantBySubAgentIdList(PrefUtils.getCustomerId(this), 0)
                } else
                    showToast(it.message)
            }
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onAddBalance(userDetails: UserDetails) {
        val intent = Intent(this, MerchantTopupActivity::class.java)
        // The chosen row is passed whole under the USER key.
        intent.putExtra("USER", userDetails)
        startActivity(intent)
    }
}
