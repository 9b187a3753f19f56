/*
 * Produces the default view model factory of the activity hosting the fragment, so view models are
 * created with the activity's factory rather than the fragment's.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** Supplies the hosting activity's default view model factory. */
class ActivityViewModelFactoryProvider(internal val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The activity is looked up on every invocation, and requireActivity throws when the
        // fragment is detached.
        val defaultViewModelProviderFactory = fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
