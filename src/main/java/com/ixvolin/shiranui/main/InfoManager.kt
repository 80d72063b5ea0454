/*
 * Collects device identifiers for the reporting code. deviceId and the track values are read from
 * InfoStorage on each access, androidId comes from system settings, and oaid is held in memory
 * once UserQdUtil sets it.
 */
package com.ixvolin.shiranui.main

import android.provider.Settings
import com.ixvolin.shiranui.base.CloakApp
import com.ixvolin.shiranui.stroage.InfoStorage

/**
 * 设备信息
 */
object InfoManager {
    /**
     * This stays empty until registration stores an id.
     */
    val deviceId: String get() = InfoStorage.deviceId ?: ""

    /** Android 10 起应用无法读取 IMEI */
    val IMEI: String get() = ""

    var oaid = ""

    val androidId: String
        get() = Settings.Secure.getString(CloakApp.instance.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    val trackPlan: String get() = InfoStorage.csjTrackPlan

    val trackChannel: String get() = InfoStorage.csjTrackChannel

    /** 归因接口已返回渠道 */
    val isCsjTrackSuccess: Boolean get() = InfoStorage.csjTrackChannel.isNotEmpty()

    /** 设备 id 与 oaid 到达时回调 */
    interface DeviceIdCallback {
        fun onGetUserInfoUnlimited(arg1: String, arg2: String)
    }

    var deviceIdCallback: DeviceIdCallback? = null
}
