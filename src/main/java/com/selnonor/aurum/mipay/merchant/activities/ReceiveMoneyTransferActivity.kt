/*
 * Displays the receive-money-transfer layout through view binding. No listeners or data are
 * attached here, so the screen shows only what the layout defines.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityReceiveMoneyTransferBinding

class ReceiveMoneyTransferActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReceiveMoneyTransferBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiveMoneyTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
