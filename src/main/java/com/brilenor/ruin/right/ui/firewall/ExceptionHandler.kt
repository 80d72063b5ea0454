/*
 * Coroutine exception handler that, on any uncaught failure, sets the firewall's dismiss and
 * refreshing LiveData flags to false, ignoring the exception itself.
 */
package com.brilenor.ruin.right.ui.firewall

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under the CoroutineExceptionHandler key, so coroutines carrying it in their context
 * route uncaught exceptions here.
 */
class ExceptionHandler(
    private val firewall: MainFirewall
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        firewall.dismissLiveData.postValue(false)
        firewall.refreshingLiveData.value = false
    }
}
