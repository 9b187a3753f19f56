/*
 * Screen that shows three plan pages (Data, Airtime Topup, Bundle) in a ViewPager with linked
 * tabs. The order of the addFragment calls sets each page's index, and the tab mediator uses that
 * same index to read the page title back from the adapter.
 */
package com.selnonor.aurum.mipay.merchant.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selnonor.aurum.mipay.merchant.adapters.ViewPageAdaptor
import com.selnonor.aurum.mipay.merchant.databinding.ActivityBrowsePlanBinding
import com.selnonor.aurum.mipay.merchant.fragments.AirTimeFragment
import com.selnonor.aurum.mipay.merchant.fragments.BundleFragment
import com.selnonor.aurum.mipay.merchant.fragments.DataFragment

class BrowsePlanActivity : AppCompatActivity() {
    private lateinit var binding :ActivityBrowsePlanBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowsePlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter must be filled and attached to the pager before the mediator is attached,
        // because the tabs are built from the adapter's pages.
        val viewPageAdaptor = ViewPageAdaptor(this)
        viewPageAdaptor.addFragment(DataFragment(),"Data")
        viewPageAdaptor.addFragment(AirTimeFragment(),"Airtime Topup")
        viewPageAdaptor.addFragment(BundleFragment(),"Bundle")
        binding.browseplanViewpager.adapter = viewPageAdaptor
        // Index 0 is the first page added, the Data page.
        binding.browseplanViewpager.setCurrentItem(0)
        // Each tab's text comes from getPageTitle at its position, so tab labels follow the
        // addFragment order.
        TabLayoutMediator(binding.browsePlanAppbarTab,binding.browseplanViewpager){ tab: TabLayout.Tab, i: Int ->
            tab.text = viewPageAdaptor.getPageTitle(i)
        }.attach()

        binding.browseplanMainToolBar.setNavigationOnClickListener {
            finish()
        }
    }
}
