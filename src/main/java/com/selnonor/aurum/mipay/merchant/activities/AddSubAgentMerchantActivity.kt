/*
 * Sets the add sub-agent merchant layout, starts a fees-and-commission request for the stored
 * login id, and copies the USER, phone and mail intent extras into the activity-scoped
 * UsersViewModel.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.utils.PrefUtils
import com.selnonor.aurum.mipay.merchant.viewmodels.UsersViewModel

class AddSubAgentMerchantActivity : AppCompatActivity() {
    private val usersViewModel : UsersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_sub_agent_merchant)

        usersViewModel.feesAndCommission(
            PrefUtils.getLoginId(
                this
            ))
        val userType = intent.getStringExtra("USER")
        // The USER extra is required: if it is missing, this line throws. Phone and mail may be
        // null and are stored as given.
        usersViewModel.user = userType!!
        val mobileNumber = intent.getStringExtra("phone")
        usersViewModel.phone = mobileNumber
        val mail = intent.getStringExtra("mail")
        usersViewModel.mail = mail

    }
}
