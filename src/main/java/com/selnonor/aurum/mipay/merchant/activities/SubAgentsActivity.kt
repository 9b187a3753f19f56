/*
 * Screen whose only action is a button that opens AddSubAgentBottomSheet for adding a sub agent.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivitySubAgentsBinding
import com.selnonor.aurum.mipay.merchant.fragments.AddSubAgentBottomSheet

class SubAgentsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySubAgentsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubAgentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.subagentAdduser.setOnClickListener {

            // Every tap creates a new sheet instance and shows it under the tag "Add Sub Agent".
            AddSubAgentBottomSheet.newInstance().show(supportFragmentManager, "Add Sub Agent")
        }
    }
}
