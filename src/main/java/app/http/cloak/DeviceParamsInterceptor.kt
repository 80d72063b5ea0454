package app.http.cloak

import com.ixvolin.shiranui.base.CloakApp
import com.ixvolin.shiranui.main.InfoManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求头携带设备公参
 */
class DeviceParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("pkg", CloakApp.instance.packageName)
            .header("apkver", CloakApp.instance.versionName)
            .header("channel", CloakApp.instance.appChannel)
            .header("devid", InfoManager.deviceId)
            .build()
        return chain.proceed(request)
    }
}
