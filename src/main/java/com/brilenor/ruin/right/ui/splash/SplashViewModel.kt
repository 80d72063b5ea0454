/*
 * Drives the splash steps as LiveData, starting at TERMS. next advances only if the state still
 * equals the one the caller passes: TERMS or AGREED go to SDK_INIT, SDK_INIT goes to AD_LOAD, and
 * anything else goes to COMPLETE. For example, next(SKIP) while in SKIP gives COMPLETE.
 * updateState, loadAd and reset set a state with no such check.
 */
package com.brilenor.ruin.right.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel() {
    enum class AdState { TERMS, AGREED, SDK_INIT, AD_LOAD, COMPLETE, SKIP }

    val tag = "SplashViewModel"

    private val _state = MutableLiveData<AdState>()
    val state: LiveData<AdState> = _state

    fun start() {
        _state.value = AdState.TERMS
    }

    // Moves on only from the state the caller saw: a repeated or late call is ignored
    fun next(from: AdState) {
        if (_state.value != from) return
        _state.value = when (from) {
            AdState.TERMS, AdState.AGREED -> AdState.SDK_INIT
            AdState.SDK_INIT -> AdState.AD_LOAD
            else -> AdState.COMPLETE
        }
    }

    fun proceed() {
        // Does nothing before start, because the state is still null.
        _state.value?.let { next(it) }
    }

    fun proceed(from: AdState) = next(from)

    fun isInState(state: AdState) = _state.value == state

    fun updateState(state: AdState) {
        _state.value = state
    }

    fun reset() {
        _state.value = AdState.SKIP
    }

    fun loadAd(state: AdState) {
        _state.value = state
    }
}
