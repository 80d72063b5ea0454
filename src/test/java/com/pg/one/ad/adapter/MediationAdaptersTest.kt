package com.pg.one.ad.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.one.R
import com.pg.one.ad.adapter.bd.BaiduCustomerFullVideoAdapter
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The adapters as the mediation host runs them: created by class name, answering through the host. */
@RunWith(RobolectricTestRunner::class)
class MediationAdaptersTest {
    private val calls = LinkedBlockingQueue<Pair<String, Any?>>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun <T : MediationCustomBaseLoader> create(name: String, biddingType: Int = 0): T =
        (Class.forName("com.pg.one.ad.adapter.$name").newInstance() as T)
            .also { it.setHost({ call, value -> calls.add(call to value) }, biddingType) }

    private fun next(): Pair<String, Any?> {
        shadowOf(activity.mainLooper).idle()
        return calls.poll(5, TimeUnit.SECONDS)!!
    }

    private fun initTopOn(): String {
        val config = create<MediationCustomInitLoader>("topon.TopOnCustomerConfig")
        config.initializeADN(activity, MediationCustomInitConfig("a1", "k1"), emptyMap())
        return config.networkSdkVersion
    }

    @Test
    fun topOnInitReportsVersion() {
        val version = initTopOn()
        assertEquals("callInitSuccess" to version, next())
    }

    @Test
    fun topOnSplash() {
        initTopOn(); calls.clear()
        val splash = create<MediationCustomSplashLoader>("topon.TopOnCustomerSplash", biddingType = 1)
        splash.load(activity, null, MediationCustomServiceConfig(""))
        assertEquals("callLoadFail" to "40000  slotId is Empty", next())
        splash.load(activity, null, MediationCustomServiceConfig("s1"))
        assertEquals("callLoadSuccess" to 150.0, next())
        assertEquals(AdIsReadyStatus.AD_IS_READY, splash.isReadyCondition())
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        splash.showAd(container)
        assertEquals("callSplashAdShow" to null, next())
        val view = container.getChildAt(0) as ViewGroup
        view.getChildAt(0).performClick()
        view.getChildAt(1).performClick()
        assertEquals(listOf("callSplashAdClicked", "callSplashAdDismiss"), listOf(next().first, next().first))
        assertEquals(AdIsReadyStatus.AD_IS_NOT_READY, splash.isReadyCondition())
    }

    @Test
    fun topOnReward() {
        initTopOn(); calls.clear()
        val reward = create<MediationCustomRewardVideoLoader>("topon.TopOnCustomReward", biddingType = 2)
        reward.load(activity, null, MediationCustomServiceConfig("r1"))
        assertEquals("callLoadSuccess" to null, next())
        reward.showAd(activity)
        assertEquals("callRewardVideoAdShow" to null, next())
        val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        view.getChildAt(0).performClick()
        view.getChildAt(1).performClick()
        assertEquals(listOf("callRewardVideoAdClick", "callRewardVideoAdClosed"), listOf(next().first, next().first))
    }

    @Test
    fun baiduFullVideoAndInterstitial() {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val full = create<MediationCustomFullVideoLoader>("bd.BaiduCustomerFullVideoAdapter")
        full.load(activity, null, MediationCustomServiceConfig("b1"))
        assertEquals("callLoadSuccess" to 120.0, next())
        full.showAd(activity)
        content.findViewById<View>(R.id.tvAdTitle).performClick()
        content.findViewById<View>(R.id.ivAdClose).performClick()
        val half = create<MediationCustomInterstitialLoader>("bd.BaiduCustomerInterstitialAdapter")
        half.load(activity, null, MediationCustomServiceConfig("b2"))
        half.showAd(activity)
        content.findViewById<View>(R.id.adTitle).performClick()
        content.findViewById<View>(R.id.adClose).performClick()
        assertEquals(
            listOf("callFullVideoAdShow", "callFullVideoAdClick", "callFullVideoAdClosed", "callLoadSuccess",
                "callInterstitialShow", "callInterstitialAdClick", "callInterstitialClosed"),
            List(7) { next().first })
        assertEquals(0, content.childCount)
    }

    @Test
    fun baiduFullVideoCloseStopsGuideAnimation() {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val full = create<BaiduCustomerFullVideoAdapter>("bd.BaiduCustomerFullVideoAdapter")
        full.load(activity, null, MediationCustomServiceConfig("b3"))
        next()
        // The layout is picked at random; only the second one has the guide animation.
        while (full.transAnim == null) { content.removeAllViews(); full.showAd(activity) }
        content.findViewById<View>(R.id.ivAdClose).performClick()
        assertFalse(full.transAnim!!.isStarted)
    }
}
