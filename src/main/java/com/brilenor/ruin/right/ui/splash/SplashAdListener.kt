/*
 * Handles splash ad callbacks for SplashActivity. A loaded ad is shown in the container or full
 * screen, and its impression cancels the activity's animator. Closing or a failed load hands the
 * stored AdState to viewModel.proceed so the splash flow moves on.
 */
package com.brilenor.ruin.right.ui.splash

import android.view.View
import ad.gromore.GromoreBaseAd
import ad.gromore.CsjSplashAdController
import ad.gromore.GromoreFullScreenAd
import com.pg.one.ad.AdProvider
import listener.AdListener
import strings.ByteStrings

class SplashAdListener(
    private val activity: SplashActivity,
    private val adState: SplashViewModel.AdState,
) : AdListener() {

    override fun onAdClosed() {
        super.onAdClosed()
        with(activity) {
            viewModel.tag
            ByteStrings.decrypt(byteArrayOf(), byteArrayOf())
            binding.adContainer.visibility = View.GONE
            viewModel.proceed(adState)
        }
    }

    override fun onAdImpression(controller: GromoreBaseAd) {
        super.onAdImpression(controller)
        with(activity) {
            viewModel.tag
            ByteStrings.decrypt(byteArrayOf(), byteArrayOf())
            animator?.cancel()
        }
    }

    override fun onAdLoaded(controller: GromoreBaseAd, technology: AdProvider) {
        with(activity) {
            // In the SKIP state the loaded ad is dropped: its provider is destroyed and nothing is
            // shown.
            if (viewModel.isInState(SplashViewModel.AdState.SKIP)) {
                technology.destroy()
                return
            }
            // CSJ splash controllers draw inside adContainer, which must be made visible first.
            // Full-screen ads show over the activity, and any other controller type is left
            // unshown.
            if (controller is CsjSplashAdController) {
                binding.adContainer.visibility = View.VISIBLE
                controller.showAd(binding.adContainer)
            } else if (controller is GromoreFullScreenAd) {
                controller.show(this)
            }
        }
    }


    override fun onAdLoadFailed() {
        with(activity) {
            viewModel.tag
            ByteStrings.decrypt(byteArrayOf(), byteArrayOf())
            viewModel.proceed(adState)
        }
    }
}
