/*
 * Loads a GroMore full-screen video ad through the TTAdSdk mediation layer and shows it as an
 * interstitial, relaying every outcome to one AdLoadListener. loadAd builds the request slot, and
 * only the cached callback stores the ad and reports it as loaded. show, isReady and the eCPM
 * getters all read that stored ad, so they only work once caching has finished. Closing the ad
 * destroys it, which clears the stored ad again.
 */
package ad.gromore

import adcore.AdLoadListener
import ads.AdType
import android.app.Activity
import android.content.Context
import app.ad.report.TbaReporter
import com.pg.one.ad.bean.AdEcpmInfo
import com.pg.one.ad.bean.AdInfoBean
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.ixvolin.shiranui.stroage.InfoStorage

class GromoreFullScreenAd(
    adPlacement: String, adInfo: AdInfoBean, singleAdLoadListener: AdLoadListener,
) : GromoreBaseAd(adPlacement, adInfo) {

    private val adLoadListener = singleAdLoadListener
    private var fullScreenVideoAd: TTFullScreenVideoAd? = null
    /**
     * A non-Activity context is rejected through the listener with code "-1", and no request is
     * made.
     */
    fun loadAd(context: Context) {
        if (context !is Activity) {
            adLoadListener.onError("-1", "加载Gromore插屏必须传入Activity!!")
            return
        }
        // The slot takes codeId from the base class, the stored device id as user id, and the
        // scenario from adInfo; bid notification is switched on for mediation.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            // 1 = portrait
            .setOrientation(1)
            .setUserID(InfoStorage.deviceId)
            .setImageAcceptedSize(600, 600)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    // 是否静音， true:静音，false: 不静音
                    .setMuted(false)
                    .setVolume(1.0f)
                    .setBidNotify(true)
                    .setScenarioId(adInfo.scenario_id)
                    .build()
            )
            .build()

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        mTTAdNative.loadFullScreenVideoAd(
            adSlot, object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(i: Int, s: String?) {
                    adLoadListener.onError(i.toString(), s ?: "开屏广告加载失败")
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                }

                override fun onFullScreenVideoCached() {
                }

                // The ad is stored before onAdLoaded fires, so a listener that calls show or
                // isReady from that callback already sees the ad.
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    setFullScreenVideoAd(ad)
                    adLoadListener.onAdLoaded(this@GromoreFullScreenAd)
                }
            }
        )
    }

    /**
     * Returns null until the mediation manager has a showEcpm; otherwise its SDK names and ecpm
     * string are copied into the result.
     */
    override fun getEcpmInfo(): AdEcpmInfo? {
        return if (fullScreenVideoAd?.mediationManager?.showEcpm != null) {
            AdEcpmInfo(
                true,
                fullScreenVideoAd?.mediationManager?.showEcpm?.sdkName,
                fullScreenVideoAd?.mediationManager?.showEcpm?.customSdkName,
                fullScreenVideoAd?.mediationManager?.showEcpm?.ecpm
            )
        } else null
    }

    override fun isReady(): Boolean {
        return fullScreenVideoAd?.mediationManager?.isReady == true
    }

    fun getFullScreenVideoAd(): TTFullScreenVideoAd? {
        return fullScreenVideoAd
    }

    /**
     * With no ad or no bestEcpm the result is null; a null or empty ecpm string gives 0.0;
     * otherwise the string is parsed, so "12.5" gives 12.5.
     */
    override fun getBestEcpm(): Double? {
        if (fullScreenVideoAd?.mediationManager?.bestEcpm == null) return null
        if (fullScreenVideoAd?.mediationManager?.bestEcpm?.ecpm.isNullOrEmpty()) {
            return 0.0
        }
        return fullScreenVideoAd?.mediationManager?.bestEcpm?.ecpm?.toDouble()
    }

    /**
     * After the mediation manager is released the field is nulled, so isReady returns false and
     * show reports not ready until another ad is stored.
     */
    override fun destroy() {
        super.destroy()
        fullScreenVideoAd?.mediationManager?.destroy()
        fullScreenVideoAd = null
    }

    fun show(activity: Activity) {
        // Both a stored ad and a ready mediation manager are needed; otherwise nothing is shown
        // and onNotReady is called.
        if (fullScreenVideoAd != null && isReady()) {
            fullScreenVideoAd?.setFullScreenVideoAdInteractionListener(

                object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    // The impression is reported as INTERSTITIAL with the eCPM info current at
                    // show time, before the listener is told.
                    override fun onAdShow() {
                        //上报
                        TbaReporter.sendAdImpressionEvent(
                            codeId, adInfo.scene,
                            AdType.INTERSTITIAL, getEcpmInfo(), getAdnName()
                        )
                        adLoadListener.onAdImpression()
                    }

                    override fun onAdVideoBarClick() {
                        adLoadListener.onAdClick()
                    }

                    // Closing tears the ad down right after notifying the listener, so each loaded
                    // ad is shown at most once.
                    override fun onAdClose() {
                        adLoadListener.onAdClosed()
                        destroy()
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onSkippedVideo() {
                    }
                }

            )
            fullScreenVideoAd?.showFullScreenVideoAd(activity)
        } else {
            adLoadListener.onNotReady("插屏广告未准备好！！isReady=false")

        }
    }

    fun getAdLoadListener(): AdLoadListener {
        return adLoadListener
    }

    /**
     * The new ad replaces the old one without destroying it.
     */
    fun setFullScreenVideoAd(fullScreenVideoAd: TTFullScreenVideoAd?) {
        this.fullScreenVideoAd = fullScreenVideoAd
    }
}
