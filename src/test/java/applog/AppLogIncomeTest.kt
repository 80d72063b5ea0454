/*
 * Robolectric tests for two paths into analytics and income reporting. The first drives
 * UnityBridge and reads AppLog's state back through its concrete class d: the user id, the pending
 * events and the merged profile. The second starts a local GrowthDispatcher and has the JVM trust
 * it only while IncomeReporter is first created. It then checks the signed body the dispatcher
 * accepted.
 */
package applog

import android.os.Looper
import app.income.IncomeReporter
import app.unity.UnityBridge
import com.app.one.AppInitializer
import com.ixvolin.shiranui.base.CloakApp
import com.app.one.R
import com.bytedance.bdtracker.d
import com.ixvolin.shiranui.main.InfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import csjplatform.GrowthDispatcher
import util.Md5Util
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppLogIncomeTest {
    @Test
    fun unityBridgeCallsLandInAppLog() {
        // AppLog starts once per JVM (AppLog.initialize), so this leaves initialize to the start-up test.
        val bridge = UnityBridge()
        // The id passed to setUserData must come back as AppLog's unique user id.
        bridge.setUserData("player-7")
        assertEquals("player-7", AppLog.getUserUniqueID())

        bridge.sendEventV3("level_up", """{"level":3}""")
        // Malformed JSON given to sendEventV3 is expected to be dropped instead of queued.
        bridge.sendEventV3("broken", "{not json")
        val events = (AppLog.getInstance() as d).pending.map { it.getString("event") }
        assertTrue("level_up" in events && "broken" !in events)

        // The coins values 1 and 2 from the two calls are expected to add up to 3.0, and
        // sendEvent("vip") is expected to leave no vip key in the profile.
        bridge.handleEvent("""{"vip":true,"coins":1}""")
        bridge.handleResponse("""{"coins":2}""")
        bridge.sendEvent("vip")
        val profile = (AppLog.getInstance() as d).profile
        assertFalse(profile.has("vip"))
        assertEquals(3.0, profile.getDouble("coins"), 0.0)
    }

    @Test
    fun reportIncomeSendsASignedBodyTheDispatcherAccepts() {
        val app = AppInitializer.accessor.instance.app
        CloakApp.instance.context = app // the app starts the attribution SDK before any income report
        GrowthDispatcher(app.getString(R.string.sign_key)).use { dispatcher ->
            dispatcher.start()
            val store = File.createTempFile("growth", ".p12").also(dispatcher::writeTrustStore)
            // The three trust store properties are set just before IncomeReporter is first touched
            // and cleared right after, so only the client built in that window sees the temporary
            // store.
            val trust = mapOf("" to store.path, "Type" to "PKCS12", "Password" to GrowthDispatcher.STORE_PASSWORD)
            trust.forEach { (k, v) -> System.setProperty("javax.net.ssl.trustStore$k", v) }
            IncomeReporter.instance // its client takes the JVM's trust store now
            trust.keys.forEach { System.clearProperty("javax.net.ssl.trustStore$it") }

            IncomeReporter.instance.reportIncome(1234.9)
            val status = IncomeReporter.instance.statusLiveData
            // The report completes asynchronously. The loop idles the main looper and polls up to
            // 100 times, 100 ms apart, until statusLiveData has a value.
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (status.value != null) break
                Thread.sleep(100)
            }
            assertTrue(status.value, status.value!!.startsWith("isSuccessfull: true"))
            val body = dispatcher.accepted.single()
            // The reported 1234.9 must arrive as 1234, so the fractional part is truncated, not
            // rounded.
            assertEquals(1234L, body.getLong("data_value_thousandth_fen"))
            assertEquals(Md5Util.md5(InfoManager.androidId), body.getString("android_id_md5"))
            assertEquals(IncomeReporter.instance.signedIncomeLiveData.value!!.second["unique_id"], body.getString("unique_id"))
        }
    }
}
