/*
 * Sends analytics events through EventLogger. Lifecycle events are sent without parameters, while
 * the two ad events build their parameter maps on an IO coroutine. Each ad method parses the ecpm,
 * asks BehaviorReporter.checkHasSameRequest whether to mark the request invalid, and may forward
 * an impression to BehaviorReporter.onAdImpression. Both then log the same eleven keys.
 * reportEventWithPairs builds a map and passes it to reportEvent, which chooses the plain or
 * parameterised logger call.
 */
package app.ad.report

import android.text.TextUtils
import app.umeng.remote.EventLogger
import com.pg.one.ad.bean.AdEcpmInfo
import com.pg.one.ad.bean.AdMediation
import com.ixvolin.shiranui.main.BehaviorReporter
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ads.AdType

/**
 * Tba 事件上报工具类
 */
object TbaReporter {


    /**
     * launch 事件
     */
    fun reportLaunch() {
        EventLogger.logEvent("launch")
    }
    /**
     * app_安装事件
     */
    fun reportInstall() {
        EventLogger.logEvent("install")
    }

    /**
     * 15 job
     */
    fun reportFifteenMinutesInit() {
        EventLogger.logEvent("fifteen_minutes_init")
    }

    /**
     * 应用进入前台事件
     */
    fun reportFrontDeskActive() {
        EventLogger.logEvent("front_desk_active")
    }



    /**
     * active_backend事件
     */
    fun reportActiveBackend() {
        EventLogger.logEvent("active_backend")
    }

    const val TAG = "TbaReporter"

    const val EVENT_AD_IMPRESSION = "ad_impression"
    const val EVENT_AD_REWARD_COMPLETE = "ad_reward_complete"
    const val EVENT_INIT = "zzcm_init"
    /**
     * 广告展示事件上报；激励视频不在此处调用 onAdImpression
     */
    fun sendAdImpressionEvent(adPlacement: String, adScene: String, adType: AdType, info: AdEcpmInfo?, adnName: String) {
        // This runs on GlobalScope with Dispatchers.IO, so the method returns before anything is
        // logged, and the coroutine is not bound to the caller's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            val ecpm = info?.ecpm ?: "0"
            val price = ecpm.toDouble()
            var result = Pair("", "")
            val requestId = ""
            val hasSameRequest = BehaviorReporter.checkHasSameRequest(requestId)
            // type and data stay empty unless the request check matches, in which case they become
            // "not_valid" and "requestid".
            if (hasSameRequest) {
                result = Pair("not_valid", "requestid")
            }
            // Rewarded ads skip onAdImpression here because sendRewardVerify forwards their
            // impression instead.
            if (adType != AdType.REWARD) {
                BehaviorReporter.onAdImpression(adPlacement, adType.typeName(), price.toFloat(), "")
            }
            val params = HashMap<String, Any>()
            params["ecpm"] = price
            params["pid"] = adPlacement
            params["rit"] = ""
            params["requestid"] = requestId
            params["value"] = ""
            params["type"] = result.first
            params["data"] = result.second
            params["adn"] = adnName
            params["mediation"] = AdMediation.GROMORE.mediationName
            params["ad_type"] = adType.typeName()
            params["ad_scene"] = adScene
            EventLogger.logEventWithParams(TbaReporter.EVENT_AD_IMPRESSION, params)
        }
    }


    /**
     * 激励完成事件上报；adImpressionFlag 为 10111 时标记为无效，不调用 onAdImpression
     */
    fun sendRewardVerify(adPlacement: String, adScene: String, adType: AdType, info: AdEcpmInfo?, adnName: String, adImpressionFlag: Any?) {
        GlobalScope.launch(Dispatchers.IO) {
            val ecpm = info?.ecpm ?: "0"
            val price = ecpm.toDouble()
            var result = Pair("", "")
            val requestId = ""
            val hasSameRequest = BehaviorReporter.checkHasSameRequest(requestId)
            if (hasSameRequest) {
                result = Pair("not_valid", "requestid")
            }
            // The flag is compared as both a String and an Int because the parameter is Any?. Null
            // and any other value count as valid. For example, 10111 or "10111" skips
            // onAdImpression and sets type "not_valid" and data "10111", replacing any requestid
            // result.
            if (adImpressionFlag != "10111" && adImpressionFlag != 10111) {
                BehaviorReporter.onAdImpression(adPlacement, adType.typeName(), price.toFloat(), "")
            } else {
                result = Pair("not_valid", "10111")
            }
            val params = HashMap<String, Any>()
            params["ecpm"] = price
            params["pid"] = adPlacement
            params["rit"] = ""
            params["requestid"] = ""
            params["value"] = ""
            params["type"] = result.first
            params["data"] = result.second
            params["adn"] = adnName
            params["mediation"] = AdMediation.GROMORE.mediationName
            params["ad_type"] = adType.typeName()
            params["ad_scene"] = adScene
            EventLogger.logEventWithParams(TbaReporter.EVENT_AD_REWARD_COMPLETE, params)
        }
    }



    fun onAppCreate() {

    }


    fun reportEvent(event: String, map: Map<String, Any?>? = null) {
        // Only a null map uses the parameterless call. An empty map still goes through
        // logEventWithParams.
        if (map == null) EventLogger.logEvent(event)
        else EventLogger.logEventWithParams(event, map)
    }

    /**
     * 便捷方法：传入 key-value 对上报事件
     *
     * 示例: TbaReporter.reportEventWithPairs("click_button", "bid" to "123456", "uid" to "654321")
     */
    fun reportEventWithPairs(event: String, vararg keyValues: Pair<String, Any>) {
        val map = HashMap<String, Any>()
        for (pair in keyValues) {
            val k = pair.component1()
            val v = pair.component2()
            // An empty key returns from the whole method, so nothing is reported, not even pairs
            // already collected. A repeated key overwrites the earlier value.
            if (TextUtils.isEmpty(k)) return
            map[k] = v
        }
        reportEvent(event, map)
    }

}
