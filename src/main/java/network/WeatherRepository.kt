package network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Entry to the weather API. Its base URL is the system property [BASE_URL]
 * (a run points it at its server).
 */
class WeatherRepository {
    private val service: WeatherApi by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL, "http://localhost:8080/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
            )
            .build()
            .create(WeatherApi::class.java)
    }

    fun api(): WeatherApi = service

    fun getDays(): WeatherApi = service

    companion object {
        const val BASE_URL = "weather.base.url"
    }
}
