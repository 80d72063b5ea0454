/*
 * Drives MainActivity's path from a location fix to the weather it shows, against a local weather
 * server. setUp points the repository at that server, grants fine location, enables GPS and builds
 * the activity. Fix simulates a position and waits through awaitIdle. The tests read
 * mainFirewall's city name and lists, load a city chosen through SelectedLocation on resume, and
 * check that an unreachable server or an unmatched fix leaves the screen unchanged.
 */
package com.brilenor.ruin.right.ui.main

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.brilenor.ruin.right.crashesDuring
import network.WeatherRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import store.SelectedLocation
import weather.WeatherServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locations = app.getSystemService(LocationManager::class.java)
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        System.setProperty(WeatherRepository.BASE_URL, WeatherServer().start())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun fix(lat: Double, lon: Double) {
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon })
        awaitIdle()
    }

    private fun awaitIdle() {
        var rounds = 0
        // && binds tighter than ||, so the first 50 rounds, about a second of real sleeps, always
        // run; after that the loop goes on only while mainFirewall.loading is true, and stops at
        // 500 rounds in all.
        while (rounds++ < 50 || activity.mainFirewall.loading && rounds < 500) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun aFixLoadsTheCityAndASecondFixRefreshes() {
        val firewall = activity.mainFirewall
        fix(39.9, 116.4)
        assertEquals("Beijing", firewall.locationName.value)
        // The asserted sizes are the city name plus the list lengths the local weather data
        // yields: six types, seven days, twenty-four hours.
        assertEquals(6, firewall.hoTypesLiveData.value.size)
        assertEquals(7, firewall.dailyFlow.value.size)
        assertEquals(24, firewall.hourlyLiveData.value.size)

        // Location is requested again before the second fix, so the Shanghai position arrives as a
        // fresh request.
        MainActivity.requestLocationIfPermittedOf(activity)
        fix(31.2, 121.5)
        assertEquals("Shanghai", firewall.locationName.value)
        assertFalse(firewall.loading)
    }

    @Test
    fun aChosenCityLoadsWhenTheScreenResumes() {
        // SelectedLocation is set before the activity is built, so the screen finds the pick as it
        // resumes.
        SelectedLocation.cityName = "Chengdu"
        SelectedLocation.cityCode = "101270101"
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity = it }
        awaitIdle()
        assertEquals("Chengdu", activity.mainFirewall.locationName.value)
        assertEquals(7, activity.mainFirewall.dailyFlow.value.size)
        // The stored code is expected to be emptied once used, so a later resume does not load the
        // same city again.
        assertEquals("", SelectedLocation.cityCode)
    }

    @Test
    fun aChosenCityThatCantBeFetchedLeavesTheScreenAsItWas() {
        // Port 1 on localhost normally refuses connections, so the fetch fails quickly.
        System.setProperty(WeatherRepository.BASE_URL, "http://localhost:1/")
        SelectedLocation.cityCode = "101270101"
        val crashes = crashesDuring {
            Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity = it }
            awaitIdle()
        }
        // A failed fetch must not reach the thread's uncaught-exception handler, which on a device
        // would end the app.
        assertEquals(listOf<Throwable>(), crashes)
        assertEquals(0, activity.mainFirewall.dailyFlow.value.size)
    }

    @Test
    fun aFixFarFromEveryCityLeavesTheScreenAsItWas() {
        // This point matches no city in the weather data, so the name stays empty and loading is
        // expected to end.
        fix(0.0, -30.0)
        assertEquals("", activity.mainFirewall.locationName.value)
        assertFalse(activity.mainFirewall.loading)
    }
}
