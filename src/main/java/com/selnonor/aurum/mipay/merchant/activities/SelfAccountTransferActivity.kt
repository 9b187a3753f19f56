/*
 * Displays the self account transfer layout through view binding and exposes two activity-scoped
 * view models, which other code can reach through public properties.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivitySelfAccountTransferBinding
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

class SelfAccountTransferActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySelfAccountTransferBinding
    /**
     * viewModels() creates each instance lazily on first access and keeps it for this activity
     * across configuration changes.
     */
    val homeVM: HomeViewModel by viewModels()
    val bankViewModel: BankViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelfAccountTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
