/*
 * Displays the scan QR code layout through view binding in onCreate; the activity holds no other
 * state or behavior.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityScanQrCodeBinding

class ScanQrCodeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityScanQrCodeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before binding.root is read; reading the lateinit field any earlier throws.
        binding = ActivityScanQrCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
