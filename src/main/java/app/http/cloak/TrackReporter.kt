package app.http.cloak

import android.os.Build
import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvolin.shiranui.base.CloakApp
import com.ixvolin.shiranui.http.bean.BaseBean
import com.ixvolin.shiranui.http.bean.BehaviorBean
import com.ixvolin.shiranui.http.bean.CsjCommonTrackResBean
import com.ixvolin.shiranui.http.bean.ReportBackVersionItem
import com.ixvolin.shiranui.main.BehaviorReporter
import com.ixvolin.shiranui.main.InfoManager
import com.ixvolin.shiranui.stroage.BehaviorStorage
import com.ixvolin.shiranui.stroage.InfoStorage
import httplog.HttpLogInterceptor
import httplog.LogLevel
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object TrackReporter {
    val service: AdminApi
    var initialized = false
    var started = false
    val retrofit: Retrofit = Retrofit.Builder()
        .client(
            OkHttpClient.Builder()
                .addInterceptor(DeviceParamsInterceptor())
                .addInterceptor(
                    HttpLogInterceptor.Builder()
                        .setLevel(if (CloakApp.instance.isDebug) LogLevel.BASIC else LogLevel.NONE)
                        .setColorLevel(4)
                        .setPrefix("Cloak-Http")
                        .tag("Cloak-Http")
                        .build()
                )
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build()
        )
        .baseUrl("https://${CloakApp.instance.httpAdmin}/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    init {
        service = retrofit.create(AdminApi::class.java)
    }

    var reporting = false
    fun sendAppLog(
        appLogDid: String,
        appLogAppId: String,
        keyEvtPbType: Boolean,
        onSendSuc: () -> Unit
    ) {
        if (reporting) return
        reporting = true
        val csjCommonTrackResBean = CsjCommonTrackResBean(appLogDid, appLogAppId)
        val bodyJson = JSONObject(Gson().toJson(csjCommonTrackResBean))
        if (keyEvtPbType) {
            bodyJson.put("key_evt_pb_type", 1)
        } else {
            bodyJson.put("key_evt_pb_type", 0)
        }
        service.reportAppLog(
            bodyJson.toString().toRequestBody()
        ).enqueue(FlagResetCallback(onSendSuc))
    }

    /** 穿山甲激活回传，成功后进入下一步 */
    fun initCsjCommonTrack(appLogDid: String, appLogAppId: String) {
        sendAppLog(appLogDid, appLogAppId, false) {
            BehaviorReporter.onCurrentStepCompleted(BehaviorReporter.STEP_SEND_CSJ_INSTALL)
            BehaviorReporter.exeCsjTrackStep()
        }
    }

    /** 关键行为回传，成功后进入下一步 */
    fun sendCsjCommonTrack(appLogDid: String, appLogAppId: String) {
        sendAppLog(appLogDid, appLogAppId, true) {
            BehaviorReporter.onCurrentStepCompleted(BehaviorReporter.STEP_SEND_KEY_BEHAVIOR)
            BehaviorReporter.exeCsjTrackStep()
        }
    }

    fun sendYoungEvents(
        youngEvents: List<JSONObject>,
        action: (success: Boolean) -> Unit
    ) {
        // 事件上报：携带额外非公参
        val youngEventsBody = JSONObject().apply {
            put("apkver", CloakApp.instance.versionName)
            put("devid", InfoManager.deviceId)
            put("ver", 1)
            put("nick", CloakApp.instance.contract.userNick)
            CloakApp.instance.contract.provideUserId().takeIf { it != 0L }?.let { put("uid", it) }
            put("imei", InfoManager.IMEI)
            put("oaid", InfoManager.oaid)
            put("csj_did", BehaviorStorage.csjAppLogDid)
            put("track_plan", InfoManager.trackPlan)
            put("track_channel", InfoManager.trackChannel)
            put("channel", CloakApp.instance.appChannel)
            put("android_id", InfoManager.androidId)
            put("brand", Build.BRAND)
            put("model", Build.MODEL)
            put("evts", JSONArray(youngEvents))
        }
        val plainBody = youngEventsBody.toString()
        val eventSecretKey = CloakApp.instance.eventSecretKey
        // 按密钥逐字符异或后再做 Base64
        val encryptedBody = if (!TextUtils.isEmpty(plainBody)) {
            val stringBuilder = StringBuilder()
            plainBody.forEachIndexed { index, c ->
                stringBuilder.append(Char(eventSecretKey[index % eventSecretKey.length].code xor c.code))
            }
            Base64.encodeToString(stringBuilder.toString().toByteArray(), Base64.NO_WRAP)
        } else {
            ""
        }
        service.reportEvents(
            encryptedBody.toRequestBody()
        ).enqueue(ResponseBodyCallback(action))
    }

    private class ResponseBodyCallback(val action: (success: Boolean) -> Unit) :
        Callback<ResponseBody?> {
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            action(false)
        }

        override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
            action(response.isSuccessful)
        }
    }

    private class FlagResetCallback(val action: () -> Unit) : Callback<BaseBean<Any?>> {
        override fun onFailure(call: Call<BaseBean<Any?>>, t: Throwable) {
            reporting = false
        }

        override fun onResponse(
            call: Call<BaseBean<Any?>>,
            response: Response<BaseBean<Any?>>
        ) {
            if (response.isSuccessful && response.body()?.code == 0) {
                action()
            }
            reporting = false
        }
    }

    fun sendCsjTrack(
        appLogDid: String,
        appLogAppId: String,
        action: (success: Boolean) -> Unit
    ) {
        val requestBody = CsjCommonTrackResBean(appLogDid, appLogAppId)
        service.csjTrack(requestBody).enqueue(KeyBehaviorCallback(action))
    }

    // 穿山甲归因接口
    private class KeyBehaviorCallback(
        val action: (success: Boolean) -> Unit
    ) : Callback<BaseBean<BehaviorBean?>> {// 穿山甲归因api回调
        override fun onFailure(
            call: Call<BaseBean<BehaviorBean?>>,
            t: Throwable
        ) {
            action(false)
        }

        override fun onResponse(
            call: Call<BaseBean<BehaviorBean?>>,
            response: Response<BaseBean<BehaviorBean?>>
        ) {
            val bean = response.body()
            if (response.isSuccessful) {
                if (bean != null && bean.code == 0) {
                    val ugParam1 = bean.detail?.ug_param1
                    if (ugParam1.isNullOrEmpty()) {
                        bean.detail?.video_type.takeIf { !it.isNullOrEmpty() }
                            ?.also { //兼容穿山甲外跳需要获取渠道存入
                                InfoStorage.videoUndertakeType = it
                            }
                    } else {
                        //常规归因携带ug_param1 存入想要携带的数据
                        InfoStorage.videoUndertakeType = ugParam1
                    }

                    bean.detail?.let { detail ->
                        val channel = detail.track_channel
                        val plan = detail.track_plan
                        if (plan != null && plan != "null" && plan.isNotEmpty()) {
                            InfoStorage.csjTrackPlan = plan
                        }
                        if (channel != null && channel != "null" && channel.isNotEmpty()) {
                            InfoStorage.csjTrackChannel = channel
                            CloakApp.instance.contract.onTrackSuccess(channel, InfoStorage.csjTrackPlan, true)
                        }
                        if (channel == "origin") {
                            InfoStorage.csjTrackPlan = "origin"
                            BehaviorStorage.currentCsjTrackStep = 4
                            action.invoke(false)
                            return
                        }
                    }
                    (bean.detail?.key_evt_pb_type ?: 0).let {
                        BehaviorStorage.isReportKeyBehaviorByService = it == 1
                    }
                    // 存入回传配置
                    bean.detail?.key_evt?.let { keyEvt ->
                        // 配置 activeCondition 激活行为条件 keyBehaviorCondition 关键行为配置 ，在这一步存入
                        bean.detail?.custom_act?.let {
                            BehaviorStorage.activeCondition = Gson().toJson(it)
                        }
                        BehaviorStorage.keyBehaviorCondition = Gson().toJson(keyEvt)
                        //配置存储完成  开始存入当前版本配置
                        bean.detail?.id?.let { id ->
                            // 存入当前配置的id
                            val kid = id.toInt()
                            val policyName = keyEvt.name ?: "" // 策略名称
                            var version = 0 // 默认版本
                            // 获取本地服务器缓存的推送版本
                            val csjBackVersions =
                                CloakApp.instance.contract.getUmengRemoteValue("key_behavior_version")
                            if (csjBackVersions.isNullOrEmpty().not()) {// 有回传版本数据
                                try {
                                    val versionType =
                                        object : TypeToken<List<ReportBackVersionItem>>() {}.type
                                    val versionList =
                                        Gson().fromJson<List<ReportBackVersionItem>>(
                                            csjBackVersions,
                                            versionType
                                        )
                                    versionList.forEach {
                                        if (it.id == kid) {
                                            version = it.version
                                        }
                                    }
                                } catch (e: Exception) {
                                    // 版本json解析失败时沿用默认版本
                                }
                            }
                            // 存储版本id
                            BehaviorStorage.conditionConfigId = kid
                            BehaviorStorage.conditionConfigVersion = version
                            BehaviorStorage.keyBehaviorConfigName = policyName
                        }
                        BehaviorStorage.isRefuseSameRequestId = keyEvt.reqestid ?: true
                        // 获取到回传状态开关 以及为真时候执行计划
                        action.invoke(true)
                    } ?: kotlin.run {
                        action.invoke(false)
                    }
                } else {
                    action.invoke(false)
                }
            } else {
                action.invoke(false)
            }
        }
    }
}
