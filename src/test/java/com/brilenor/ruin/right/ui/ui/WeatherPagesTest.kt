/*
 * Checks MainActivity's home page and seven-day page against one local weather server shared by
 * the whole class. loadedActivity builds the activity, requests weather for a fixed point, waits
 * up to 10 s of real time for hourly data, then drains the looper so the pages bind. Fragment
 * finds a page by its type. remakeView destroys and rebuilds a page's view, and emitShorterWeek
 * drops one day from dailyFlow, so the later tests can check how a page's observers behave across
 * a rebuilt view.
 */
package com.brilenor.ruin.right.ui.ui

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.app.MyApp
import com.brilenor.ruin.right.crashesDuring
import com.brilenor.ruin.right.ui.main.MainActivity
import com.ixvolin.shiranui.base.CloakApp
import com.brilenor.ruin.right.ui.ui.future.Day7ViewHolder
import com.brilenor.ruin.right.ui.ui.future.FutureFragment
import com.brilenor.ruin.right.ui.ui.home.HomeFragment
import network.WeatherRepository
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weather.WeatherServer

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class WeatherPagesTest {
    companion object {
        /**
         * Started once before all tests and closed after them; clearing the URL property keeps
         * later test classes from calling a closed server.
         */
        private val server = WeatherServer()

        @BeforeClass @JvmStatic
        fun start() { System.setProperty(WeatherRepository.BASE_URL, server.start()) }

        @AfterClass @JvmStatic
        fun stop() { server.close(); System.clearProperty(WeatherRepository.BASE_URL) }
    }

    private fun loadedActivity(): MainActivity {
        CloakApp.instance.context = RuntimeEnvironment.getApplication() // the app starts the attribution SDK before any ad
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The theme is set before setup so the pages' layouts inflate with it.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // The weather is requested directly for a point near the first city, without waiting for a
        // location fix.
        activity.mainFirewall.getHomePacket(39.9, 116.41, activity)
        val deadline = System.currentTimeMillis() + 10_000
        // Polling in real time lets the fetch on another thread finish; if 10 s pass with no data,
        // the loop stops and the assertions fail instead of the test hanging.
        while (activity.mainFirewall.hourlyLiveData.value.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Repeated drains let work that one drain posts, such as lists binding after data arrives,
        // run in a later drain.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        return activity
    }

    private fun fragment(activity: MainActivity, type: Class<*>) =
        activity.supportFragmentManager.fragments.first { type.isInstance(it) }

    @Test
    fun homePageShowsTheFetchedWeather() {
        val home = fragment(loadedActivity(), HomeFragment::class.java) as HomeFragment
        assertEquals("Beijing", home.binding.textView2.text.toString())
        assertEquals("1", home.binding.textView8.text.toString())
        assertEquals("4", home.binding.textView5.text.toString())
        assertEquals(24, home.binding.recyclerView1.adapter!!.itemCount)
        assertEquals(6, home.binding.recyclerView2.adapter!!.itemCount)
        assertEquals("Sunny", home.binding.summary.text.toString())
        // The hourly text has one non-blank line for each of the 24 hours.
        assertEquals(24, home.binding.hourlyText.text.lines().count { it.isNotBlank() })
    }

    @Test
    fun homePageViewMadeAgainCollectsAdsOnce() {
        val activity = loadedActivity()
        remakeView(activity, HomeFragment::class.java)
        // After the view is remade the page must hold exactly one subscription to adType, not one
        // for every view it created.
        assertEquals(1, activity.adType.subscriptionCount.value)
    }

    private fun forecastList(activity: MainActivity) =
        fragment(activity, FutureFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)

    // A page's view is destroyed and remade (detach, attach) while the fragment lives on
    private fun remakeView(activity: MainActivity, type: Class<*>, detachedWork: () -> Unit = {}) {
        val page = fragment(activity, type)
        // commitNow runs each transaction at once, so the view is destroyed before detachedWork
        // and rebuilt before this returns.
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
        // Runs while the page has no view, so anything emitted here must still reach the rebuilt
        // view.
        detachedWork()
        activity.supportFragmentManager.beginTransaction().attach(page).commitNow()
    }

    private fun emitShorterWeek(activity: MainActivity) {
        // drop(1) builds a new list, 7 days down to 6, and assigning a list unequal to the current
        // one makes the flow emit.
        activity.mainFirewall.dailyFlow.value = activity.mainFirewall.dailyFlow.value.drop(1).toMutableList()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun forecastPageShowsSevenDaysWithTodaysMarker() {
        val list = forecastList(loadedActivity())
        assertEquals(7, list.adapter!!.itemCount)
        // findViewHolderForAdapterPosition only returns holders for rows that are laid out; the
        // casts fail if rows 0 and 1 were not bound.
        val today = list.findViewHolderForAdapterPosition(0) as Day7ViewHolder
        val next = list.findViewHolderForAdapterPosition(1) as Day7ViewHolder
        assertEquals("Today", today.dateText.text.toString())
        assertEquals(View.VISIBLE, today.rangeView.visibility)
        assertEquals(View.GONE, next.rangeView.visibility)
        assertEquals("Sun", next.dateText.text.toString())
        assertEquals("-4", today.tempMinText.text.toString())
        // today's low (-4) sits a third into the week's range (-8..4), also when the week's low is below 0
        val bar = today.tempProgress.layoutParams as ViewGroup.MarginLayoutParams
        // Worked through: (-4 - -8) / (4 - -8) = 4 / 12, a third of the bar row's width, allowing
        // 1 px for rounding.
        assertEquals(today.tempBarLayout.width / 3f, bar.leftMargin.toFloat(), 1f)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun forecastBarStaysInItsRowOnADenseScreen() {
        val today = forecastList(loadedActivity()).findViewHolderForAdapterPosition(0) as Day7ViewHolder
        val bar = today.tempProgress.layoutParams as ViewGroup.MarginLayoutParams
        // At xhdpi each dp is two pixels, and the margin must still be a third of the row's width
        // measured in pixels.
        assertEquals(today.tempBarLayout.width / 3f, bar.leftMargin.toFloat(), 1f)
    }

    @Test
    fun forecastPageTakesAWeekThatArrivesWhileItsViewIsGone() {
        val activity = loadedActivity()
        // The shorter week is emitted while the page's view is gone; any exception from that
        // emission or from the reattach is collected here rather than ending the test.
        val crashes = crashesDuring { remakeView(activity, FutureFragment::class.java) { emitShorterWeek(activity) } }
        assertEquals(emptyList<Throwable>(), crashes)
        // After the reattach the list shows the six-day week that arrived while the view was gone.
        assertEquals(6, forecastList(activity).adapter!!.itemCount)
    }

    @Test
    fun forecastPageUpdatesOncePerWeekAfterItsViewIsRemade() {
        val activity = loadedActivity()
        // After two rebuilds of the view, a single emission is expected to cause a single change
        // on the current list.
        repeat(2) { remakeView(activity, FutureFragment::class.java) }
        var updates = 0
        forecastList(activity).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { updates++ }
        })
        emitShorterWeek(activity)
        // One onChanged call for one emission, however many views the page had before.
        assertEquals(1, updates)
    }
}
