/*
 * Registers the device with the tracking server. sendDevData first waits for the OAID and stores
 * it in InfoManager. If a device id is already stored, it only hands the OAID and id to the
 * contract. Otherwise it posts the device details; on a successful reply it saves the returned id,
 * passes the pair to the contract and calls TBAManager.submitEventByGroup.
 */
package com.ixvolin.shiranui.main

import android.os.Build
import app.http.cloak.TrackReporter
import com.ixvolin.shiranui.base.CloakApp
import com.ixvolin.shiranui.http.bean.BaseBean
import com.ixvolin.shiranui.http.bean.DeviceBean
import com.ixvolin.shiranui.stroage.InfoStorage
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 设备注册，取得 l_id (deviceId)
 */
object UserQdUtil {
    fun sendDevData() {
        val contract = CloakApp.instance.contract
        contract.getOaid { oaid ->
            InfoManager.oaid = oaid
            // A stored id skips the network call, but the contract still receives the fresh OAID.
            if (InfoManager.deviceId.isNotEmpty()) {
                contract.onGetUserInfoUnlimited(oaid, InfoManager.deviceId)
                return@getOaid
            }
            val body = JSONObject().apply {
                put("uuid", InfoStorage.appUuid)
                put("android_id", InfoManager.androidId)
                put("imei", InfoManager.IMEI)
                put("oaid", oaid)
                put("brand", Build.BRAND)
                put("model", Build.MODEL)
                put("channel", CloakApp.instance.appChannel)
                put("apkver", CloakApp.instance.versionName)
            }
            TrackReporter.service.registerDevice(body.toString().toRequestBody())
                .enqueue(object : Callback<BaseBean<DeviceBean?>> {
                    override fun onFailure(call: Call<BaseBean<DeviceBean?>>, t: Throwable) {
                        CloakApp.instance.logD(TBAManager.TAG, "设备注册失败 $t")
                    }

                    override fun onResponse(call: Call<BaseBean<DeviceBean?>>, response: Response<BaseBean<DeviceBean?>>) {
                        // Only code 0 with a non-empty devid counts as success. Any other reply,
                        // or a failure, leaves deviceId unset, so the next call registers again.
                        val devId = response.body()?.takeIf { it.code == 0 }?.detail?.devid
                        if (devId.isNullOrEmpty()) return
                        InfoStorage.deviceId = devId
                        contract.onGetUserInfoUnlimited(oaid, devId)
                        TBAManager.submitEventByGroup()
                    }
                })
        }
    }
}
