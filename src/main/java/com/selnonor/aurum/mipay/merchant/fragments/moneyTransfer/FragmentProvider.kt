package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Supplies the fragment itself as view model owner. */
class FragmentProvider(internal val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        // Returns the same instance each time, so view models are scoped to this fragment.
        return fragment
    }
}
