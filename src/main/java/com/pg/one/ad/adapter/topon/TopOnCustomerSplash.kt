/*
 * Wraps a TopOn splash ad as a custom splash loader for the mediation SDK. load() creates an
 * ATSplashAd on a pool thread with a listener that maps TopOn load, show, click and dismiss events
 * to the loader's callbacks, then calls loadAd(). showAd() later draws the same mSplashAd into the
 * caller's container, and isReadyCondition() reads that same field.
 */
package com.pg.one.ad.adapter.topon

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.pg.one.ad.adapter.ThreadUtils

/**
 * TopOn-开屏
 */
class TopOnCustomerSplash : MediationCustomSplashLoader() {

    /**
     * True only when the inherited biddingType equals 2.
     */
    val isServerBidding: Boolean
        get() = biddingType == 2

    /**
     * True only when biddingType equals 1.
     */
    val isClientBidding: Boolean
        get() = biddingType == 1

    /**
     * 返回广告是否准备好
     */
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // Not ready until load() has assigned an instance and TopOn reports it ready.
        return if (mSplashAd != null && mSplashAd!!.isAdReady){
            MediationConstant.AdIsReadyStatus.AD_IS_READY
        }else{
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }
    /**
     * 代码位加载
     */
    private var mSplashAd: ATSplashAd? = null

    /**
     * 核心方法-展示广告
     */
    override fun showAd(container: ViewGroup?) {
        // A missing container, a missing ad or an ad that is not ready is reported as a dismiss so
        // the caller's splash flow can continue.
        if (container == null || mSplashAd == null || !mSplashAd!!.isAdReady){
            callSplashAdDismiss()
            return
        }
        val activity = container.context
        // TopOn's show needs an Activity, so a container whose context is not one also ends in a
        // dismiss.
        if (activity !is Activity){
            callSplashAdDismiss()
            return
        }
        ThreadUtils.runOnUIThreadByThreadPool{
            // The container is cleared first so the splash is the only view in it.
            container.removeAllViews()
            mSplashAd?.show(activity,container)
        }
    }

    /**
     * 底层调用加载方法
     */
    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        serviceConfig: MediationCustomServiceConfig?) {
        // Load work runs on a pool thread, and the outcome arrives only through callLoadSuccess or
        // callLoadFail.
        ThreadUtils.runOnThreadPool {
            // A null context fails with code 40000 before any instance is built.
            if (context == null) {
                this.callLoadFail(40000, "context is not Activity")
                return@runOnThreadPool
            }
            val mSlotId = serviceConfig?.adnNetworkSlotId
            // A null or empty slot id also fails with 40000.
            if (mSlotId.isNullOrEmpty()){
                this.callLoadFail(40000, " slotId is Empty")
                return@runOnThreadPool
            }

            // 在这里新建广告实例，用于展示广告
            mSplashAd = ATSplashAd(context,mSlotId, object : ATSplashAdListener{
                // The isTimeout flag is not checked, so a load that arrives late still reports
                // success.
                override fun onAdLoaded(isTimeout: Boolean) {
                    // 广告加载成功
                    val adInfo: ATAdInfo? = mSplashAd?.checkAdStatus()?.getATTopAdInfo()
                    // Missing info counts as 0.0 and is scaled by 100, for example 0.8 becomes
                    // 80.0.
                    val ecpm = (adInfo?.ecpm?:0.0) * 100
                    // Only client bidding hands the price to callLoadSuccess.
                    if (isClientBidding){
                        "TopOn-插页 onAdReady bidding ecpm（分）: ${ecpm} 货币单位:${adInfo?.currency}"
                        this@TopOnCustomerSplash.callLoadSuccess(ecpm)
                    }else{
                        "TopOn-插页 onAdReady ecpm（分）: ${ecpm} 货币单位:${adInfo?.currency}"
                        this@TopOnCustomerSplash.callLoadSuccess()
                    }
                }

                // A load timeout reports nothing by itself.
                override fun onAdLoadTimeout() {

                }

                override fun onNoAdError(adError: AdError?) {
                    //广告加载失败回调
                    "TopOn-插页 onAdFailed: ${adError?.code} ${adError?.platformCode} ${adError?.platformMSG} "
                    // Each no-ad error uses code -1 with the platform message, which may be null.
                    this@TopOnCustomerSplash.callLoadFail(-1, adError?.platformMSG)
                }

                override fun onAdShow(adInfo: ATAdInfo?) {
                    // 广告开始播放
                    this@TopOnCustomerSplash.callSplashAdShow()
                }

                override fun onAdClick(adInfo: ATAdInfo?) {
                    // 广告点击
                    this@TopOnCustomerSplash.callSplashAdClicked()
                }

                override fun onAdDismiss(
                    adInfo: ATAdInfo?,
                    extraInfo: ATSplashAdExtraInfo?
                ) {
                    // 广告关闭
                    this@TopOnCustomerSplash.callSplashAdDismiss()
                }
            })
            // Loading starts only after the field holds the new instance.
            mSplashAd!!.loadAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Passes the bidding outcome to the base class unchanged.
     */
    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        extra: MutableMap<String?, Any?>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra)
        "VIVO-开屏 receiveBidResult ：win:${win} winnerPrice:${winnerPrice} loseReason:${loseReason} extra:${extra}"
    }


}
