/*
 * Lists the agent users linked to the signed-in account and lets the user disable one or open a
 * sheet to add a role. loadRoles picks an id from the stored profile by user type and asks
 * HomeViewModel for the list, and the userrAgentsByAgentIdResponse observer feeds the adapter. A
 * disable goes through the confirm dialog in onDisableUser. The disableResponseModel observer then
 * reloads the list on success, so the two observers together keep the list current.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.adapters.UserAgentsListAdapter
import com.selnonor.aurum.mipay.merchant.databinding.ActivityAddAgentRolesBinding
import com.selnonor.aurum.mipay.merchant.fragments.AddAgentRoleBottomSheet
import com.selnonor.aurum.mipay.merchant.models.UserAgentDeatils
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

class AddRolesActivity : AppCompatActivity(),UserAgentsListAdapter.DisableUserListener {
    private lateinit var binding: ActivityAddAgentRolesBinding
    private val homeVM by viewModels<HomeViewModel>()

    private val usersListAdapter = UserAgentsListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddAgentRolesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set before any rows are bound, so the adapter can route disable taps back to
        // onDisableUser.
        usersListAdapter.disableUser = this

        binding.subagentsList.apply {
            layoutManager = LinearLayoutManager(this@AddRolesActivity)
            adapter = usersListAdapter
        }
        loadRoles()
        // A null response counts as a failure and shows the generic error. Code 100 with a null or
        // empty userDetails clears the list and shows the no-data toast.
        homeVM.userrAgentsByAgentIdResponse.observe(this){
            if (it !=null){
                if (it.code == 100){
                    if (it.userDetails != null && it.userDetails!!.isNotEmpty()) {
                        usersListAdapter.submitList(it.userDetails)
                    }else{
                        showToast(getString(R.string.no_data_found))
                        usersListAdapter.submitList(listOf())
                    }
                }
                // Runs for any non-null response, including codes other than 100. Those codes keep
                // the current list and show no toast.
                usersListAdapter.notifyDataSetChanged()
            }else{
                showToast(getString(R.string.error_msg))
            }
        }
        homeVM.disableResponseModel.observe(this){
            if (it != null){
                if (it.code == 100){
                    showToast(it.message)
                    // After a successful disable the list is refetched with the same id.
                    loadRoles()
                }else{
                    showToast(it.message)
                }
            }
        }

        binding.subagentAdduser.setOnClickListener {
            AddAgentRoleBottomSheet.newInstance().show(
                supportFragmentManager,
                "Add Agent role"
            )

        }
    }
    private fun loadRoles() {
        // SUBAGENT and AGENT use the stored customer id, USER_AGENT uses the profile agentId and
        // USER_SUBAGENT its subAgentId. Any other type, or a missing profile, sends no request.
        when(PrefUtils.getCustomerProfile(this)?.userType){
            "SUBAGENT" ->{ homeVM.getRolesByAgentId(PrefUtils.getCustomerId(this))}
            "USER_AGENT" ->{ homeVM.getRolesByAgentId(PrefUtils.getCustomerProfile(this)?.agentId)}
            "USER_SUBAGENT" ->{  homeVM.getRolesByAgentId(PrefUtils.getCustomerProfile(this)?.subAgentId)}
            "AGENT" ->{ homeVM.getRolesByAgentId(PrefUtils.getCustomerId(this))}
        }
    }

    /**
     * A null message is skipped, so responses without text show nothing.
     */
    private fun showToast(msg: String?) {
        msg?.let {
            Toast.makeText(
                this,
                it,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Only confirms the disable and fires disableAgentUser; the result arrives through the
     * disableResponseModel observer. The dialog can't be dismissed by back or an outside tap.
     */
    override fun onDisableUser(deatils: UserAgentDeatils) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.are_u_sure_to_delete))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.delete))  { _, _-> homeVM.disableAgentUser(deatils?.id)}
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }

        val alert = builder.create()
        alert.show()
    }

}
