/*
 * Tests the city search screen and the location permission screen. Start sets AppTheme on the
 * built activity before setup, so its layout inflates with that theme. The search tests hand
 * LocationFirewall a list, start a search and poll its job until it completes while draining the
 * main looper. The permission tests call LocationPermissionActivity.requestLocationPermission with
 * PermissionStore's state and the granted permissions set by hand.
 */
package com.brilenor.ruin.right.ui.ui

import ByteStrings.ByteCodec
import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RobolectricTestRunner
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.app.MyApp
import com.brilenor.ruin.right.ui.firewall.LocationFirewall
import com.brilenor.ruin.right.ui.fo.LocationBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import store.PermissionStore
import store.SelectedLocation

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class LocationScreensTest {
    /**
     * The theme is set on the activity before setup, because onCreate inflates the layout during
     * setup.
     */
    private fun <T : Activity> start(type: Class<T>) =
        Robolectric.buildActivity(type).apply { get().setTheme(R.style.AppTheme) }.setup().get()

    @Test
    fun searchListsMatchingCitiesAndATapStoresThePick() {
        val activity = start(MCityAActivity::class.java)
        // The bundled list's asset name is a hidden string: hand the firewall its list as the asset holds it
        activity.locationFirewall.allLocations += listOf(LocationBean("101020100", "Shanghai"), LocationBean("101280101", "Guangzhou"))
        activity.binding.inputField.setText("hai")
        // The search is started by a click on emptyText after the query is set.
        activity.binding.emptyText.performClick()
        // The search runs off the main thread; the loop sleeps and drains the looper until the job
        // completes, and a missing job counts as not done.
        while (activity.locationFirewall.job?.isCompleted != true) {
            Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle()
        }
        // A last drain delivers whatever the job posted as it finished.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.binding.inputField.isEnabled) // open for the next search
        val list = activity.binding.listView
        // Of the two entries only "Shanghai" contains "hai", so the list has one row.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0) as MCityAAdapter.ViewHolder
        assertEquals("Shanghai", row.binding.fontName.text)
        row.itemView.performClick()
        // Tapping the row stores its name and code in SelectedLocation and closes the screen.
        assertEquals("Shanghai 101020100", "${SelectedLocation.cityName} ${SelectedLocation.cityCode}")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSearchStartedWhileAnotherRunsListsOnlyItsOwnMatches() {
        val firewall = LocationFirewall()
        // 200 000 matching entries keep the first search busy long enough for the second to start
        // while it runs.
        firewall.allLocations += List(200_000) { LocationBean("$it", "Shanghai") }
        firewall.searchLocations(RuntimeEnvironment.getApplication(), "hai") {}
        // "Guang" matches none of these entries, so any row left at the end can only come from the
        // first search.
        firewall.searchLocations(RuntimeEnvironment.getApplication(), "Guang") {}
        while (firewall.job?.isCompleted != true) {
            Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle()
        }
        // The extra 200 ms gives a late result from the first search time to arrive before the
        // count is read.
        Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
        // No rows means the first search's matches were not kept once the second had begun.
        assertEquals(0, firewall.filteredLocations.size)
    }

    // The screen's permission (a hidden string, as the screen spells it)
    private val permission = ByteCodec.decode(byteArrayOf(), byteArrayOf())

    @Test
    fun aGrantedPermissionEndsTheScreenAndIsKept() {
        val activity = start(LocationPermissionActivity::class.java)
        // The permission is granted before the request, so the request succeeds at once without a
        // dialog.
        shadowOf(activity.application).grantPermissions(permission)
        activity.requestLocationPermission()
        // 2 is the state stored for a granted permission.
        assertEquals(2, PermissionStore.locationPermissionState)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSecondRefusalOpensTheAppSettings() {
        val activity = start(LocationPermissionActivity::class.java)
        // State 1 stands for one earlier refusal, so this request counts as the second.
        PermissionStore.locationPermissionState = 1
        activity.requestLocationPermission()
        val intent = shadowOf(activity).nextStartedActivity
        // The data URI ends in the package name, so the settings page opened is this app's own.
        assertTrue(intent.data.toString().endsWith(activity.packageName))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The screen stays open while the settings page is shown.
        assertTrue(!activity.isFinishing)
    }
}
