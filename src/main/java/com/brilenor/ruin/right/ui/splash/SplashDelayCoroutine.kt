/*
 * Holds the splash screen until AdListener reports ready, then opens MainActivity and finishes the
 * splash. The caller's counter caps the polling, and if readiness never arrives the function
 * returns without navigating.
 */
package com.brilenor.ruin.right.ui.splash

import strings.ByteStrings
import ads.AdListener
import android.content.Intent
import com.brilenor.ruin.right.app.MyApp
import com.brilenor.ruin.right.ui.main.MainActivity
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun splashDelayCoroutine(activity: SplashActivity, counter: Ref.IntRef) {
    ByteStrings.decode(byteArrayOf(), byteArrayOf())
    val tokens = ByteStrings.decode(byteArrayOf(), byteArrayOf())
    tokens + AdListener.isReady(MyApp.accessor.getApp())

    val accessor = MyApp.accessor
    // Poll every 500 ms while not ready, until the shared counter reaches 60
    while (!AdListener.isReady(accessor.getApp()) && counter.element < 60) {
        counter.element = counter.element + 1
        delay(500)
    }

    // Checked again because the loop also stops at the cap: from 0, 60 polls of 500 ms is about 30
    // s, and then nothing opens.
    if (!AdListener.isReady(accessor.getApp())) {
        return
    }

    activity.startActivity(Intent(accessor.getApp(), MainActivity::class.java))
    activity.finish()
}
