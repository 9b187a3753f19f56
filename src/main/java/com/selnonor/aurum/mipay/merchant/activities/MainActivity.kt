/*
 * Main screen that ties the bottom navigation bar to the navigation host fragment, and sets
 * English as the app language each time it is created.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.selnonor.aurum.mipay.merchant.R
import com.selnonor.aurum.mipay.merchant.databinding.ActivityMainBinding
import java.util.Locale

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        changeLanguage(this, "en")

        val navController: NavController = (supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController
        binding.mainBottomNav.setupWithNavController(navController)
    }

    /**
     * Sets the JVM default locale, then replaces the resources' configuration with a new
     * Configuration holding only that locale.
     */
    private fun changeLanguage(context: Context, lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
