package app.income

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The growth dispatcher's income upload: the signed JSON body goes to the dispatcher itself.
 */
interface InstallResponseCallback {
    @POST(".")
    fun uploadIncome(@Header("signature") signature: String, @Body body: RequestBody): Call<ResponseBody>?
}
