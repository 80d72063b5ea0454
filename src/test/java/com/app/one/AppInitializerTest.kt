/*
 * Checks that a DID request made before the SDK chain runs gets no answer. It then checks that
 * AppInitializer.initSdk finishes its chain, sets CloakApp's admin host, the income reporter's AB
 * flag and SendQdInfo's data, and only then answers the request made earlier.
 */
package com.app.one

import androidx.fragment.app.FragmentActivity
import android.os.Looper
import app.income.IncomeReporter
import applog.AppLog
import com.ixvolin.shiranui.base.CloakApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdkinit.SendQdInfo

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {
    @Test
    fun initSdkRunsTheChainAndTheDidWaitsForAppLog() {
        var did: String? = null
        AppCloakProvider.instance.getCsjApplogDid { d, _ -> did = d }
        shadowOf(Looper.getMainLooper()).idle()
        // The main looper was drained first, so a null here means the request is still waiting,
        // not merely unanswered so far.
        assertNull("no DID before AppLog is ready", did)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var done = false
        AppInitializer.instance.initSdk(activity, activity) { done = true }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(done)
        assertEquals(AppInitializer.adminHost, CloakApp.instance.httpAdmin)
        assertTrue(IncomeReporter.instance.abInitialized.value == true)
        assertTrue(SendQdInfo.getInstance().data.value == true)
        // The callback registered before initSdk now holds AppLog's DID, so the early request was
        // kept until AppLog was ready rather than dropped.
        assertEquals(AppLog.getDid(), did)
    }
}
