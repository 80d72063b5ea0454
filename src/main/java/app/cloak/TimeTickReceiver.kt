package app.cloak

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixvolin.shiranui.base.CloakApp
import com.ixvolin.shiranui.main.BehaviorReporter

/**
 * 每分钟：检查日期变化，轮询归因步骤
 */
class TimeTickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        CloakApp.instance.checkNewDate()
        BehaviorReporter.onTimeTick()
    }
}
