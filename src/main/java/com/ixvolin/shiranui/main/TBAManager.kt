/*
 * Builds analytics event records as JSON, each stamped with its time, a random log id, and the
 * days and hours since app install, then uploads them or holds them in one shared in-memory
 * buffer. sendEventLive sends a single event at once and reports the outcome to its caller.
 * sendTBAEvent queues events and starts a batch upload once 20 are waiting. submitEventByGroup
 * uploads the whole buffer and re-queues it on failure. While InfoStorage.deviceId is empty,
 * nothing is sent and events wait in the buffer.
 */
package com.ixvolin.shiranui.main

import android.text.TextUtils
import app.http.cloak.TrackReporter
import com.blankj.utilcode.util.NetworkUtils
import com.ixvolin.shiranui.base.CloakApp
import com.ixvolin.shiranui.stroage.CloakStorage
import com.ixvolin.shiranui.stroage.InfoStorage
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import kotlin.math.abs
import org.json.JSONObject

object TBAManager {
    const val TAG = "Cloak-TbaEvent"
    /**
     * Shared queue for batch upload; sendTBAEvent stops adding at 100 entries, and entries leave
     * only through submitEventByGroup.
     */
    private val bufferEventList = ArrayList<JSONObject>()

    fun sendEventLive(eventName: String, timestamp: Long, extraParams: Map<String, Any>? = null,action:(isSubmitSuccess:Boolean)->Unit) {
        val eventLog = JSONObject()
        eventLog.put("client_time", timestamp)
        eventLog.put("event", eventName)
        eventLog.put("log_id", UUID.randomUUID().toString())
        eventLog.put(
            "inst_day",
            getOriginDay(timestamp, CloakStorage.appInstallTime)
        )
        // Integer division truncates, so 5,400,000 ms (1.5 hours) after install gives 1.
        eventLog.put(
            "inst_hour",
            (timestamp - CloakStorage.appInstallTime) / (1000 * 60 * 60)
        )
        // 添加额外的共有参数
        extraParams?.forEach { (key, value) ->
            eventLog.put(key, value)
        }
        CloakApp.instance.logD(TAG,msg="发送实时事件$eventLog")
        // Without a device id, the event is kept for a later batch and the caller gets false with
        // no network call.
        if(TextUtils.isEmpty(InfoStorage.deviceId)){
            bufferEventList.add(eventLog)
            action.invoke(false)
            return
        }
        // A failed send puts the event in the buffer so a later batch retries it; the caller
        // receives the same success flag either way.
        TrackReporter.sendYoungEvents(listOf(eventLog)) {
            if(!it){
                bufferEventList.add(eventLog)
            }
            action.invoke(it)
        }
    }

    fun sendTBAEvent(eventName: String, extraParams: Map<String, Any>? = null) {
        // When hasNoEvent is true, the event is dropped outright rather than buffered.
        if (CloakApp.instance.hasNoEvent()) {
            CloakApp.instance.logD(TAG, "内部测试渠道 不发送")
            return
        }
        val currTime = System.currentTimeMillis()
        val eventLog = JSONObject()

        eventLog.put("client_time", currTime)
        eventLog.put("event", eventName)
        eventLog.put("log_id", UUID.randomUUID().toString())
        eventLog.put(
            "inst_day",
            getOriginDay(currTime, CloakStorage.appInstallTime)
        )
        eventLog.put(
            "inst_hour",
            (currTime - CloakStorage.appInstallTime) / (1000 * 60 * 60)
        )
        // 添加额外的共有参数
        extraParams?.forEach { (key, value) ->
            eventLog.put(key, value)
        }
        CloakApp.instance.logD(TAG,msg="发送事件$eventLog")
        if(TextUtils.isEmpty(InfoStorage.deviceId)){
            CloakApp.instance.logD(
                TAG,
                msg = "尚未生成l_id 缓存事件$eventName 当前缓存长度" + bufferEventList.size + " "
            )
            // Before a device id exists, events are only queued, up to 100, and no upload is
            // tried.
            if (bufferEventList.size < 100) {
                bufferEventList.add(eventLog)
            }
            return
        }
        if (bufferEventList.size < 100) {
            bufferEventList.add(eventLog)
            CloakApp.instance.logD(
                TAG,
                msg = "事件发送到TBA "
                        + "当前缓冲数: " + bufferEventList.size
                        + " ------ "
                        + "事件:" + eventName + " 参数：" + extraParams
            )
        } else {
            CloakApp.instance.logD(TAG, "缓冲事件已达到100条 不再记录")
        }
        // With 19 already buffered, this event makes 20 and triggers a submit; at 100 the new
        // event is not stored, but a submit is still tried.
        if (bufferEventList.size >= 20) {
            submitEventByGroup()
        }
    }
    internal fun submitEventByGroup() {
        // Any of these conditions leaves the buffer untouched for a later call.
        if (TextUtils.isEmpty(InfoStorage.deviceId)||bufferEventList.isEmpty() || !NetworkUtils.isConnected()) {
            CloakApp.instance.logD(TAG, "submitEventByGroup 尚未生成l_id 或无缓存事件或未联网 不上报")
            return
        }

        // Copying and then clearing lets events added during the upload collect separately, so a
        // re-queued batch does not duplicate them.
        val batchEvents = ArrayList<JSONObject>()
        batchEvents.addAll(bufferEventList)
        bufferEventList.clear()

        CloakApp.instance.logD(TAG, "批量提交TBA事件 事件数: ${batchEvents.size} ")

        TrackReporter.sendYoungEvents(batchEvents) { success ->
            if (success) {
                CloakApp.instance.logD(
                    TAG,
                    "TBA事件批量提交成功 本次提交事件数: ${batchEvents.size} 提交期间新增事件数: " + bufferEventList.size
                )
            } else {
                CloakApp.instance.logD(
                    TAG,
                    "TBA事件批量提交失败 重新加入缓冲队列 提交期间新增事件数: " + bufferEventList.size
                )
                // A failed batch of 100 or more is dropped; a smaller one is appended after events
                // queued meanwhile, so their order changes.
                if (batchEvents.size < 100) {
                    bufferEventList.addAll(batchEvents)
                }
            }
        }
    }

    /**
     * 计算实时时间和installTime有几天差值
     */
    fun getOriginDay(currentTime: Long, installTime: Long): Int {
        // Dates are cut to local midnights, so install at 23:30 and a current time of 00:10 the
        // next day count as 1 day.
        val format: Format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDay = format.format(currentTime) + " 00:00:00"
        val installDay = format.format(installTime) + " 00:00:00"
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val currentMillis = dateFormat.parse(currentDay)?.time ?: 0L
        val installMillis = dateFormat.parse(installDay)?.time ?: 0L
        // The same calendar date returns 0 before any arithmetic.
        if (currentDay == installDay) return 0
        // abs makes the argument order irrelevant; a failed parse counts as 0 ms. Rounding to whole
        // days keeps a daylight-saving change (23 or 25 hours between midnights) from losing a day.
        val diff = abs(installMillis - currentMillis)
        return ((diff + 1000 * 60 * 60 * 12) / (1000 * 60 * 60 * 24)).toInt()
    }

}
