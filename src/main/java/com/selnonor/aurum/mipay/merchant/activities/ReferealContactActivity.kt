/*
 * Displays the referral contact layout through view binding. Nothing is bound or listened to here,
 * so the screen shows only what the layout defines.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityReferealContactBinding

class ReferealContactActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReferealContactBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferealContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
