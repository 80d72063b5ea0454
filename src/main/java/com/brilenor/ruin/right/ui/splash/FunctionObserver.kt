/*
 * Wraps a lambda as an Observer. Equality and hash follow the wrapped function, so two wrappers of
 * the same lambda count as the same observer, for example when removing it.
 */
package com.brilenor.ruin.right.ui.splash

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) && (this.getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
