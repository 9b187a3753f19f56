/*
 * Shows the airtime top-up screen by inflating its view binding and setting the root as content.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityAirtimeTopupBinding

class AirtimeTopupActivity : AppCompatActivity() {
    /**
     * This is lateinit and is assigned in onCreate, so reading it earlier throws.
     */
    private lateinit var binding: ActivityAirtimeTopupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAirtimeTopupBinding.inflate(layoutInflater)
        setContentView(binding.root)


    }
}
