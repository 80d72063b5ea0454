/*
 * Implements CloakContract for the app by forwarding calls to the Umeng SDKs, AppLog and
 * InfoManager, and by exposing track and black-status events as LiveData. One lazily created
 * instance is shared through the companion object. The OAID and did are both returned through
 * callbacks: the OAID comes from Umeng's callback, and the did is delivered only after
 * IncomeReporter reports it is initialized.
 */
package com.app.one

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.income.IncomeReporter
import applog.AppLog
import com.ixvolin.shiranui.base.CloakContract
import com.ixvolin.shiranui.http.bean.AmapLonBean
import com.ixvolin.shiranui.main.InfoManager
import com.umeng.cconfig.UMRemoteConfig
import com.umeng.commonsdk.UMConfigure
import org.json.JSONObject

class AppCloakProvider : CloakContract {
    override fun provideUserId(): Long {
        return 0L
    }

    override val pureMode: Boolean
        get() = false

    override val userNick: String
        get() = ""

    override fun flushGMUserInfo() {

    }

    val trackLiveData: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val blackStatusLiveData: MutableLiveData<Boolean> = MutableLiveData()


    override fun getCsjApplogDid(action: (did: String, iid: String) -> Unit) {
        // Posted to the main looper because LiveData.observeForever must be called on the main
        // thread; the action never runs before this post does.
        Handler(Looper.getMainLooper()).post { observeDid(action) }
    }

    override fun onBlackStatusChanged(value: Boolean) {
        // postValue lets callers on any thread report changes; several posts before the main
        // thread dispatches collapse into the last value.
        blackStatusLiveData.postValue(value)
    }

    override fun onTrackSuccess(trackChannel: String, trackPlan: String, isAdPlanStart: Boolean) {
        trackLiveData.postValue(Pair(trackChannel, trackPlan))
    }

    override fun getUmengRemoteValue(key: String): String? {
        return UMRemoteConfig.getInstance().getConfigValue(key)
    }

    override fun getOaid(action: (oaid:String) -> Unit) {
        UMConfigure.getOaid(AppInitializer.accessor.instanceProvider.app) {
            oaid ->
            handleOaidResult(action, oaid)
        }
    }

    override fun sendCsjApplogEvent(event: String, params: JSONObject) {
        AppLog.onEventV3(event, params)
    }

    override fun onNewDate() {

    }

    override fun onGetUserInfoUnlimited(oaid: String, devId: String) {
        InfoManager.deviceIdCallback?.onGetUserInfoUnlimited(oaid, devId)
    }

    override fun getLocation(action: (AmapLonBean?) -> Unit) {
        // No location is supplied: action is called at once with null.
        action(null)
    }

    companion object {

        private val instanceFactory = lazy {
            AppCloakProvider() }

        val instance: AppCloakProvider by instanceFactory

        private fun handleOaidResult(action: (oaid: String) -> Unit, oaid: String?) {
            "oaid 获取完毕 回调---> oaid: $oaid".log()
            // A null or empty OAID becomes an empty string, so action never receives null.
            if (!TextUtils.isEmpty(oaid)) {
                action(oaid!!)
            } else {
                action("")
            }
        }

        // Delivers the applog did once the income reporter reports it is initialized
        private fun observeDid(action: (String, String) -> Unit) {
            val incomeReporterInstance = IncomeReporter.instance
            // The observer is never removed, so action runs each time abInitialized turns true,
            // and at once if it already holds true.
            incomeReporterInstance.abInitialized.observeForever {
                if (it) {
                    val did = AppLog.getDid()
                    val iid = AppInitializer.accessor.instanceProvider.getResString(R.string.applog_iid)
                    action(did, iid)
                }
            }
        }
    }


}
