/*
 * Loads a splash ad through the TTAdSdk mediation layer, keeps it in splashAd, and shows it inside
 * a caller-supplied container. loadAd stores the ad on both load and render success, but only
 * render success reports onSuccess to adListener, so showAd is meant to follow that callback.
 * showAd attaches show, click and close listeners before adding the view, and closing hides the
 * container and calls destroy. The eCPM getters read splashAd's mediationManager and return null
 * until an ad is stored.
 */
package ad.gromore

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.report.TbaReporter
import util.AdSizeConfig
import com.pg.one.ad.bean.AdEcpmInfo
import com.pg.one.ad.bean.AdInfoBean
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.ixvolin.shiranui.stroage.InfoStorage
import adcore.AdLoadListener
import ads.AdType

/**
 * 开屏广告的加载与展示控制类
 */
internal class CsjSplashAdController(posID: String,
                            adInfo: AdInfoBean,
                            val adListener: AdLoadListener
): GromoreBaseAd(posID, adInfo) {

    /**
     * Set by the load, render and show callbacks; stays null until the SDK returns an ad, and
     * readiness and both eCPM getters read through it.
     */
    private var splashAd: CSJSplashAd? = null

    override fun getEcpmInfo(): AdEcpmInfo? {
        // Returns null while no ad is stored or the SDK has no shown-ad eCPM yet.
        if (splashAd?.mediationManager?.showEcpm == null) {
            return null
        }
        val showPlatform = splashAd?.mediationManager?.showEcpm?.sdkName
        val packageName = splashAd?.mediationManager?.showEcpm?.customSdkName
        val cpm = splashAd?.mediationManager?.showEcpm?.ecpm
        return AdEcpmInfo(true, showPlatform, packageName, cpm)
    }

    override fun isReady(): Boolean {
        // Comparing with true turns a missing ad or manager into false.
        return splashAd?.mediationManager?.isReady == true
    }

    override fun getBestEcpmValue(): Double? {
        if (splashAd?.mediationManager?.bestEcpm == null) {
            return null
        }
        //bestEcpm为最好广告的eCPM预估值（厘）；showEcpm为当前实际展示广告的eCPM真实值（厘）。
        // 当bestEcpm=showEcpm时，说明被展示的就是最好的广告的。
        val ecpm = splashAd?.mediationManager?.bestEcpm?.ecpm
        if (ecpm.isNullOrEmpty()) {
            return 0.0
        }
        return splashAd?.mediationManager?.bestEcpm?.ecpm?.toDouble()
    }

    fun loadAd(context: Context) {
        // The ad native is created from this context, so any non-Activity context is rejected with
        // code "-1" before a request is made.
        if (context !is Activity) {
            adListener.onError("-1", "加载开屏必须传入Activity!!")
            return
        }
        val adSlot = AdSlot.Builder()
            .setImageAcceptedSize(
                AdSizeConfig.getImageWidth(),
                AdSizeConfig.getImageHeight()
            )
            .setCodeId(adPlacement)
            .setOrientation(1)
            .setUserID(InfoStorage.deviceId)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setVolume(1f) //1f:正常音量；0f:静音
                    .setSplashShakeButton(true)
                    .setSplashPreLoad(true)
                    .setBidNotify(true) //监听竞价结果
                    .setScenarioId(adInfo.scenario_id)
                    .build()
            )
            .build()
        TTAdSdk.getAdManager().createAdNative(context).loadSplashAd(
            adSlot, object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                    // Storing the ad here lets isReady and the eCPM getters answer before
                    // rendering finishes, though adListener hears nothing until render succeeds.
                    splashAd = ad
                    val mediationManager = splashAd?.mediationManager
                    "bestEcpm: " + mediationManager?.bestEcpm?.ecpm
                    "bestEcpm: " + mediationManager?.bestEcpm
                }
                override fun onSplashLoadFail(error: CSJAdError?) {
                    // With a null error, the code string becomes "null" because toString on a null
                    // Int? returns that text, and the default message is used.
                    adListener.onError(error?.code.toString(), error?.msg ?: "开屏广告加载失败")
                }
                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    splashAd = ad
                    // 回调广告加载成功
                    adListener.onSuccess(this@CsjSplashAdController)
                }
                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                    adListener.onError(error?.code.toString(), error?.msg ?: "开屏广告渲染失败")
                }
            }, 3500
        )
    }


    /**
     * 展示开屏广告，将开屏视图添加到传入的容器中
     */
    fun showAd(container: ViewGroup) {
        // Only checks that an ad was stored, not isReady, so a loaded but unrendered ad passes.
        if (splashAd == null) {
            adListener.onShowError("开屏广告未准备好！isReady=false")
            return
        }
        // The listener is set before the view is attached so the first show callback is not
        // missed.
        splashAd?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(ad: CSJSplashAd?) {
                this@CsjSplashAdController.splashAd = ad
                // getEcpmInfo runs after the field is refreshed from the callback's ad, so the
                // report uses the shown ad's eCPM.
                TbaReporter.sendAdImpressionEvent(adPlacement, adInfo.scene, AdType.SPLASH, getEcpmInfo(), getAdnName())
                adListener.onAdImpression()
            }
            override fun onSplashAdClose(ad: CSJSplashAd?, reason: Int) {
                container.visibility = View.GONE
                adListener.onAdClosed()
                // Releases the mediation manager after the close has been reported; the splashAd
                // field itself keeps its value.
                destroy()
            }
            override fun onSplashAdClick(ad: CSJSplashAd?) {
                adListener.onAdClick()
            }
        })
        val splashAdView = splashAd?.splashView
        if (splashAdView == null) {
            adListener.onShowError("开屏广告控件获取为null")
            return
        }
        // Clears earlier children so the container holds only this splash view.
        container.removeAllViews()
        container.addView(splashAdView)
        container.visibility = View.VISIBLE
    }

    /**
     * 销毁开屏广告的资源
     */
    override fun destroy() {
        // The base class cleanup runs before the mediation manager is released.
        super.destroy()
        splashAd?.mediationManager?.destroy()
    }

}
