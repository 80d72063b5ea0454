/*
 * Sends one risk report. submitRiskData posts a JSON body with the device id, the given code and
 * the app channel asynchronously. The outcome is only logged, and there is no retry.
 */
package com.ixvolin.shiranui.main

import app.http.cloak.TrackReporter
import com.ixvolin.shiranui.base.CloakApp
import com.ixvolin.shiranui.http.bean.BaseBean
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 风险数据上报（如激励视频无效奖励）
 */
object RiskHoldUtil {
    fun submitRiskData(code: Int) {
        val body = JSONObject().apply {
            put("devid", InfoManager.deviceId)
            put("code", code)
            put("channel", CloakApp.instance.appChannel)
        }
        TrackReporter.service.reportRisk(body.toString().toRequestBody())
            .enqueue(object : Callback<BaseBean<Any?>> {
                override fun onFailure(call: Call<BaseBean<Any?>>, t: Throwable) {
                    CloakApp.instance.logD("Cloak-Risk", "风险上报失败 $t")
                }

                override fun onResponse(call: Call<BaseBean<Any?>>, response: Response<BaseBean<Any?>>) {
                    // Any HTTP reply lands here, including error statuses, and its status code is
                    // logged rather than checked.
                    CloakApp.instance.logD("Cloak-Risk", "风险上报 $code ${response.code()}")
                }
            })
    }
}
