/*
 * Shows the bank cards screen: onCreate inflates the view binding and makes its root the content
 * view.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityBankCardsBinding

class BankCardsActivity : AppCompatActivity() {
    /**
     * Holds the inflated views; this is valid only after onCreate assigns it.
     */
    private lateinit var binding: ActivityBankCardsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankCardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
