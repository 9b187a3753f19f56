/*
 * Shows the full KYC layout and passes the phone and mail extras from the launching intent to the
 * activity-scoped SignUpVM.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityFullKycBinding
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM

class FullKycActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFullKycBinding
    private val signUpViewModel: SignUpVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityFullKycBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Either extra is null if the launching intent lacks it. That null is stored on the view
        // model unchanged.
        val phone=intent.getStringExtra("phone")
        val mail=intent.getStringExtra("mail")
        signUpViewModel.phone = phone
        signUpViewModel.mail = mail
    }
}
