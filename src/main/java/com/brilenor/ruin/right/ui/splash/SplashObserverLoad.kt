package com.brilenor.ruin.right.ui.splash

import ByteStrings.ByteCodec

/**
 * Скидаємо попередній стан і пробуємо
 * завантажити рекламу знов через viewModel.
 */
class SplashObserverLoad(
    private val activity: SplashActivity,
    private val viewModelCallback: SplashViewModel.AdState
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.reset()
        ByteCodec.decode(byteArrayOf(), byteArrayOf())
        activity.viewModel.loadAd(viewModelCallback)
    }
}
