/*
 * Robolectric tests for the small bridge types of the location and service-client layer, checked
 * against the Play services library types they wrap or produce. Each test builds its input
 * directly, calls one bridge or helper, and asserts on the resulting Task, Parcel contents, client
 * state or log output. The parcel checks share the written helper, which serializes a value and
 * rewinds the parcel so a creator can read it from the start. The binder test uses FakeClient,
 * which records into a shared events list, so the order in which callbacks fire can be asserted.
 */
package app.location

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import android.os.Parcel
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.apiclient.Api
import app.service.ApiScopeOptions
import app.service.BinderConnectionHandler
import app.service.ClientSettings
import app.service.ConnectionTelemetryConfiguration
import app.service.FragmentActivityLauncher
import app.service.GetServiceRequest
import app.service.ListPayloadCreator
import app.service.ServiceClient
import app.service.TaggedLogger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * The Robolectric runner supplies working Parcel, Binder, Log, Looper and Activity classes on the
 * JVM, which every test here depends on.
 */
@RunWith(RobolectricTestRunner::class)
class PlayServicesBridgeTest {
    @Test
    fun statusCompletesTheTask() {
        // Each outcome gets its own completion source because a Task completes only once.
        val succeeded = TaskCompletionSource<Void>()
        StatusResultCallback(succeeded).setResult(Status.RESULT_SUCCESS)
        assertTrue(succeeded.task.isSuccessful)

        val refused = TaskCompletionSource<Void>()
        // A non-success status given to setResult, not setFailedResult, is still expected to fail
        // the task with an ApiException that carries the same status code.
        StatusResultCallback(refused).setResult(Status(CommonStatusCodes.DEVELOPER_ERROR))
        assertEquals(CommonStatusCodes.DEVELOPER_ERROR, (refused.task.exception as ApiException).statusCode)

        val failed = TaskCompletionSource<Void>()
        StatusResultCallback(failed).setFailedResult(Status.RESULT_TIMEOUT)
        assertEquals(CommonStatusCodes.TIMEOUT, (failed.task.exception as ApiException).statusCode)
    }

    @Test
    fun creatorsReadWhatTheLibraryWrites() {
        // The library writes the event and LocationResultCreator reads it back; the cast and the
        // three field checks require the creator to rebuild an ActivityTransitionEvent with the
        // same activity type, transition type and timestamp.
        val event = LocationResultCreator().createFromParcel(written(ActivityTransitionEvent(7, 1, 123456789L))) as ActivityTransitionEvent
        assertEquals(7, event.activityType)
        assertEquals(1, event.transitionType)
        assertEquals(123456789L, event.elapsedRealTimeNanos)

        // One MethodInvocation is enough to give the TelemetryData list a non-empty element to
        // carry through the parcel.
        val call = MethodInvocation(3, 0, 0, 10L, 20L, null, null, 0)
        val data = ListPayloadCreator().createFromParcel(written(TelemetryData(2, listOf(call)))) as TelemetryData
        // The TelemetryData read back is written again, and its bytes must equal those of a
        // freshly written copy, so any field dropped by ListPayloadCreator would make the
        // comparison fail.
        val again = Parcel.obtain().also { data.writeToParcel(it, 0) }.marshall()
        assertTrue(again.contentEquals(written(TelemetryData(2, listOf(call))).marshall()))
    }

    @Test
    fun locationTaskCopiesTheOutcome() {
        val fix = Location("gps")
        val found = TaskCompletionSource<Location>()
        // then must return the task owned by the completion source and copy a successful result by
        // identity, not as an equal copy.
        assertSame(found.task, LocationTaskOperation(found).then(Tasks.forResult(fix)))
        assertSame(fix, found.task.result)

        val error = ApiException(Status.RESULT_TIMEOUT)
        val lost = TaskCompletionSource<Location>()
        // A failed source task must pass the very same exception object through to the target.
        LocationTaskOperation(lost).then(Tasks.forException<Location>(error))
        assertSame(error, lost.task.exception)

        val cancelled = TaskCompletionSource<Location>()
        // A cancelled source is not forwarded: the target task is expected to stay incomplete
        // rather than fail or be cancelled.
        LocationTaskOperation(cancelled).then(Tasks.forCanceled<Location>())
        assertFalse(cancelled.task.isComplete)
    }

    @Test
    fun flushCompletesWithNoValue() {
        val flushed = TaskCompletionSource<Void>()
        // The task is typed Void, so a successful flush completes with a null result.
        FlushRequest(flushed).flush()
        assertTrue(flushed.task.isSuccessful)
        assertNull(flushed.task.result)
    }

    @Test
    fun telemetryAndServiceRequestSurviveTheirCreators() {
        // Every field gets a distinct value, and the nested root configuration and both int arrays
        // are checked after a round trip through the CREATOR.
        val config = ConnectionTelemetryConfiguration(RootTelemetryConfiguration(1, true, false, 500, 10), true, false, intArrayOf(1, 2), 9, intArrayOf(3))
        val readConfig = ConnectionTelemetryConfiguration.CREATOR.createFromParcel(written(config))
        assertEquals(500, readConfig.rootTelemetryConfiguration.batchPeriodMillis)
        assertEquals(listOf(true, false, 9), listOf(readConfig.methodInvocationTelemetryEnabled, readConfig.methodTimingTelemetryEnabled, readConfig.maxMethodInvocationsLogged))
        assertArrayEquals(intArrayOf(1, 2), readConfig.methodInvocationMethodKeyAllowlist)
        assertArrayEquals(intArrayOf(3), readConfig.methodInvocationMethodKeyDisallowlist)

        val account = Account("a@b.c", "com.google")
        val accessor = Binder()
        val extras = Bundle().apply { putString("k", "v") }
        // Each GetServiceRequest field gets a value different from the others, so two fields
        // swapped in the parcel code would break at least one assertion below.
        val request = GetServiceRequest(6, 2, 99, "com.example", accessor, arrayOf(Scope("s")), extras, account, arrayOf(Feature("f", 1L)), arrayOf(Feature("g", 2L)), true, 13, false, "tag")
        val back = GetServiceRequest.CREATOR.createFromParcel(written(request))
        assertEquals(listOf(6, 2, 99, 13), listOf(back.version, back.serviceId, back.clientVersion, back.apiVersion))
        assertEquals(listOf("com.example", "tag", "v"), listOf(back.callingPackage, back.attributionTag, back.extras.getString("k")))
        // The test expects the exact accessor Binder object back, not an equal copy.
        assertSame(accessor, back.accountBinder)
        assertEquals(account, back.account)
        assertEquals(listOf(Scope("s")), back.scopes.toList())
        // The two feature arrays are joined in order, so one assertion checks both their contents
        // and that default and api features were not swapped.
        assertEquals(listOf(Feature("f", 1L), Feature("g", 2L)), back.defaultFeatures.toList() + back.apiFeatures)
        // These flags mirror the true and false passed to the constructor, in the same order.
        assertEquals(listOf(true, false), listOf(back.supportsConnectionInfo, back.requestingTelemetryConfiguration))
    }

    @Test
    fun twoArgumentRequestStartsWithEmptyExtrasScopesAndFeatures() {
        // With the two-argument constructor, extras must already be a writable Bundle, or
        // putString would fail, and scopes, default features and api features must start as empty
        // arrays.
        val request = GetServiceRequest(2, null)
        request.getExtras().putString("k", "v")
        assertEquals(listOf(0, 0, 0), listOf(request.scopes.size, request.defaultFeatures.size, request.apiFeatures.size))
    }

    @Test
    fun binderHandlerConnectsOnlyAMatchingServiceOnce() {
        // The client starts in state 3 with a stale TIMEOUT outcome. A matching descriptor must
        // move it to state 4, give it the handler's binder, clear the old outcome and fire
        // onConnected exactly once.
        val events = mutableListOf<String>()
        val client = FakeClient(events).apply {
            state = 3
            lastOutcome = ConnectionResult(ConnectionResult.TIMEOUT)
            connectionCallbacks = ServiceClient.ConnectionCallbacks { events += "connected" }
        }
        val handler = BinderConnectionHandler(client, 0, service("app.Service"), null)
        assertTrue(handler.attemptConnect())
        assertEquals(4, client.state)
        // FakeClient's interface wraps the binder it is given, so this identity check shows the
        // handler passed on its own binder.
        assertSame(handler.binder, client.getService().asBinder())
        assertNull(client.lastOutcome)
        // A second attempt on the same handler returns false and does not fire the connected
        // callback again.
        assertFalse(handler.attemptConnect())
        assertEquals(listOf("connected"), events)

        // A descriptor other than FakeClient's is rejected, and the client's state stays at 2.
        val wrong = FakeClient(events).apply { state = 2 }
        assertFalse(BinderConnectionHandler(wrong, 0, service("app.Other"), null).attemptConnect())
        assertEquals(2, wrong.state)

        // The expected events require the result listener to hear the outcome before FakeClient's
        // handleConnectionOutcome records it. After that, the outcome must be stored as
        // lastOutcome. SERVICE_MISSING shows up as code 1 in both entries.
        val outcome = ConnectionResult(ConnectionResult.SERVICE_MISSING)
        client.resultListener = ServiceClient.ResultListener { events += "heard ${it.errorCode}" }
        handler.onPostInitComplete(outcome)
        assertEquals(listOf("connected", "heard 1", "handled 1"), events)
        assertSame(outcome, client.lastOutcome)
    }

    @Test
    fun clientSettingsJoinScopesAndBuilderAccumulates() {
        val (a, b, c) = listOf(Scope("a"), Scope("b"), Scope("c"))
        val maps = Api("maps", object : Api.AbstractClientBuilder<Any, Any>() {}, Api.ClientKey<Any>())
        val other = Api("other", object : Api.AbstractClientBuilder<Any, Any>() {}, Api.ClientKey<Any>())
        // The base scope set holds only a, and maps adds a and b through its ApiScopeOptions, so
        // the required scopes come to the union {a, b}.
        val settings = ClientSettings(null, setOf(a), mapOf<Api<*>, ApiScopeOptions>(maps to ApiScopeOptions(setOf(a, b))), 0, null, "pkg", "Client", null, false)
        assertEquals(setOf(a, b), settings.allRequiredScopes)
        assertEquals(setOf(a, b), settings.scopesForApi(maps))
        // An API with no entry in the map gets only the base scopes.
        assertEquals(setOf(a), settings.scopesForApi(other))
        // With a null account, the settings fall back to a placeholder account of the com.google
        // type.
        assertEquals(Account("<<default account>>", "com.google"), settings.defaultAccount)

        // addScopes accumulates across calls instead of replacing: {a} then {c} gives {a, c}. A
        // builder given no scopes yields an empty set, not null.
        val built = ClientSettings.Builder().addScopes(listOf(a)).addScopes(listOf(c)).setPackageName("pkg").build()
        assertEquals(setOf(a, c), built.allRequiredScopes)
        assertEquals(emptySet<Scope>(), ClientSettings.Builder().build().allRequiredScopes)
    }

    @Test
    fun fragmentLauncherStartsForTheFragmentsResult() {
        // setup() drives the activity through its lifecycle, so the fragment can be committed
        // synchronously with commitNow.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ResultFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        // With a null intent, the launcher must start nothing.
        FragmentActivityLauncher(null, fragment, 7).launch()
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        FragmentActivityLauncher(Intent("app.PICK"), fragment, 7).launch()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("app.PICK", started.intent.action)
        // The result is delivered and the main looper idled before the fragment is checked.
        // Request code 7 must reach the fragment's onActivityResult.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        assertEquals(7, fragment.answered)
    }

    @Test
    fun loggerTagRules() {
        // A tag of 24 characters is rejected with IllegalArgumentException, while 23 characters is
        // accepted on the next line.
        assertThrows(IllegalArgumentException::class.java) { TaggedLogger("x".repeat(24)) }
        val logger = TaggedLogger("x".repeat(23), "%d: ")
        // Only the message is formatted with the arguments, and the prefix is added unchanged, so
        // its %d stays literal: "%d left" with 5 gives "5 left", which becomes "%d: 5 left".
        assertEquals("%d: 5 left", logger.formatMessage("%d left", 5))
        ShadowLog.setLoggable("x".repeat(23), Log.VERBOSE)
        assertTrue(logger.isLoggable(Log.VERBOSE))
        // A tag with no loggable override is expected not to log at VERBOSE.
        assertFalse(TaggedLogger("quiet").isLoggable(Log.VERBOSE))
        // wtf writes under the tag passed to the call, not the logger's own tag, and still adds
        // the prefix to the message.
        logger.wtf("Elsewhere", "boom", RuntimeException())
        assertEquals("%d: boom", ShadowLog.getLogsForTag("Elsewhere").single().msg)
    }

    /**
     * A bare Binder with a null local interface and a chosen descriptor, so each test controls the
     * descriptor the handler compares.
     */
    private fun service(descriptor: String) = Binder().apply { attachInterface(null, descriptor) }

    /**
     * A minimal ServiceClient that accepts only the "app.Service" descriptor and appends each
     * handled outcome to the shared events list.
     */
    private class FakeClient(val events: MutableList<String>) : ServiceClient() {
        override fun getServiceDescriptor() = "app.Service"
        /**
         * IInterface has a single method, so the lambda becomes asBinder and the wrapper just
         * returns the binder it was built from.
         */
        override fun createServiceInterface(binder: android.os.IBinder) = IInterface { binder }
        /**
         * The outcome is recorded before delegating to super, which fixes where "handled" lands in
         * the expected events order.
         */
        override fun handleConnectionOutcome(outcome: ConnectionResult) {
            events += "handled ${outcome.errorCode}"
            super.handleConnectionOutcome(outcome)
        }
    }

    /**
     * Stores the request code of the last activity result, so the launcher test can see that the
     * result reached this fragment.
     */
    class ResultFragment : Fragment() {
        var answered = -1

        @Deprecated("Fragment results are what the launcher asks for")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            answered = requestCode
        }
    }

    /**
     * The parcel is rewound to position 0 after writing, because a creator reads from the current
     * position and would otherwise start after the data.
     */
    private fun written(value: android.os.Parcelable): Parcel = Parcel.obtain().apply {
        value.writeToParcel(this, 0)
        setDataPosition(0)
    }
}
