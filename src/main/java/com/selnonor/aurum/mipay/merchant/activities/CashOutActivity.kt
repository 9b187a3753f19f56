/*
 * Sets its content view and nothing else. Both view models are public so that the fragments it
 * hosts can reach the same instances.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityCashOutBinding
import com.selnonor.aurum.mipay.merchant.viewmodels.BankViewModel
import com.selnonor.aurum.mipay.merchant.viewmodels.HomeViewModel

/**
 * Hosts cash_out_nav_graph. CashOutFragment and CashOutOtpFragment share cashOutTransactionRequest
 * through these activity-scoped view models.
 */
class CashOutActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCashOutBinding
    /**
     * Created lazily on first access and retained across rotation, so a request built on one
     * screen survives until the activity finishes.
     */
    val homeVM: HomeViewModel by viewModels()
    val bankViewModel: BankViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashOutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
