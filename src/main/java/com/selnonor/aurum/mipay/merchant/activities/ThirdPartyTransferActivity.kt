/*
 * Shows the third-party transfer screen by inflating its view binding and setting it as content;
 * nothing else is wired up.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityThirdPartyTransferBinding

class ThirdPartyTransferActivity : AppCompatActivity() {
    private lateinit var binding: ActivityThirdPartyTransferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThirdPartyTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }
}
