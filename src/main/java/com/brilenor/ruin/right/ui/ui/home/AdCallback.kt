/*
 * Shows a rewarded or full-screen ad on the given activity as soon as it loads. If the activity is
 * already destroyed it shows nothing, and load failures are ignored.
 */
package com.brilenor.ruin.right.ui.ui.home

import ad.gromore.GromoreBaseAd
import ad.gromore.GromoreFullScreenAd
import ad.gromore.GromoreRewardAd
import androidx.fragment.app.FragmentActivity
import com.pg.one.ad.AdProvider
import listener.AdListener

open class AdCallback(
    private val activity: FragmentActivity
) : AdListener() {

    override fun onAdLoaded(ad: GromoreBaseAd, provider: AdProvider) {
        // A destroyed activity cannot host the ad, so a late load result is dropped.
        if (activity.isDestroyed) return
        // Any other GromoreBaseAd subtype falls through and is never shown.
        when (ad) {
            is GromoreRewardAd -> {
                ad.show(activity)
            }
            is GromoreFullScreenAd -> {
                ad.show(activity)
            }
        }
    }

    override fun onAdImpression(ad: GromoreBaseAd) {
        super.onAdImpression(ad)
    }

    override fun onAdClosed() {
        super.onAdClosed()
    }

    /**
     * Failures are swallowed here, with no retry or fallback.
     */
    override fun onAdLoadFailed() {}
}
