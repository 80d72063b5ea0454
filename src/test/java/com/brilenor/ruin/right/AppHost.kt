/*
 * Run sets up the servers and system properties, then hands every screen change to settle. Settle
 * drives the looper, sends a location fix and follows any activity the screen started, calling
 * start and thus itself again, before it records a screen. Roots supplies the windows to search,
 * with showing dialogs before the activity's own window. The screen counter is shared by every
 * settle call, so screenshots are numbered in the order they were visited across the whole run.
 */
package com.brilenor.ruin.right

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cloakadmin.CloakAdminServer
import java.io.File
import java.time.Duration
import network.WeatherRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import weather.WeatherServer

/**
 * The device's part of a run (`mvn test -Dtest=AppHost -Dtaps=id,id`): starts the stand-in servers, points the app's
 * settings at them, launches the manifest's launcher activity, taps the views named (by id or text) in `taps` in order and, for each
 * screen, prints its activity and visible texts and saves a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    private val app = RuntimeEnvironment.getApplication()
    private val location = app.getSystemService(LocationManager::class.java)
    /**
     * Counts recorded screens; settle uses it in the printed line and the file name, then
     * increments it, so names run 0-..., 1-... in visit order.
     */
    private var screen = 0

    @Test
    fun run() {
        // Set before any activity is built, so the first weather fetch already goes to the local
        // weather server.
        System.setProperty(WeatherRepository.BASE_URL, WeatherServer().start())
        // The admin server loads its responses from the JSON file and is given the app's
        // event_secret string.
        val admin = CloakAdminServer(File("stubs/cloakadmin/cloak-admin.json"), app.getString(R.string.event_secret))
        admin.trustInThisJvm()
        System.setProperty("cloak.admin.host", admin.host())
        // The granted permission lets the app's location permission check pass, and the enabled
        // GPS provider is the one settle simulates fixes on.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The launcher intent comes from the manifest; the !! fails the run at once if the package
        // declares no launcher activity.
        var activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Taps default to none, and blank entries from stray commas, as in "a,,b", are dropped;
        // with no taps only the launch screen and what it opens are recorded.
        for (name in System.getProperty("taps", "").split(',').filter { it.isNotBlank() }) {
            // getIdentifier gives 0 when no id resource has this name, and the lookup then falls
            // back to matching the name as visible text.
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            // Roots are searched dialogs first, so a view in an open dialog wins over one with the
            // same id behind it; a miss only prints and the run goes on to the next tap.
            roots(activity).firstNotNullOfOrNull { it.findViewById<View>(id) ?: viewWithText(it, name) }?.performClick() ?: println("no view $name")
            // A tap that opened a new screen makes settle return that activity, so the next tap
            // searches the new screen.
            activity = settle(activity)
        }
    }

    /**
     * The intent is passed to the controller so the activity sees its extras; settling it may
     * start and return yet another activity.
     */
    private fun start(intent: Intent): Activity =
        settle(Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get())

    // Lets the app run (with a location fix near the first city of the weather data) and follows the screens it opens
    private fun settle(activity: Activity): Activity {
        // The fix is resent on every settle, so a screen that begins listening after an earlier
        // fix still receives one.
        shadowOf(location).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 116.4 })
        // 40 rounds of 500 ms advance the looper clock 20 s in all, while the short real sleeps
        // give background threads time to post their results.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(20) }
        // A screen that has already opened another is not recorded; the started one is built,
        // settled and returned in its place.
        shadowOf(activity).nextStartedActivity?.let { return start(it) }
        val texts = mutableListOf<String>()
        roots(activity).forEach { collect(it, texts) }
        println("screen ${screen}: ${activity.javaClass.name}\n  " + texts.joinToString(" | "))
        val root = activity.window.decorView
        // A window not yet laid out measures 0, and createBitmap rejects a zero side, so each side
        // is at least 1 pixel.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        // The name is built with the current number before screen++ advances it, giving for
        // example 0-SplashActivity.png then 1-MainActivity.png.
        File("target/screens/${screen++}-${activity.javaClass.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return activity
    }

    /**
     * Only a FragmentActivity holds DialogFragments; one whose dialog or window is null is skipped
     * by mapNotNull.
     */
    private fun roots(activity: Activity): List<View> =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView } + activity.window.decorView

    private fun collect(view: View, texts: MutableList<String>) {
        // isShown is false when this view or any ancestor is not visible, so a hidden branch adds
        // no texts.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        // Children are visited in child order, which sets the order of texts in the printed line.
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), texts) }
    }
}
