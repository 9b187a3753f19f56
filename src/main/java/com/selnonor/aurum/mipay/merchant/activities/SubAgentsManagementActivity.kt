/*
 * Lists the signed-in agent's sub-agents in a paged RecyclerView, from which the user can top one
 * up or add a new one. The view model's list is cleared and reloaded from page 0 on create and
 * after a code-100 disableResponseModel reply. EndlessScroller asks for more pages until
 * listCompleted is set. A non-null lastPosition redraws the list, a null one shows an error toast,
 * and progressBar drives the spinner.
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
import com.selnonor.aurum.mipay.merchant.databinding.ActivitySubAgentsManagementBinding
import com.selnonor.aurum.mipay.merchant.models.UserDetails
import com.selnonor.aurum.mipay.merchant.utils.EndlessScroller
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.utils.UtilFunctions
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel
import com.selnonor.shahy.adapters.UsersListAdapter

class SubAgentsManagementActivity : AppCompatActivity(), UsersListAdapter.AddUserBalanceListener {

    lateinit var binding: ActivitySubAgentsManagementBinding
    private val homeVM: HomeViewModel by viewModels()
    private val usersListAdapter = UsersListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubAgentsManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model outlives a recreated activity, so its list is emptied first; otherwise
        // page 0 would be appended again to rows already held.
        homeVM.userDetailsList.clear()
        homeVM.lastPosition.postValue(0)
        // Routes each row's add-balance action to onAddBalance below.
        usersListAdapter.addBalanceListner = this
        usersListAdapter.submitList(homeVM.userDetailsList)
        UtilFunctions.changeStatusBarColor(window, Color.WHITE, true)
        val layoutManager = LinearLayoutManager(this)
        binding.subAgentsManageRecyclerview.layoutManager = layoutManager
        binding.subAgentsManageRecyclerview.adapter = usersListAdapter
        homeVM.getSubAgentsByAgentIdList(PrefUtils.getCustomerId(this), 0)
        binding.managesubAgentToolbar.setNavigationOnClickListener {
            finish()
        }
        // Any non-null value redraws every row; the number itself is not read here.
        homeVM.lastPosition.observe(this) {
            if (it != null) {
                usersListAdapter.notifyDataSetChanged()
            } else {
                showToast(getString(R.string.error_msg))
            }
        }
        homeVM.progressBar.observe(this) {
            if (it)
                binding.subAgentsManageProgressbar.visibility = View.VISIBLE
            else
                binding.subAgentsManageProgressbar.visibility = View.GONE
        }
        // page comes from EndlessScroller; once listCompleted is true no request is made, so the
        // spinner is hidden here because no load will hide it.
        binding.subAgentsManageRecyclerview.addOnScrollListener(object : EndlessScroller(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if (!homeVM.listCompleted)
                    homeVM.getSubAgentsByAgentIdList(PrefUtils.getCustomerProfile(this@SubAgentsManagementActivity)?.agentId, page)
                else
                    binding.subAgentsManageProgressbar.visibility = View.GONE
            }
        })
        homeVM.disableResponseModel.observe(this) {
            it?.let {
                // Only code 100 clears the list and reloads from page 0; any other code just shows
                // the message.
                if (it.code == 100) {
                    showToast(it.message)
                    homeVM.userDetailsList.clear()
                    homeVM.lastPosition.postValue(0)
                    homeVM.getSubAgentsByAgentIdList(PrefUtils.getCustomerId(this), 0)
                } else {
                    showToast(it.message)
                }

            }
        }

        // Finishing after the launch takes this screen off the back stack, so the list is rebuilt
        // from page 0 if it is opened again.
        binding.subAgentsManageAdd.setOnClickListener {
            val intent = Intent(this@SubAgentsManagementActivity, UserRequestOtpActivity::class.java)
            intent.putExtra("USER", "Sub Agent")
            startActivity(intent)
            finish()
        }

    }

    private fun showToast(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }


    /**
     * This activity keeps running, so going back returns to the current list without a reload.
     */
    override fun onAddBalance(userDetails: UserDetails) {
        val intent = Intent(this@SubAgentsManagementActivity, SubAgentTopupActivity::class.java)
        // UserDetails is passed as an extra, so it must be a type Intent can carry.
        intent.putExtra("USER", userDetails)
        startActivity(intent)
    }

}
