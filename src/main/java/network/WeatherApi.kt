package network

import com.brilenor.ruin.right.ui.fo.Day7Info
import com.brilenor.ruin.right.ui.fo.HfJsonBean
import com.brilenor.ruin.right.ui.fo.HourInfo
import com.brilenor.ruin.right.ui.fo.IndicesInfo
import com.brilenor.ruin.right.ui.fo.NowInfo
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The weather API: a city lookup by coordinates and one weather endpoint whose
 * [Parameter] picks the data ([com.brilenor.ruin.right.ui.fo.DestType]) for a city id.
 */
interface WeatherApi {
    @GET("city")
    suspend fun fetchLocation(@Query("lat") latitude: Double, @Query("lon") longitude: Double): HfJsonBean

    /** City lookup by a "lon,lat" text. */
    @GET("city")
    suspend fun fetchHf(@Query("location") location: String): HfJsonBean

    @GET("weather")
    suspend fun fetchNow(@QueryMap parameter: Map<String, String>): NowInfo

    @GET("weather")
    suspend fun fetchDays(@QueryMap parameter: Map<String, String>): Day7Info

    /** The 7-day answer for a city id as raw JSON. */
    @GET("weather?dest=days")
    suspend fun fetchDays(@Query("location") location: String): String

    @GET("weather")
    suspend fun fetchHour(@QueryMap parameter: Map<String, String>): HourInfo

    @GET("weather")
    suspend fun fetchIndices(@QueryMap parameter: Map<String, String>): IndicesInfo
}
