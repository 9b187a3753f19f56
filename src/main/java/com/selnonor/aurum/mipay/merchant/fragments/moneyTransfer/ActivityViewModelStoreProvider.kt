/*
 * Returns the hosting activity's view model store, so view models kept there live as long as the
 * activity rather than this fragment.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/** Supplies the hosting activity's [ViewModelStore]. */
class ActivityViewModelStoreProvider(internal val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // requireActivity throws when the fragment is not attached.
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
