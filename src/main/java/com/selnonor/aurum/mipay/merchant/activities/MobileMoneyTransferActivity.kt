/*
 * Shows the mobile money transfer layout through its view binding and adds no listeners or data.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityMobileMoneyTransferBinding

class MobileMoneyTransferActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMobileMoneyTransferBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated first because its root is the view passed to setContentView.
        binding = ActivityMobileMoneyTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
