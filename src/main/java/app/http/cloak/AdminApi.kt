package app.http.cloak

import com.ixvolin.shiranui.http.bean.BaseBean
import com.ixvolin.shiranui.http.bean.BehaviorBean
import com.ixvolin.shiranui.http.bean.CsjCommonTrackResBean
import com.ixvolin.shiranui.http.bean.DeviceBean
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 管理后台接口
 */
interface AdminApi {
    @POST("api/device")
    fun registerDevice(@Body body: RequestBody): Call<BaseBean<DeviceBean?>>

    @POST("api/applog")
    fun reportAppLog(@Body body: RequestBody): Call<BaseBean<Any?>>

    @POST("api/events")
    fun reportEvents(@Body body: RequestBody): Call<ResponseBody?>

    @POST("api/risk")
    fun reportRisk(@Body body: RequestBody): Call<BaseBean<Any?>>

    @POST("api/track")
    fun csjTrack(@Body body: CsjCommonTrackResBean): Call<BaseBean<BehaviorBean?>>
}
