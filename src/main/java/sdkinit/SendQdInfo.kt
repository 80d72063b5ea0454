package sdkinit

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 广告sdk初始化状态：data 为 true 时广告sdk已启动
 */
class SendQdInfo private constructor() {

    /**
     * Holds null until the start callback reports, then true on success or false on failure.
     */
    val data = MutableLiveData<Boolean>()

    fun initState(): LiveData<Boolean> = data

    fun initSdk(context: Context) {
        // Passing the application context keeps the SDK from holding an activity; start runs only
        // after this init.
        TTAdSdk.init(context.applicationContext, TTAdConfig.Builder().build())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                // postValue delivers on the main thread, so the callback may arrive on any thread.
                data.postValue(true)
            }

            override fun fail(code: Int, msg: String?) {
                // The failure code and message are dropped; observers see only false.
                data.postValue(false)
            }
        })
    }

    companion object {
        /**
         * Created on first access; the default lazy mode is synchronized, so all callers share one
         * instance.
         */
        private val sInstance by lazy { SendQdInfo() }

        @JvmStatic
        fun getInstance(): SendQdInfo = sInstance
    }
}
