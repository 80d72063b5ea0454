package com.brilenor.ruin.right.ui.firewall

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until this LiveData holds [value], then gives true. Runs on the main thread. */
suspend fun <T> LiveData<T>.awaitValue(value: T): Boolean = suspendCancellableCoroutine { cont ->
    val observer = object : Observer<T> {
        override fun onChanged(current: T) {
            if (current == value) {
                removeObserver(this)
                if (cont.isActive) cont.resume(true)
            }
        }
    }
    observeForever(observer)
    cont.invokeOnCancellation { removeObserver(observer) }
}
