/*
 * Returns the host activity's default ViewModel factory, looked up on every call. It throws if the
 * fragment is not attached to an activity.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
