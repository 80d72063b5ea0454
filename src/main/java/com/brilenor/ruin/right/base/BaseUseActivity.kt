/*
 * Base activity that creates its ViewModel, then requests a native ad each time it is created and
 * shows ads as soon as they load. loadAd picks a scene name from the placement id or a style index
 * and passes the config to AdLoader.load. Its listener puts native ads in the subclass's
 * container, shows reward and full-screen ads at once, and calls afterAdClosed when an ad closes.
 * showAd only hands a config to AdLoader.preload, with no listener. Subclasses must supply
 * viewModelClass, getAdContainer and afterAdClosed.
 */
package com.brilenor.ruin.right.base

import ByteStrings.ByteCodec
import ad.gromore.GromoreBaseAd
import ad.gromore.GromoreFullScreenAd
import ad.gromore.GromoreRewardAd
import ad.gromore.NativeFeedAdView
import util.AdSizeConfig
import utils.ScreenUtils
import listener.AdListener
import ads.AdType
import app.ad.report.TbaReporter
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pg.one.ad.AdLoader
import com.pg.one.ad.AdProvider
import com.pg.one.ad.bean.AdConfig
import com.brilenor.ruin.right.R
import settings.AdPlacement

abstract class BaseUseActivity<T : ViewDataBinding, VM : ViewModel> : BaseActivity<T>() {
    lateinit var viewModel: VM

    /**
     * Mutable so subclasses can change it; loadAd compares each config's placement id with this
     * and nativePlacementId to choose the scene name.
     */
    var interstitialPlacementId: String = AdPlacement.interstitialId

    var nativePlacementId = AdPlacement.nativeId

    abstract val viewModelClass: Class<VM>

    /**
     * Hook run after super.onCreate and before the native ad request, with viewModel already set.
     */
    open fun onActivityReady() {}

    fun showInterstitialAd() {
        loadAd(AdConfig(AdType.INTERSTITIAL.typeName, interstitialPlacementId))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val factory = ViewModelProvider(this)
        // The ViewModel is fetched before super.onCreate, so it is already set when the parent's
        // onCreate and onActivityReady run.
        viewModel = factory.get(viewModelClass)
        super.onCreate(savedInstanceState)
        onActivityReady()
        // If the class's simple name differs from the decoded name, an event is reported and style
        // 0 is used; otherwise style 2 is used. In loadAd, 0 selects its own scene name, and 2
        // falls to the default branch.
        if (javaClass.simpleName != ByteCodec.decode(byteArrayOf(), byteArrayOf())) {
            TbaReporter.reportEventWithPairs(ByteCodec.decode(byteArrayOf(), byteArrayOf()),
                    Pair(ByteCodec.decode(byteArrayOf(), byteArrayOf()),
                            ByteCodec.decode(byteArrayOf(), byteArrayOf())))
            loadNativeAd(0)
        } else {
            loadNativeAd(2)
        }
    }

    /**
     * This goes through showAd, which calls AdLoader.preload with no listener, so this call never
     * reaches the onAdLoaded display path.
     */
    fun showInterstitialAdWithDefaultId() {
        showAd(AdConfig(AdType.INTERSTITIAL.typeName, interstitialPlacementId))
    }

    fun showInterstitialAdWithNativeId() {
        showAd(AdConfig(AdType.INTERSTITIAL.typeName, nativePlacementId))
    }

    fun showInterstitialAdWithNativeTitle() {
        loadAd(AdConfig(AdType.INTERSTITIAL.typeName, nativePlacementId))
    }

    fun loadNativeAd(fullOrUnified: Int) {
        // The width is the screen width converted by ScreenUtils.px2dp, less 20; for example, a
        // converted width of 360 gives 340.
        val width = ScreenUtils.px2dp(AdSizeConfig.getScreenWidth()) - 20
        loadAd(
                AdConfig(
                        AdType.NATIVE.typeName,
                        ByteCodec.decode(
                                byteArrayOf(),
                                byteArrayOf()
                        ),
                        ByteCodec.decode(
                                byteArrayOf(),
                                byteArrayOf()
                        ),
                        width
                ),
                fullOrUnified
        )
    }

    fun showAd(adConfig: AdConfig) {
        AdLoader.preload(
                this,
                ByteCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                ),
                adConfig
        )
    }

    /**
     * The default of -1 matches neither 0 nor 1, so it takes the last branch of the when.
     */
    fun loadAd(adConfig: AdConfig, fullOrUnified: Int = -1) {
        // The scene name comes from the placement when it is a known one, else from the style index
        val placementId = if (adConfig.placement_id == interstitialPlacementId) {
            ByteCodec.decode(
                    byteArrayOf(),
                    byteArrayOf()
            )
        } else if (adConfig.placement_id == nativePlacementId) {
            ByteCodec.decode(
                    byteArrayOf(),
                    byteArrayOf()
            )
        } else {
            // The style index is only used when the placement id matches neither field: 0 and 1
            // each pick their own name, and any other value, such as -1 or 2, picks the last.
            when (fullOrUnified) {
                0 -> ByteCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                )

                1 -> ByteCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                )

                else -> ByteCodec.decode(
                        byteArrayOf(),
                        byteArrayOf()
                )
            }
        }
        AdLoader.load(this, placementId, adConfig, this, object : AdListener() {
            override fun onAdImpression(adSlot: GromoreBaseAd) {
                super.onAdImpression(adSlot)
            }

            override fun onAdLoaded(adSlot: GromoreBaseAd, providerType: AdProvider) {
                if (adSlot is NativeFeedAdView) {
                    // The container is cleared first so that a later native ad replaces the
                    // earlier one instead of stacking beside it.
                    getAdContainer().removeAllViews()
                    adSlot.showNativeAd(this@BaseUseActivity, getAdContainer(), R.layout.layout_native_ad)
                } else if (adSlot is GromoreRewardAd) {
                    adSlot.showAd(this@BaseUseActivity)
                } else if (adSlot is GromoreFullScreenAd) {
                    adSlot.show(this@BaseUseActivity)
                }
            }

            override fun onAdClosed() {
                super.onAdClosed()
                afterAdClosed()
            }

            // Load failures are ignored, with no retry and no call to afterAdClosed.
            override fun onAdLoadFailed() {}
        })
    }

    /**
     * getAdContainer is called on every native load, so it must return an attached container by
     * then.
     */
    abstract fun getAdContainer(): ViewGroup
    abstract fun afterAdClosed()
}
