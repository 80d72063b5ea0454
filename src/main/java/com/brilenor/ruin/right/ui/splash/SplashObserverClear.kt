package com.brilenor.ruin.right.ui.splash

import ByteStrings.ByteCodec

/**
 * одразу скидаємо попередній стан і пробуємо
 * завантажити рекламу знов через viewModel
 */
class SplashObserverClear(
    private val activity: SplashActivity,
    private val viewModelCallback: SplashViewModel.AdState
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.reset()
        ByteCodec.decode(byteArrayOf(), byteArrayOf())
        activity.viewModel.loadAd(viewModelCallback)
    }
}
