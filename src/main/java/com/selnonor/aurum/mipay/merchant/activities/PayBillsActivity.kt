/*
 * Displays the pay bills layout from its view binding and attaches no behavior to it.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityPayBillsBinding

class PayBillsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPayBillsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayBillsBinding.inflate(layoutInflater)
        // The binding's root becomes the activity's content view.
        setContentView(binding.root)
    }
}
