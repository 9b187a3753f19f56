/*
 * Shows the add-money-to-wallet screen: onCreate inflates the view binding and sets its root as
 * content, with no listeners or data loading attached.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityAddMoneyToWalletBinding

class AddMoneyToWalletActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddMoneyToWalletBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddMoneyToWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)


    }
}
