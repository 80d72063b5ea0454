package app.cloak

import android.net.ConnectivityManager
import android.net.Network
import com.ixvolin.shiranui.main.TBAManager

/**
 * 网络恢复时提交缓存事件
 */
class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        TBAManager.submitEventByGroup()
    }
}
