/*
 * Displays the send money transfer layout by inflating its view binding in onCreate; the activity
 * defines no other state or behavior.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivitySendMoneyTransferBinding

class SendMoneyTransferActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySendMoneyTransferBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation comes after super.onCreate so that the activity is initialized first.
        binding = ActivitySendMoneyTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
