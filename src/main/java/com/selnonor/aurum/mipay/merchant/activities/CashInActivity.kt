/*
 * Only inflates its layout. The cash-in work runs in the hosted fragments, which share state
 * through the two public view models.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityCashInBinding
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

/**
 * Hosts cash_in_nav_graph. CashinFragment, TransactionPinFragment and ApsLayoutTransactionFragment
 * read the cash-in request from these activity-scoped view models.
 */
class CashInActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCashInBinding
    /**
     * by viewModels() creates the instance lazily on first access and keeps it across
     * configuration changes until the activity finishes.
     */
    val homeVM: HomeViewModel by viewModels()
    val bankViewModel: BankViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashInBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
