/*
 * Reports ad income to a remote growth endpoint and sets up the AppLog analytics SDK, with results
 * exposed through LiveData. reportIncome builds a map of device and income fields and signs it
 * with a key from resources. It publishes the signature and map on signedIncomeLiveData, then
 * posts the map as JSON through the Retrofit service created at construction and writes the
 * outcome to statusLiveData. initAdSdk configures AppLog, registers an observer and the
 * attribution listener, then initializes it, and the observer sets abInitialized once a device id
 * is available.
 */
package app.income

import android.app.Activity
import android.os.Build
import androidx.lifecycle.MutableLiveData
import activityholder.CurrentActivityHolder
import alink.ALinkListener
import app.ad.report.TbaReporter
import applog.AppLog
import applog.InitConfig
import applog.IDataObserver
import com.app.one.AppInitializer
import com.app.one.R
import com.blankj.utilcode.util.RomUtils
import com.google.gson.Gson
import com.ixvolin.shiranui.main.InfoManager
import httplog.HttpLogInterceptor
import httplog.LogLevel
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.Md5Util
import util.SignUtil
import java.util.Locale
import java.util.UUID

/**
 * The private constructor means the only way to get this class is through instance.
 */
class IncomeReporter private constructor() {


    companion object {
        /**
         * The lazy delegate is synchronized by default, so every thread gets the same single
         * object.
         */
        val instance by lazy { IncomeReporter() }
    }

    /**
     * Receives a readable status line from each upload callback, and postValue lets those callback
     * threads update it.
     */
    val statusLiveData = MutableLiveData<String>()

    /**
     * All service paths resolve against this base URL, and request logging is built but set to the
     * NONE level.
     */
    private var retrofit =
        Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(
                        HttpLogInterceptor.Builder()
                            .setLevel(LogLevel.NONE)
                            .setColorLevel(4)
                            .setPrefix("PangleTag").tag("PangleTag")
                            .build()
                    )
                    .build()
            )
            .baseUrl("https://www.csjplatform.com/growth_dispatcher/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()


    /**
     * Stays null if creating the service throws, and in that case reportIncome still builds and
     * signs the map but sends nothing.
     */
    private var api: InstallResponseCallback? = null

    init {
        try {
            api = retrofit.create(InstallResponseCallback::class.java)
        } catch (e: Exception) {
            e.printStackTrace()

            ":${e.message} "
        }
    }


    fun reportIncome(incomeValue: Double) {
        val map = HashMap<String, Any>()
        // The site_id resource must parse as a Long, or toLong throws NumberFormatException before
        // anything is signed or sent.
        map["site_id"] =
            AppInitializer.accessor.instance.app.getString(R.string.site_id)
                .toLong()
        map["imei"] = InfoManager.IMEI
        map["imei_md5"] = Md5Util.md5(InfoManager.IMEI)
        map["oaid"] = InfoManager.oaid
        map["oaid_md5"] = Md5Util.md5(InfoManager.oaid)
        map["android_id"] = InfoManager.androidId
        map["android_id_md5"] = Md5Util.md5(InfoManager.androidId)
        map["ua"] = ""
        map["os_version"] = android.os.Build.VERSION.RELEASE
        map["model"] = android.os.Build.MODEL
        map["language"] = Locale.getDefault().toString()
        map["device_brand"] = Build.BRAND
        // A fresh random id on each call keeps two reports with the same amount distinct.
        map["unique_id"] = UUID.randomUUID().toString()
        //当前上报时间戳
        map["time_ts"] = System.currentTimeMillis()
        //取值：OTHER_ADN_INCOME 收入字段
        map["event_type"] = "OTHER_ADN_INCOME"
        map["data_type"] = 0
        // toLong truncates toward zero, so an incomeValue of 2.7 is sent as 2.
        map["data_value_thousandth_fen"] = (incomeValue / 1000 * 1000).toLong()

        // The signature covers the map as it stands here, so any field added after this line would
        // not be signed.
        val signature = SignUtil.sign(
            AppInitializer.accessor.instance.app.getString(
                R.string.sign_key
            ),
            map
        )
        // This is posted before the request is made, so observers see the signed payload even when
        // the upload fails.
        signedIncomeLiveData.postValue(Pair(signature, map))
        "sendApplogIncome: signature:$signature  map:$map"
        // The upload is skipped when api is null or when uploadIncome returns null.
        api?.let {
            it.uploadIncome(
                signature,
                Gson().toJson(map).toRequestBody()
            )
                ?.enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        "sendApplogIncome: onFailure:${t.message} "
                        statusLiveData.postValue("onFailed :${t.message} ")
                    }

                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // string() reads the whole body; Retrofit leaves body() null for
                        // unsuccessful responses, and in that case result is shown as null.
                        val result = response.body()?.string()
                        "sendApplogIncome: onResponse:${response.isSuccessful} $result"
                        statusLiveData.postValue("isSuccessfull: ${response.isSuccessful}\n result: \n $result")
                    }
                })
        }
    }


    /**
     * Becomes true once AppLog reports a non-empty device id, and initAdSdk returns early while it
     * is true.
     */
    val abInitialized = MutableLiveData<Boolean>()


    fun initAdSdk(activity: Activity, channel: String, whenInitFinish: InitFinishListener? = null) {
        // The flag is set with postValue, so it only reads true after the main thread has applied
        // that update.
        if (abInitialized.value == true) return
        val config =
            InitConfig(activity.getString(R.string.app_id), channel).apply {
                setUriConfig(0)
                AppLog.setEncryptAndCompress(true)
                setImeiEnable(false)
                setAutoTrackEnabled(true)
                setLogEnable(true)

                // Only on OPPO ROMs with a non-empty oaid is the oaid attached as a custom active
                // parameter.
                if (RomUtils.isOppo()) {
                    val myOiad = InfoManager.oaid
                    "OPPO设备 客户端设置回传Oaid到增长参谋 oaid:$myOiad"
                    if (myOiad.isNotEmpty()) {
                        AppLog.setActiveCustomParams {
                            HashMap<String, Any>().apply {
                                put("user_add_oaid", myOiad)
                            }
                        }
                    }
                }
                // The listener and the data observer are registered inside the config block,
                // before AppLog.initialize runs further down.
                AppLog.setALinkListener(AttributionListener())

                AppLog.addDataObserver(object : IDataObserver {
                    // Either this callback or onRemoteIdGet can complete setup: the first one to
                    // see a non-empty did while the flag is not yet true marks setup done,
                    // notifies whenInitFinish and stamps lastReportTime.
                    override fun onIdLoaded(did: String, iid: String, ssid: String) {
                        val idd = AppLog.getDid()
                        "AppLog onIdLoaded  did: ${idd}"
                        if (abInitialized.value != true && idd.isNotEmpty()) {
                            abInitialized.postValue(true)
                            whenInitFinish?.onInitFinish(true)
                            lastReportTime = System.currentTimeMillis()
                        }
                    }

                    override fun onRemoteConfigGet(isChanged: Boolean, config: JSONObject?) {
                    }

                    override fun onAbVidsChange(vids: String, extvids: String) {

                    }

                    override fun onRemoteAbConfigGet(isChanged: Boolean, configFromCloud: JSONObject) {
                    }

                    override fun onRemoteIdGet(
                        changed: Boolean,
                        oldDid: String?,
                        newDid: String,
                        oldIid: String,
                        newIid: String,
                        oldSsid: String,
                        newSsid: String
                    ) {
                        val idd = AppLog.getDid()
                        "AppLog onRemoteIdGet did: ${idd}"
                        // Unlike onIdLoaded, this path also reports a zzcm_init event that carries
                        // the did as its value.
                        if (abInitialized.value != true && idd.isNotEmpty()) {
                            abInitialized.postValue(true)
                            whenInitFinish?.onInitFinish(true)
                            val map = HashMap<String, Any>()
                            map["action"] = "succ"
                            map["value"] = idd

                            TbaReporter.reportEvent("zzcm_init", map)
                            lastReportTime = System.currentTimeMillis()
                        }
                    }

                })

                setEnablePlay(true)
                setAbEnable(false)
                enableDeferredALink()
            }
        // The activity is handed to the holder before AppLog.initialize is called.
        CurrentActivityHolder.getInstance().setActivity(activity)
        AppLog.initialize(activity, config, activity)
        // This header is set after initialization, not through the config.
        AppLog.setHeaderInfo("csj_attribution", 1)

    }

    class AttributionListener : ALinkListener {
        override fun onALinkData(datas: MutableMap<String, String>?, e: Exception?) {
            "AppLog onALinkData routingInfo:" + datas
        }

        override fun onAttributionFailedCallback(e: Exception?) {
        }

        override fun onAttributionData(datas: MutableMap<String, String>?, e: Exception?) {
            "AppLog onALinkData onAttributionData:" + datas
        }
    }


    /**
     * Holds the latest signature together with the exact map it was computed over.
     */
    val signedIncomeLiveData = MutableLiveData<Pair<String, Map<String, Any>>>()

    /**
     * Epoch milliseconds at which a device id first became available; it stays 0 until then.
     */
    var lastReportTime = 0L


}
