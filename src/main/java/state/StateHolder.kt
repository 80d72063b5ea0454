/*
 * Alias of MutableStateFlow, with a factory that takes the initial value.
 */
package state

import kotlinx.coroutines.flow.MutableStateFlow

typealias StateHolder<T> = MutableStateFlow<T>

object StateHolders {
    fun <T> of(value: T): StateHolder<T> = MutableStateFlow(value)
}
