/*
 * Runs once InfoManager delivers device identifiers. It records an install report on first run, a
 * launch report every time, and then starts the splash ad flow.
 */
package com.brilenor.ruin.right.ui.splash

import app.ad.report.TbaReporter
import launch.LaunchRecord
import com.ixvolin.shiranui.main.InfoManager
import starter.SplashAdStarter
import strings.ByteStrings

class DeviceInfoCallback(private val activity: SplashActivity) : InfoManager.DeviceIdCallback {
    override fun onGetUserInfoUnlimited(arg1: String, arg2: String) {
        with(activity) {
            viewModel.tag
            StringBuilder().append(ByteStrings.decrypt(byteArrayOf(), byteArrayOf()))
                .append(InfoManager.deviceId)
                .append(ByteStrings.decrypt(byteArrayOf(), byteArrayOf()))
                .append(InfoManager.oaid)
            // A launchCount of zero marks the first run. Storing the current time in milliseconds
            // makes it nonzero, so reportInstall fires once.
            if (LaunchRecord.launchCount == 0L) {
                LaunchRecord.launchCount = System.currentTimeMillis()
                TbaReporter.reportInstall()
            }
            TbaReporter.reportLaunch()
            SplashAdStarter.start(this)
        }
    }
}
