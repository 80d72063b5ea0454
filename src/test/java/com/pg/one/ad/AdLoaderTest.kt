package com.pg.one.ad

import ad.gromore.GromoreBaseAd
import ad.gromore.CsjSplashAdController
import ad.gromore.GromoreFullScreenAd
import ad.gromore.GromoreRewardAd
import ad.gromore.NativeFeedAdView
import adcore.AdLoadListener
import ads.AdType
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.tapText
import com.pg.one.ad.bean.AdConfig
import com.pg.one.ad.bean.AdInfoBean
import com.pg.one.ad.bean.RewardVerifyBean
import listener.AdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import com.ixvolin.shiranui.base.CloakApp
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdkinit.SendQdInfo

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    private lateinit var activity: Activity
    private lateinit var container: FrameLayout
    private val events = mutableListOf<String>()

    private fun listener(show: (GromoreBaseAd) -> Unit = {}) = object : AdListener() {
        override fun onAdLoaded(ad: GromoreBaseAd, provider: AdProvider) { events += "loaded"; show(ad) }
        override fun onAdImpression(ad: GromoreBaseAd) { events += "impression" }
        override fun onAdClosed() { events += "closed" }
        override fun onAdLoadFailed() { events += "failed" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun load(type: AdType, id: String, show: (GromoreBaseAd) -> Unit) {
        AdLoader.loadAd(activity, "scene", AdConfig(type.typeName, id), null, listener(show))
        idle()
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        CloakApp.instance.context = activity.application // the app starts the attribution SDK before any ad
        container = FrameLayout(activity)
        activity.setContentView(container)
        SendQdInfo.getInstance().initSdk(activity)
        idle()
    }

    @Test
    fun splashShowsInContainerAndClosesOnSkip() {
        load(AdType.SPLASH, "splash1") { (it as CsjSplashAdController).showAd(container) }
        assertTrue(tapText(container, "Skip"))
        assertEquals(listOf("loaded", "impression", "closed"), events)
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun splashWithoutActivityEndsInLoadFailed() {
        AdLoader.load(activity.application, "scene", AdConfig(AdType.SPLASH.typeName, "splash2"), null, listener())
        idle()
        assertEquals(listOf("failed"), events)
    }

    @Test
    fun preloadedInterstitialShowsWhenLoadAttaches() {
        AdLoader.preload(activity, "scene", AdConfig(AdType.INTERSTITIAL.typeName, "inter1"))
        idle()
        assertEquals(100.0, AdLoader.getPrice("inter1"), 0.0)
        load(AdType.INTERSTITIAL, "inter1") { (it as GromoreFullScreenAd).show(activity) }
        assertTrue(tapText(activity.window.decorView, "Close"))
        assertEquals(listOf("loaded", "impression", "closed"), events)
        assertNull(AdLoader.findProvider("inter1"))
    }

    @Test
    fun rewardHandsVerificationToCallback() {
        var bean: RewardVerifyBean? = null
        load(AdType.REWARD, "reward1") {
            (it as GromoreRewardAd).showAd(activity, object : GromoreRewardAd.RewardVerifyCallback {
                override fun onRewardVerified(verified: RewardVerifyBean) { bean = verified }
            })
        }
        tapText(activity.window.decorView, "Close")
        assertEquals(listOf("loaded", "impression", "closed"), events)
        assertTrue(bean!!.isAdnVerify && bean!!.transId.isNotEmpty())
    }

    @Test
    fun nativeRendersLayoutAndClosesOnDislike() {
        load(AdType.NATIVE, "native1") { (it as NativeFeedAdView).showNativeAd(activity, container, R.layout.layout_native_ad) }
        assertEquals("Stand-in ad", container.findViewById<TextView>(com.app.one.R.id.rb_title)!!.text)
        assertTrue(tapText(container, "Dislike"))
        assertEquals(listOf("loaded", "impression", "closed"), events)
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun nativeCallToActionTapReportsClick() {
        var clicks = 0
        val info = AdInfoBean("scene", null, AdType.NATIVE.typeName, null)
        val ad = NativeFeedAdView("native2", info, object : AdLoadListener by AdProvider("native2", info) {
            override fun onAdClick() { clicks++ }
        })
        ad.loadFeedAd(activity)
        idle()
        ad.showNativeAd(activity, container, R.layout.layout_native_ad)
        assertTrue(tapText(container, "Open"))
        assertEquals(1, clicks)
    }

    @Test
    fun poolGivesFirstAvailableProviderAndPriceOnlyWhenLoaded() {
        val info = AdInfoBean("scene", null, AdType.INTERSTITIAL.typeName, null)
        val idle = AdProvider("pool", info).also { AdLoader.addProvider(it) }
        val first = AdProvider("pool", info).also { AdLoader.addProvider(it); it.loadAd(activity) }
        AdLoader.addProvider(AdProvider("pool", info).also { it.loadAd(activity) })
        assertSame(first, AdLoader.findProvider("pool"))
        assertEquals(0.0, AdLoader.getPrice("pool"), 0.0)
        idle()
        assertTrue(AdLoader.isLoaded("pool"))
        assertEquals(100.0, AdLoader.getPrice("pool"), 0.0)
        AdLoader.removeProvider(idle)
    }

    @Test
    fun disabledRequestsFailAtOnce() {
        AdLoader.setAdRequestsDisabled(true)
        load(AdType.INTERSTITIAL, "off1") {}
        AdLoader.setAdRequestsDisabled(false)
        assertEquals(listOf("failed"), events)
        assertNull(AdLoader.findProvider("off1"))
    }
}
