/*
 * Opens MainActivity and finishes the splash screen only when navigationReady is set and
 * AppSettings.store returns false, passing one string extra along from the incoming intent.
 */
package com.brilenor.ruin.right.ui.splash

import android.content.Intent
import app.settings.AppSettings
import com.brilenor.ruin.right.ui.main.MainActivity
import strings.ByteStrings

fun closeWallpaper(activity: SplashActivity) {
    with(activity) {
        if (navigationReady && !AppSettings.store(this)) {
            val intent = Intent(this, MainActivity::class.java).apply {
                putExtra(
                    ByteStrings.decrypt(byteArrayOf(), byteArrayOf()),
                    activity.intent.getStringExtra(ByteStrings.decrypt(byteArrayOf(), byteArrayOf()))
                )
            }
            startActivity(intent)
            finish()
        }
        // The flag is cleared on every call, so repeated calls do nothing until it is set again.
        navigationReady = false
    }
}
