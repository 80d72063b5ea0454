/*
 * Retries the key-behavior step. With no stored condition it sends the track report and moves on
 * to the track step only if that succeeds. Otherwise it marks the step as done and runs the track
 * step directly.
 */
package behavior

import android.text.TextUtils
import app.http.cloak.TrackReporter
import com.ixvolin.shiranui.main.BehaviorReporter
import com.ixvolin.shiranui.stroage.BehaviorStorage

/**
 * 计算关键行为：无回传配置时向服务端获取，有配置后进入发送步骤
 */
object KeyBehaviorRetry {
    fun retry() {
        if (TextUtils.isEmpty(BehaviorStorage.keyBehaviorCondition)) {
            TrackReporter.sendCsjTrack(BehaviorStorage.csjAppLogDid, BehaviorStorage.csjAppLogAppId) { success ->
                if (success) BehaviorReporter.exeCsjTrackStep()
            }
            return
        }
        BehaviorReporter.onCurrentStepCompleted(BehaviorReporter.STEP_CALCULATE_KEY_BEHAVIOR)
        BehaviorReporter.exeCsjTrackStep()
    }
}
