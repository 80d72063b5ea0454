package network

import com.brilenor.ruin.right.ui.fo.DestType
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import weather.WeatherServer

class WeatherRepositoryTest {
    companion object {
        private val server = WeatherServer()

        @BeforeClass @JvmStatic
        fun start() {
            System.setProperty(WeatherRepository.BASE_URL, server.start())
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.close()
            System.clearProperty(WeatherRepository.BASE_URL)
        }
    }

    private val repository = WeatherRepository()

    @Test
    fun coordinatesGiveTheNearestCity() = runBlocking {
        val city = repository.api().fetchLocation(31.0, 121.2).detail.location[0]
        assertEquals("101020100 Shanghai", "${city.id} ${city.name}")
    }

    @Test
    fun cityIdGivesItsWeather() = runBlocking {
        val api = repository.api()
        val id = "101280101"
        val now = api.fetchNow(Parameter.build(DestType.NOW, id)).detail.now.data.now!!
        assertEquals("21 Cloudy", "${now.temp} ${now.text}")
        assertEquals(7, api.fetchDays(Parameter.build(DestType.DAYS, id)).detail.days.data.daily.size)
        val hour = api.fetchHour(Parameter.build(DestType.HOUR, id)).detail.hour.data
        assertEquals(24, hour.hourly.size)
        assertEquals(now.feelsLike, hour.summary.apparentTemp)
        val indices = api.fetchIndices(Parameter.build(DestType.INDICES, id)).detail.indices.data.daily
        assertEquals("Strong", indices.single { it.type == "5" }.category)
        assertEquals(6, indices.size)
        assertTrue(repository.getDays().fetchDays(id).contains("\"daily\""))
    }

    @Test
    fun unknownIdAndFarCoordinatesGiveTheErrorAnswer() = runBlocking {
        val far = repository.api().fetchLocation(0.0, 0.0)
        assertEquals(404, far.code)
        assertTrue(far.detail.location.isEmpty())
        val unknown = repository.api().fetchNow(Parameter.build(DestType.NOW, "999"))
        assertEquals(404, unknown.code)
        assertNull(unknown.detail.now.data.now)
    }
}
