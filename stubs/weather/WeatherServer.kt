// Stand-in for the app's own weather API server (city lookup and weather by city id, QWeather v7 data in a BseInfo envelope), answering from weather-data.json beside this file.
package weather

import com.brilenor.ruin.right.ui.fo.BseInfo
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.OffsetDateTime
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Serves `GET /city?lat=&lon=` (or `?location=lon,lat`): the nearest city within [MAX_KM],
 * and `GET /weather?dest=now|days|hour|indices&location=<city id>`. Anything not found
 * gets the error answer: code 404, an empty detail and a message.
 */
class WeatherServer(dataFile: File = File(System.getProperty("weather.data", "stubs/weather/weather-data.json"))) :
    AutoCloseable {

    internal class Hours(val from: String, val temp: List<Int>, val icon: List<String>, val pop: List<Int>, val humidity: List<Int>, val wind: List<Int>)

    internal class City(
        val id: String, val name: String, val adm1: String, val country: String, val lat: Double, val lon: Double,
        val now: Map<String, String>, val days: List<Map<String, String>>, val hours: Hours,
        val indices: List<Map<String, String>>
    )

    internal class Data(val cities: List<City>, val texts: Map<String, String>)

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val data = moshi.adapter(Data::class.java).fromJson(dataFile.readText())!!
    private val envelope = moshi.adapter<BseInfo<Any>>(Types.newParameterizedType(BseInfo::class.java, Any::class.java))
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Starts serving and gives the base URL. */
    fun start(): String {
        server.createContext("/city") { answer(it, lookup(query(it))) }
        server.createContext("/weather") { answer(it, weather(query(it))) }
        server.start()
        return "http://${server.address.address.hostAddress}:${server.address.port}/"
    }

    override fun close() = server.stop(0)

    private fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    private fun answer(exchange: HttpExchange, body: BseInfo<Any>) {
        val bytes = envelope.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun ok(detail: Any) = BseInfo<Any>(200, detail, "success")

    private fun error(msg: String) = BseInfo<Any>(404, emptyMap<String, Any>(), msg)

    private fun lookup(q: Map<String, String>): BseInfo<Any> {
        val lonLat = q["location"]?.split(',')
        val lat = (lonLat?.getOrNull(1) ?: q["lat"])?.toDoubleOrNull()
        val lon = (lonLat?.getOrNull(0) ?: q["lon"])?.toDoubleOrNull()
        if (lat == null || lon == null) return error("no coordinates")
        val city = data.cities.minByOrNull { km(lat, lon, it.lat, it.lon) }
        if (city == null || km(lat, lon, city.lat, city.lon) > MAX_KM) return error("no city near $lat,$lon")
        val location = mapOf(
            "id" to city.id, "name" to city.name, "lat" to city.lat.toString(), "lon" to city.lon.toString(),
            "adm1" to city.adm1, "country" to city.country
        )
        return ok(mapOf("location" to listOf(location)))
    }

    private fun weather(q: Map<String, String>): BseInfo<Any> {
        val city = data.cities.find { it.id == q["location"] } ?: return error("unknown city ${q["location"]}")
        val payload: Map<String, Any> = when (val dest = q["dest"]) {
            "now" -> mapOf("now" to city.now)
            "days" -> mapOf("daily" to city.days)
            "hour" -> mapOf("hourly" to hourly(city), "summary" to summary(city))
            "indices" -> mapOf("daily" to city.indices.map { it + ("date" to city.days[0].getValue("fxDate")) })
            else -> return error("unknown dest $dest")
        }
        return ok(mapOf(q.getValue("dest") to mapOf("data" to payload)))
    }

    private fun hourly(city: City): List<Map<String, Any>> {
        val from = OffsetDateTime.parse(city.hours.from)
        return city.hours.temp.indices.map { i ->
            val icon = city.hours.icon[i]
            val pop = city.hours.pop[i]
            mapOf(
                "fxTime" to from.plusHours(i.toLong()).toString(), "temp" to "${city.hours.temp[i]}",
                "temperature" to "${city.hours.temp[i]}", "icon" to icon, "text" to (data.texts[icon] ?: ""),
                "rainProb" to pop.toDouble(), "relativeHumidity" to city.hours.humidity[i].toDouble(), "windSpeed" to "${city.hours.wind[i]}",
                "thunderProb" to if (icon.toInt() in 302..304) pop else 0
            )
        }
    }

    private fun summary(city: City): Map<String, String> {
        val now = city.now
        val today = city.days[0]
        return mapOf(
            "apparentTemp" to now.getValue("feelsLike"), "desc" to now.getValue("text"),
            "timeDesc" to now.getValue("obsTime"), "highLowDesc" to "${today["tempMax"]}° / ${today["tempMin"]}°",
            "humidityDesc" to "${now["humidity"]}%", "windDirectionDesc" to now.getValue("windDir"),
            "windSpeedDesc" to "${now["windSpeed"]} km/h", "pressure" to "${now["pressure"]} hPa",
            "uvDesc" to (city.indices.find { it["type"] == UV_TYPE }?.get("category") ?: "")
        )
    }

    private fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    companion object {
        const val MAX_KM = 200.0
        const val UV_TYPE = "5"
    }
}
