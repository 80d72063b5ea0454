/*
 * Wraps a TopOn rewarded-video ad as a custom rewarded loader for the mediation SDK. load() builds
 * an ATRewardVideoAd on a pool thread, attaches a listener that turns TopOn load, play, click and
 * close events into the loader's callLoad and callRewardVideo callbacks, then starts loading.
 * isReadyCondition() and showAd() both check the same mRewardVideoAd field, so load must run
 * before they can report a ready ad or show it.
 */
package com.pg.one.ad.adapter.topon

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.pg.one.ad.adapter.ThreadUtils

/**
 * TopOn-激励
 */
class TopOnCustomReward : MediationCustomRewardVideoLoader() {

    /**
     * True only when the inherited biddingType equals 2.
     */
    val isServerBidding: Boolean
        get() = biddingType == 2

    /**
     * True only when biddingType equals 1; any value other than 1 or 2 makes both flags false.
     */
    val isClientBidding: Boolean
        get() = biddingType == 1


    /**
     * 返回广告是否准备好
     */
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // Not ready until load() has assigned an instance and TopOn reports it ready, so calls
        // before or during loading get AD_IS_NOT_READY.
        return if (mRewardVideoAd != null && mRewardVideoAd!!.isAdReady){
            MediationConstant.AdIsReadyStatus.AD_IS_READY
        }else{
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }
    /**
     * 代码位加载
     */
    var mRewardVideoAd: ATRewardVideoAd? = null

    /**
     * 核心方法-展示广告
     */
    override fun showAd(activity: Activity?) {
        // With nothing showable, the adapter reports a close at once so the caller still gets an
        // end event.
        if(activity == null || mRewardVideoAd == null || !mRewardVideoAd!!.isAdReady){
            callRewardVideoAdClosed()
            return
        }
        // The show call runs through the UI-thread helper, and the safe call re-reads the field
        // when the task runs.
        ThreadUtils.runOnUIThreadByThreadPool{
            mRewardVideoAd?.show(activity)
        }
    }

    /**
     * 底层调用加载方法
     */
    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        serviceConfig: MediationCustomServiceConfig?) {
        // All load work happens on a pool thread, so results reach the caller only through the
        // callLoad callbacks, never through a return value.
        ThreadUtils.runOnThreadPool {
            // A null context fails with code 40000 before any ad instance is created.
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
            mRewardVideoAd = ATRewardVideoAd(context, mSlotId)
            // 添加广告事件监听器，监听广告事件回调
            mRewardVideoAd!!.setAdListener(object :ATRewardVideoListener{

                override fun onRewardedVideoAdLoaded() {
                    // 广告加载成功
                    val adInfo: ATAdInfo? = mRewardVideoAd?.checkAdStatus()?.getATTopAdInfo()
                    // Missing ad info or ecpm counts as 0.0, and the value is scaled by 100, for
                    // example an ecpm of 1.25 becomes 125.0.
                    val ecpm = (adInfo?.ecpm?:0.0) * 100
                    // Only client bidding passes the scaled price to callLoadSuccess, and every
                    // other bidding type reports success without a price.
                    if (isClientBidding){
                        "TopOn-激励 onAdReady bidding ecpm（分）: ${ecpm} 货币单位:${adInfo?.currency}"
                        this@TopOnCustomReward.callLoadSuccess(ecpm)
                    }else{
                        "TopOn-激励 onAdReady ecpm（分）: ${ecpm} 货币单位:${adInfo?.currency}"
                        this@TopOnCustomReward.callLoadSuccess()
                    }
                }

                override fun onRewardedVideoAdFailed(adError: AdError?) {
                    //广告加载失败回调
                    "TopOn-激励 onAdFailed: ${adError?.code} ${adError?.platformCode} ${adError?.platformMSG} "
                    // Every load failure uses code -1 with TopOn's platform message, which may be
                    // null.
                    this@TopOnCustomReward.callLoadFail(-1, adError?.platformMSG)
                }

                override fun onRewardedVideoAdPlayStart(ad: ATAdInfo?) {
                    // 广告开始播放
                    "TopOn-激励 onAdShow ecpm(分): ${(ad?.ecpm?:0.0) * 100} 货币单位:${ad?.currency}"
                    // The start of playback is what the mediation side treats as the ad being
                    // shown.
                    this@TopOnCustomReward.callRewardVideoAdShow()
                }

                // Playback end is not forwarded, and the close event alone ends the show.
                override fun onRewardedVideoAdPlayEnd(ad: ATAdInfo?) {
                    // 广告播放结束
                }

                override fun onRewardedVideoAdPlayFailed(adError: AdError?, ad: ATAdInfo?) {
                    // A failed playback ends the show, so the caller still gets an end event.
                    this@TopOnCustomReward.callRewardVideoAdClosed()
                }

                override fun onRewardedVideoAdPlayClicked(ad: ATAdInfo?) {
                    // 广告点击
                    this@TopOnCustomReward.callRewardVideoAdClick()
                }

                override fun onRewardedVideoAdClosed(ad: ATAdInfo?) {
                    // 广告关闭
                    this@TopOnCustomReward.callRewardVideoAdClosed()
                }

                // The reward event is not forwarded to the mediation side.
                override fun onReward(ad: ATAdInfo?) {
                    // 广告奖励回调
                }
            })
            mRewardVideoAd?.load()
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
        "TopOn-激励 receiveBidResult ：win:${win} winnerPrice:${winnerPrice} loseReason:${loseReason} extra:${extra}"
    }


}
