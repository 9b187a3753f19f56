/*
 * Displays the money transfer layout from its generated binding, with no handlers or loading of
 * its own.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityMoneyTransferActvityBinding

class MoneyTransferActvity : AppCompatActivity() {
    private lateinit var binding : ActivityMoneyTransferActvityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoneyTransferActvityBinding.inflate(layoutInflater)
        // The screen content is the binding's root view.
        setContentView(binding.root)
    }
}
