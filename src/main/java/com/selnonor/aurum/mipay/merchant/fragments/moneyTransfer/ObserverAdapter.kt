/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, forwarding each changed value to
 * it.
 */
package com.selnonor.aurum.mipay.merchant.fragments.moneyTransfer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a Kotlin function to a LiveData [Observer]. */
internal class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two adapters are equal when they wrap the same function, so an observer rebuilt from the
     * same function matches an earlier one, for example in removeObserver; hashCode uses the same
     * delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
