/*
 * Runs the CloakApp SDK against a local admin server, built lazily from a JSON file and shared by
 * every test. Init builds CloakApp with a CloakContract whose answers are fixed and, by default,
 * waits until InfoManager has a device ID. Sent searches the batches the server received for one
 * event and copies the batch's devid onto it. heldOaid lets a test hold back the OAID answer, act
 * while no device ID exists, then release it.
 */
package com.ixvolin.shiranui

import app.ad.report.TbaReporter
import app.http.cloak.TrackReporter
import cloakadmin.CloakAdminServer
import com.ixvolin.shiranui.base.CloakApp
import com.ixvolin.shiranui.base.CloakContract
import com.ixvolin.shiranui.http.bean.AmapLonBean
import com.ixvolin.shiranui.main.BehaviorReporter
import com.ixvolin.shiranui.main.InfoManager
import com.ixvolin.shiranui.main.TBAManager
import com.ixvolin.shiranui.stroage.BehaviorStorage
import com.ixvolin.shiranui.stroage.CloakStorage
import database.DatabaseHolder
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CloakSdkTest {
    companion object {
        /**
         * Built on first use and kept for the class, so the devices and batches it records can
         * include those of earlier tests.
         */
        val server by lazy { CloakAdminServer(File("stubs/cloakadmin/cloak-admin.json"), "k3y").apply { trustInThisJvm() } }
    }

    private var heldOaid: ((String) -> Unit)? = null
    private val host = object : CloakContract {
        override fun onNewDate() {}
        override fun onTrackSuccess(eventName: String, extra: String, isSuccess: Boolean) {}
        override fun onBlackStatusChanged(status: Boolean) {}
        override fun onGetUserInfoUnlimited(age: String, gender: String) {}
        override fun getCsjApplogDid(block: (String, String) -> Unit) = block("did-1", "app-1")
        // While heldOaid is non-null the callback is stored instead of being answered, so the test
        // decides when the OAID arrives; otherwise it is answered at once.
        override fun getOaid(getOaid: (String) -> Unit) = heldOaid?.let { heldOaid = getOaid } ?: getOaid("oaid")
        // No location is ever provided to the SDK.
        override fun getLocation(call: (AmapLonBean?) -> Unit) = call(null)
        override fun sendCsjApplogEvent(eventName: String, params: JSONObject) {}
        override fun flushGMUserInfo() {}
        override fun getUmengRemoteValue(key: String): String? = null
        override fun provideUserId() = 0L
        override val userNick = "nick"
        override val pureMode = false
    }

    private fun init(channel: String = "bytedance", waitForDevice: Boolean = true) {
        CloakApp.Builder(RuntimeEnvironment.getApplication(), host).setHttpAdmin(server.host(), "k3y", channel).init()
        // With waitForDevice false, the test goes on while the device ID is still empty.
        if (waitForDevice) await { InfoManager.deviceId.isNotEmpty() }
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // check throws IllegalStateException once 10 s have passed, failing the test instead of
        // waiting forever; each miss sleeps 20 ms.
        while (!done()) check(System.currentTimeMillis() < end).also { Thread.sleep(20) }
    }

    /**
     * Gives the first matching event across all batches, with the batch's devid added, so a test
     * can see which device sent it.
     */
    private fun sent(event: String): JSONObject? = server.batches.firstNotNullOfOrNull { batch ->
        val evts = batch.getJSONArray("evts")
        (0 until evts.length()).map { evts.getJSONObject(it) }.firstOrNull { it.getString("event") == event }?.put("devid", batch.getString("devid"))
    }

    @Test
    fun initRegistersTheDevice() {
        init()
        // The server's device map must hold the ID the SDK stored.
        assertTrue(server.devices.containsValue(InfoManager.deviceId))
        assertTrue(CloakStorage.appInstallTime > 0)
        assertTrue(DatabaseHolder.database != null)
    }

    @Test
    fun eventsWaitForTheDeviceIdThenGoInAnEncodedBatch() {
        heldOaid = {}
        init(waitForDevice = false)
        // With the OAID held back, no device ID exists yet.
        assertEquals("", InfoManager.deviceId)
        TBAManager.sendTBAEvent("early", mapOf("k" to 1))
        // The event is sent and a submit is asked for before any device ID exists; the event must
        // be kept rather than dropped.
        TBAManager.submitEventByGroup()
        // Releasing the OAID lets registration finish, after which the queued event is uploaded.
        heldOaid!!("oaid")
        await { sent("early") != null }
        // The batch carries the ID obtained after the event was sent.
        assertEquals(InfoManager.deviceId, sent("early")!!.getString("devid"))
        assertEquals(1, sent("early")!!.getInt("k"))
    }

    @Test
    fun liveEventBeforeTheDeviceIdIsAnsweredAndUploadedOnce() {
        heldOaid = {}
        init(waitForDevice = false)
        val answers = mutableListOf<Boolean>()
        // Per the assertions below, a live event sent before the ID exists gets one answer, false,
        // and is still uploaded once after the ID arrives.
        TBAManager.sendEventLive("live", System.currentTimeMillis()) { answers += it }
        heldOaid!!("oaid")
        await { sent("live") != null }
        // 300 ms more lets a second upload or a second answer show up before counting.
        Thread.sleep(300)
        assertEquals(listOf(false), answers)
        // Counts "live" events over every batch the server got; exactly one is allowed.
        assertEquals(1, server.batches.sumOf { b -> b.getJSONArray("evts").let { e -> (0 until e.length()).count { e.getJSONObject(it).getString("event") == "live" } } })
    }

    @Test
    fun installDayCountsCalendarDaysAcrossADaylightSavingChange() {
        // The default zone is global to the JVM, so it is saved here and restored in finally.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        // Noon keeps each instant far from midnight, so a one-hour clock change cannot move either
        // one into another day.
        val noon = { day: String -> LocalDate.parse(day).atTime(12, 0).atZone(ZoneId.of("Europe/Berlin")).toInstant().toEpochMilli() }
        try {
            // The later instant comes first; the span crosses the spring change and is 47 hours,
            // yet it counts as 2 calendar days, where dividing the hours by 24 would give 1.
            assertEquals(2, TBAManager.getOriginDay(noon("2024-04-01"), noon("2024-03-30")))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun channelGateDropsEvents() {
        // Starts on the inner channel, where sendTBAEvent drops events; the channel is switched
        // before the second event.
        init("inner")
        TBAManager.sendTBAEvent("gated")
        CloakApp.instance.channel = "bytedance"
        TBAManager.sendTBAEvent("open")
        TBAManager.submitEventByGroup()
        await { sent("open") != null }
        // The gated event never arrives, even after the open one was sent.
        assertEquals(null, sent("gated"))
    }

    @Test
    fun stepMachineRunsInstallThenKeyBehaviourPostback() {
        init()
        BehaviorReporter.onAgreeTerms()
        // Agreeing to terms starts the step machine; the wait ends when it reaches STEP_COMPLETE.
        await { BehaviorStorage.currentCsjTrackStep == BehaviorReporter.STEP_COMPLETE }
        // Two app-log postbacks reached the server, type 0 then type 1, in that order.
        assertEquals(listOf(0, 1), server.appLogs.map { it.getInt("key_evt_pb_type") })
        assertEquals("csj", InfoManager.trackChannel)
    }

    @Test
    fun originChannelEndsTheStepMachine() {
        init()
        var ok: Boolean? = null
        // With this DID the track call reports false, and the step machine is left at
        // STEP_COMPLETE.
        TrackReporter.sendCsjTrack("origin-did", "app-1") { ok = it }
        await { ok != null }
        assertFalse(ok!!)
        assertEquals(BehaviorReporter.STEP_COMPLETE, BehaviorStorage.currentCsjTrackStep)
    }

    @Test
    fun shownAdIsStoredOnceForARequestId() {
        init()
        // Counts the stored ads for the request ID by blocking on a query run on the IO
        // dispatcher.
        val count = { runBlocking(Dispatchers.IO) { DatabaseHolder.database!!.adDao().getAdsByRequestId("req-1").size } }
        BehaviorReporter.onAdImpression("pos-1", "native", 2.5f, "req-1")
        await { count() == 1 }
        BehaviorReporter.onAdImpression("pos-1", "native", 2.5f, "req-1")
        // After a second impression with the same request ID, 300 ms pass and the count must still
        // be 1.
        Thread.sleep(300)
        assertEquals(1, count())
    }

    @Test
    fun tbaReporterSendsNamedEvent() {
        init()
        TbaReporter.reportEventWithPairs("term_click", "bid" to "b1")
        TBAManager.submitEventByGroup()
        await { sent("term_click") != null }
        // The extra pair's value arrives as a field of the event itself.
        assertEquals("b1", sent("term_click")!!.getString("bid"))
    }
}
