/*
 * Wraps a fragment as a no-argument function that always returns that same instance.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.fragment.app.Fragment

class FragmentSourceProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
