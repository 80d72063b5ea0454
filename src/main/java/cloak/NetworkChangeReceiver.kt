/*
 * On each broadcast it checks connectivity and, only when connected, asks TBAManager to submit the
 * queued events by group; broadcasts while offline do nothing.
 */
package cloak

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.NetworkUtils
import com.ixvolin.shiranui.main.TBAManager

/**
 * 网络变化广播 (API 24 以下)：恢复联网时提交缓存事件
 */
class NetworkChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (NetworkUtils.isConnected()) {
            TBAManager.submitEventByGroup()
        }
    }
}
