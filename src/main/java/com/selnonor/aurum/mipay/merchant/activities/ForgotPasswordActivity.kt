package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.selnonor.aurum.mipay.merchant.databinding.ActivityForgotPasswordBinding
import com.selnonor.aurum.mipay.merchant.viewmodels.SignUpVM

/**
 * Hosts forgot_password_nav_graph: email, reset OTP, then the new password. The fragments share
 * this activity-scoped view model.
 */
class ForgotPasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityForgotPasswordBinding
    /**
     * Lazy and never read in this class, so this declaration alone does not create the instance.
     */
    private val signUpViewModel: SignUpVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
