/*
 * Chooses how the splash leaves. It tries showBeforeLaunch with MainActivity, then showWithTimeout
 * with 2000; on either success the activity is marked navigationReady and triggerDelayedLaunch
 * runs, and otherwise onDone runs.
 */
package com.brilenor.ruin.right.ui.splash

import ads.AdListener
import strings.ByteStrings
import com.brilenor.ruin.right.ui.main.MainActivity

class SplashNavigateRunnable(
    private val activity: SplashActivity,
    private val onDone: () -> Unit
) : Runnable {
    override fun run() {
        if (AdListener.showBeforeLaunch(activity, MainActivity::class.java)) {
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
            // Set before triggerDelayedLaunch is called, and the return keeps onDone from also
            // running.
            activity.navigationReady = true
            activity.triggerDelayedLaunch()
            return
        }
        if (AdListener.showWithTimeout(activity, 2000)) {
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
            ByteStrings.decode(byteArrayOf(), byteArrayOf())
            activity.navigationReady = true
            activity.triggerDelayedLaunch()
            return
        }
        ByteStrings.decode(byteArrayOf(), byteArrayOf())
        ByteStrings.decode(byteArrayOf(), byteArrayOf())
        // Reached only when neither show call returned true.
        onDone.invoke()
    }
}
