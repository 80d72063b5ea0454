package app.location

import android.os.Parcel
import app.service.ListPayloadCreator
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayServicesBridgeTest {
    @Test
    fun statusCompletesTheTask() {
        val succeeded = TaskCompletionSource<Void>()
        StatusResultCallback(succeeded).VvVvVvBbVvVv(Status.RESULT_SUCCESS)
        assertTrue(succeeded.task.isSuccessful)

        val refused = TaskCompletionSource<Void>()
        StatusResultCallback(refused).VvVvVvBbVvVv(Status(CommonStatusCodes.DEVELOPER_ERROR))
        assertEquals(CommonStatusCodes.DEVELOPER_ERROR, (refused.task.exception as ApiException).statusCode)

        val failed = TaskCompletionSource<Void>()
        StatusResultCallback(failed).BbUuVvUu(Status.RESULT_TIMEOUT)
        assertEquals(CommonStatusCodes.TIMEOUT, (failed.task.exception as ApiException).statusCode)
    }

    @Test
    fun creatorsReadWhatTheLibraryWrites() {
        val event = LocationResultCreator().createFromParcel(written(ActivityTransitionEvent(7, 1, 123456789L))) as ActivityTransitionEvent
        assertEquals(7, event.activityType)
        assertEquals(1, event.transitionType)
        assertEquals(123456789L, event.elapsedRealTimeNanos)

        val call = MethodInvocation(3, 0, 0, 10L, 20L, null, null, 0)
        val data = ListPayloadCreator().createFromParcel(written(TelemetryData(2, listOf(call)))) as TelemetryData
        val again = Parcel.obtain().also { data.writeToParcel(it, 0) }.marshall()
        assertTrue(again.contentEquals(written(TelemetryData(2, listOf(call))).marshall()))
    }

    private fun written(value: android.os.Parcelable): Parcel = Parcel.obtain().apply {
        value.writeToParcel(this, 0)
        setDataPosition(0)
    }
}
