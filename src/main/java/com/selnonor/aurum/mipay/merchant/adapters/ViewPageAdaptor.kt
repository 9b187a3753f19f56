/*
 * Keeps two parallel lists, pages and titles, which addFragment grows together so one position
 * indexes both. addFragment never notifies the pager, so pages are added before the adapter is
 * attached.
 */
package com.selnonor.aurum.mipay.merchant.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2 with their tab titles, in the order they were added.
 */
class ViewPageAdaptor(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        titleList.add(title)
    }

    fun getPageTitle(position: Int): String {
        // For example, after adding A then B, position 1 gives B's title; a position never added
        // throws IndexOutOfBoundsException.
        return titleList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than building a new one.
        return fragmentList[position]
    }
}
