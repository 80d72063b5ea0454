/*
 * Holds references to the connectivity and time-tick receivers; both start as null.
 */
package cloak

import android.content.BroadcastReceiver

/** 已注册的广播接收器 */
object RegisteredReceivers {
    var connectivityReceiver: BroadcastReceiver? = null
    var timeTickReceiver: BroadcastReceiver? = null
}
