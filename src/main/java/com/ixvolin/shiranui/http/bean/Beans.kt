/*
 * Plain holders for tracking-server data. BaseBean wraps a reply as a status code plus a nullable
 * payload of type T, and UserQdUtil treats code 0 with a DeviceBean payload as a successful
 * registration.
 */
package com.ixvolin.shiranui.http.bean

data class BaseBean<T>(val code: Int, val detail: T?)

data class CsjCommonTrackResBean(val did: String, val app_id: String)

data class DeviceBean(val devid: String?)

data class ReportBackVersionItem(val id: Int, val version: Int)

/** 高德定位 */
class AmapLonBean

data class BehaviorBean(
    val ug_param1: String?,
    val video_type: String?,
    val track_channel: String?,
    val track_plan: String?,
    val key_evt_pb_type: Int?,
    val key_evt: ConditionBean?,
    val custom_act: Any?,
    val id: Long?
) {
    data class ConditionBean(val name: String?, val reqestid: Boolean?)
}
