package com.brilenor.ruin.right.ui.splash

import android.os.Looper
import app.settings.AppSettings
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.ui.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun terms(activity: SplashActivity) = activity.supportFragmentManager.fragments.firstOrNull()?.view

    private fun assertOpensMain(activity: SplashActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstLaunchShowsTermsAndAgreeingReachesMain() {
        val activity = launch()
        val dialog = terms(activity)
        assertNotNull(dialog)
        dialog!!.findViewById<android.view.View>(R.id.UuVvBbUuUu).performClick()
        dialog.findViewById<android.view.View>(R.id.UuVvVvVvUuVvVvBbUuUuVv).performClick()
        assertTrue("unchecked box refuses", !AppSettings.isReadOnly())
        dialog.findViewById<android.view.View>(R.id.UuVvBbUuUu).performClick()
        dialog.findViewById<android.view.View>(R.id.UuVvVvVvUuVvVvBbUuUuVv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppSettings.isReadOnly())
        assertOpensMain(activity)
    }

    @Test
    fun laterLaunchSkipsTerms() {
        AppSettings.setAgreement()
        val activity = launch()
        assertNull(terms(activity))
        assertOpensMain(activity)
    }

    @Test
    fun disagreeCloses() {
        val activity = launch()
        terms(activity)!!.findViewById<android.view.View>(R.id.VvVvVvUuUuUuBbUuVvUu).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedSplashAdGoesOn() {
        AppSettings.setAgreement()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).create()
        val activity = controller.get()
        activity.viewModel.updateState(SplashViewModel.AdState.AD_LOAD)
        SplashAdListener(activity, SplashViewModel.AdState.AD_LOAD).onAdLoadFailed()
        assertTrue(activity.viewModel.isInState(SplashViewModel.AdState.COMPLETE))
        controller.start().resume()
        assertOpensMain(activity)
    }
}
