/*
 * Passes analytics events on to TBAManager; the form with parameters drops entries whose value is
 * null first.
 */
package app.umeng.remote

import com.ixvolin.shiranui.main.TBAManager

/**
 * 事件上报入口：转交 TBA 事件队列
 */
object EventLogger {
    fun logEvent(event: String) {
        TBAManager.sendTBAEvent(event)
    }

    fun logEventWithParams(event: String, params: Map<String, Any?>) {
        TBAManager.sendTBAEvent(event, params.filterValues { it != null }.mapValues { it.value!! })
    }
}
