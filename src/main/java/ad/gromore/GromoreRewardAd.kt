/*
 * Loads and shows a GroMore-mediated rewarded video through TTAdSdk, passing lifecycle events to
 * singleAdLoadListener and reward results to an optional RewardVerifyCallback. loadAd must run
 * first: it tags the request with an environment name and a fresh requestUUID, then stores the ad
 * once the SDK reports it cached. showAd attaches the interaction listener and displays the ad.
 * When a reward arrives, handleRewardVerify picks either the GroMore server transId or the local
 * requestUUID as the transaction id. Closing the ad destroys its mediation manager.
 */
package ad.gromore

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.ad.report.TbaReporter
import com.app.one.AppInitializer
import com.pg.one.ad.bean.AdEcpmInfo
import com.pg.one.ad.bean.AdInfoBean
import com.pg.one.ad.bean.RewardVerifyBean
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.ixvolin.shiranui.main.RiskHoldUtil
import com.ixvolin.shiranui.stroage.InfoStorage
import adcore.AdLoadListener
import ads.AdType
import java.util.UUID

/**
 * All load, show and failure events of this ad go to singleAdLoadListener; onLoaded receives this
 * instance.
 */
class GromoreRewardAd(
    adPlacement: String,
    adInfo: AdInfoBean,
    val singleAdLoadListener: AdLoadListener
) : GromoreBaseAd(adPlacement, adInfo) {

    /**
     * Null until a load callback delivers an ad; showAd refuses to run while it is null.
     */
    var rewardVideoAd: TTRewardVideoAd? = null

    //应用层生成的唯一请求id，服务端验证使用
    private var requestUUID: String? =null

    private var videoBarClicked = false
    /**
     * Returns false when there is no ad or no mediation manager; otherwise returns the mediation
     * manager's own isReady flag.
     */
    override fun isRewardReady(): Boolean {
        var ret = false;
        rewardVideoAd?.let { d->
            d.mediationManager?.let {
                ret = it.isReady;
            }
        }
        return ret
    }




    /**
     * Returns null when the shown ad has no show-eCPM data; otherwise wraps its SDK name, custom
     * SDK name and eCPM string, with the first flag set to true.
     */
    override fun getShowEcpmInfo(): AdEcpmInfo? {
        var sdkName: String? = null
        var customSdkName: String? = null
        var preEcpmValue: String? = null
        rewardVideoAd?.mediationManager?.showEcpm?.let {
            sdkName = rewardVideoAd?.mediationManager?.showEcpm?.sdkName
            customSdkName = rewardVideoAd?.mediationManager?.showEcpm?.customSdkName
            preEcpmValue = rewardVideoAd?.mediationManager?.showEcpm?.ecpm
            return AdEcpmInfo(true, sdkName, customSdkName, preEcpmValue)
        }
        return null
    }



    /**
     * Returns null without bestEcpm and 0.0 for a null or empty eCPM string; otherwise it parses
     * the string, so "12.5" gives 12.5 and a non-numeric value throws NumberFormatException.
     */
    override fun getBestEcpmValue(): Double? {
        rewardVideoAd?.mediationManager?.bestEcpm ?: return null
        val ecpm = rewardVideoAd?.mediationManager?.bestEcpm?.ecpm
        if (ecpm.isNullOrEmpty()) {
            return 0.0;
        } else {
            return rewardVideoAd?.mediationManager?.bestEcpm?.ecpm?.toDouble();
        }
    }

    /**
     * Shows without a verify callback, so reward results from this path reach no callback.
     */
    fun show(activity: Activity) = showAd(activity)

    fun showAd(activity: Activity, verifyCallback: RewardVerifyCallback? = null) {
        if (rewardVideoAd == null || !isRewardReady()) {
            singleAdLoadListener.onFail("激励广告未准备好！")
            return
        }
        // The listener is registered before showRewardVideoAd so the impression and close events
        // of this showing are delivered to it.
        rewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                val ecpmDoubleVlue = (getShowEcpmValue() ?: "0").toDouble()
                TbaReporter.sendAdImpressionEvent(adPlacement, adInfo.scene, AdType.REWARD,getShowEcpmInfo(),getAdnName())
                singleAdLoadListener.onAdImpression()
            }

            override fun onAdVideoBarClick() {
                singleAdLoadListener.onAdClick()
                videoBarClicked=true
            }

            // Destroying on close leaves this ad unusable; a new loadAd replaces rewardVideoAd.
            override fun onAdClose() {
                singleAdLoadListener.onAdClosed()
                destroy()
            }

            override fun onVideoComplete() {
            }

            override fun onVideoError() {
                singleAdLoadListener.onFail("激励视频错误！")
            }

            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {

            }

            /**
             * 如配置了服务端验证，重要奖励类广告请在此回调中再次校验是否有奖励。
             */
            override fun onRewardArrived(rewardVerify: Boolean, rewardType: Int, rewardBundle: Bundle?) {
                if (rewardBundle != null) {
                    for (key in rewardBundle.keySet()) {
                    }
                }
                // Bundle.get returns the raw value, so the code is reported as whatever type the
                // SDK stored.
                val code = rewardBundle?.get("errorCode")
                TbaReporter.sendRewardVerify(adPlacement, adInfo.scene, AdType.REWARD,getShowEcpmInfo(),getAdnName(),code)
                if(rewardBundle != null) {
                    handleRewardVerify(rewardBundle, rewardVerify,verifyCallback)
                } else {
                    // Without a bundle, the callback still fires, with an empty transaction id and
                    // both boolean flags false.
                    val ecpmDoubleVlue = (getShowEcpmValue() ?: "0").toDouble()
                    val reportBean = RewardVerifyBean(adPlacement, "", ecpmDoubleVlue, "", false,isAllowedChannel(),getUserId(),false)
                    verifyCallback?.onRewardVerified(reportBean)
                }
            }

            override fun onSkippedVideo() {
            }
        })
        rewardVideoAd?.showRewardVideoAd(activity)


    }

    /**
     * Only an Activity context is accepted; any other context reports error code "-1" and loads
     * nothing.
     */
    fun loadAd(context: Context) {

        if(context !is Activity) {
            singleAdLoadListener.onError("-1", "加载激励必须传入Activity")
            return
        }
        val envStr = getEnvironmentName()
        // Combines the environment and a new UUID, e.g. "prod" becomes "prod|<uuid>". The same
        // string goes to every listed network's extra.
        val adnExtraString = buildExtraString( envStr )
        var log = StringBuilder("Gromore激励 requestUUID:").append(requestUUID).append("  adnExtraString:").append(adnExtraString).append(" GMExtraString:").append(envStr)
        val adSlot = AdSlot.Builder()
            .setCodeId(adPlacement)
            .setOrientation(TTAdConstant.VERTICAL)
            .setUserID(InfoStorage.deviceId) //设置用户id
            .setRewardName("红包") //奖励的名称
            .setRewardAmount(1) //奖励的数量
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("pangle", adnExtraString)
                    .setExtraObject("gdt",adnExtraString)
                    .setExtraObject("baidu",adnExtraString)
                    .setExtraObject("ks",adnExtraString)
                    .setExtraObject("gromoreExtra", envStr) //适用于Gromore聚合

                    .setMuted(false) // 激励视频广告是否静音
                    .setVolume(1f) //激励视频广告对视频控制的音量大小，取值为0-1
                    .setBidNotify(true) //是否启用服务端返回竞价结果

                    .setScenarioId(adInfo.scenario_id)
                    .build()
            )
            .build()

        val ttAdManager = TTAdSdk.getAdManager()
        val ttAdNative: TTAdNative = ttAdManager.createAdNative(context)
        ttAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                singleAdLoadListener.onError(code.toString(), message ?: "")
            }

            // Only the overload that carries the ad stores it and reports onLoaded.
            override fun onRewardVideoCached() {
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                rewardVideoAd = ad
                singleAdLoadListener.onLoaded(this@GromoreRewardAd)
            }

            // Storing the ad here does not notify the listener; readiness is signalled only after
            // caching.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                rewardVideoAd = ad
            }
        })
    }


    /**
     * Sends at most one RewardVerifyBean per call. It sends nothing when the checks of the chosen
     * branch fail.
     */
    fun handleRewardVerify(rewardItem: Bundle, isVerify: Boolean,verifyCallback: RewardVerifyCallback? = null) {
        val code = rewardItem.get("errorCode")
        // The SDK may store the code as a String or an Int, so both forms are compared.
        if(code == "10111" || code == 10111) {
            RiskHoldUtil.submitRiskData(-104)
        }
        //按是否由Gromore服务端验证分别处理
        if(rewardItem.getBoolean("isGroMoreServerSideVerify",false)){
            val transId = rewardItem.getString("transId","")
            val ecpmDoubleVlue = (getShowEcpmValue() ?: "0").toDouble()
            val isbid = isBidding()
            var log = StringBuilder("激励验证Gromore：isVerify:").append(isVerify).append(" code:").append(code).append(" ecpm:").append(ecpmDoubleVlue)
                .append(" adId:").append(adPlacement).append(" transId:").append(transId).append(" isbid:").append(isbid)
            // All three must hold: transId non-empty, not the literal text "null", and isVerify
            // true.
            if(!transId.isNullOrEmpty() && transId != "null" && isVerify) {
                val reportBean = RewardVerifyBean(adPlacement, "", ecpmDoubleVlue, transId, isbid,isAllowedChannel(),getUserId(),false)
                verifyCallback?.onRewardVerified(reportBean)
            }
        }
        else {
            // This branch ignores isVerify and uses the requestUUID set by the latest loadAd as
            // the transaction id. Its last flag is true, which marks it as the ADN path.
            val ecpmDoubleVlue = (getShowEcpmValue() ?: "0").toDouble()
            val isbid = isBidding()
            var log = StringBuilder("激励验证ADN：ecpm:").append(ecpmDoubleVlue)
                .append(" adId:").append(adPlacement)
                .append(" transId(requestUUID):").append(requestUUID).append(" isbid:").append(isbid)
            // requestUUID is empty only if loadAd never reached buildExtraString.
            if(!requestUUID.isNullOrEmpty()){
                val reportBean = RewardVerifyBean(adPlacement, "", ecpmDoubleVlue, requestUUID!!, isbid,isAllowedChannel(),getUserId(),true)
                verifyCallback?.onRewardVerified(reportBean)
            }
        }
    }

    /**
     * The base cleanup runs before the mediation manager of the loaded ad is destroyed.
     */
    override fun destroy() {
        super.destroy()
        rewardVideoAd?.mediationManager?.let {
            it.destroy()
        }
    }

    fun isBidding(): Boolean {
        return false
    }

    /**
     * 生成新的requestUUID并拼接在extra之后
     */
    fun buildExtraString(extraString:String): String {
        // Each call overwrites requestUUID, so a later load changes the id used by the ADN
        // verification branch.
        val uuid = UUID.randomUUID().toString()
        requestUUID=uuid
        return "$extraString|$uuid"
    }
    /**
     * 根据AppInitializer.adminHost的值，返回当前环境：stage/pre/prod
     */
    fun getEnvironmentName(): String {
        val accessor = AppInitializer
        // A host matching none of the prefixes, e.g. "api.host", also yields "prod".
        return when {
            accessor.adminHost.startsWith("test.") -> "stage"
            accessor.adminHost.startsWith("testadmin.") -> "pre"
            accessor.adminHost.startsWith("admin.") -> "prod"
            else -> "prod"
        }
    }
    /**
     * 激励验证
     */
    interface RewardVerifyCallback {
        /**
         * Called at most once for each reward arrival, and not at all when a verification branch
         * rejects the reward.
         */
        fun onRewardVerified(bean: RewardVerifyBean)
    }
}
