package com.brilenor.ruin.right.ui.ui.home

import ads.AdSlot
import ads.FullScreenAd
import ads.RewardAd
import androidx.fragment.app.FragmentActivity
import com.pg.one.ad.AdProvider
import listener.AdListener

open class AdCallback(
    private val activity: FragmentActivity
) : AdListener() {

    override fun onAdLoaded(ad: AdSlot, provider: AdProvider) {
        if (activity.isDestroyed) return
        when (ad) {
            is RewardAd -> {
                ad.show(activity)
            }
            is FullScreenAd -> {
                ad.show(activity)
            }
        }
    }

    override fun onAdImpression(ad: AdSlot) {
        super.onAdImpression(ad)
    }

    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onAdLoadFailed() {}
}
