/*
 * After a one-second pause, turns on crash reporting and moves the splash view model to AGREED.
 */
package com.brilenor.ruin.right.ui.splash

import app.settings.AppSettings
import kotlinx.coroutines.delay

suspend fun splashTermsAgreeCoroutine(activity: SplashActivity) {
    delay(1000)
    AppSettings.setCrashReportingEnabled(true)
    activity.viewModel.updateState(SplashViewModel.AdState.AGREED)
}
