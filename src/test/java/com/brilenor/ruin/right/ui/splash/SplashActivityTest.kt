/*
 * Runs SplashActivity's launch flow. Launch builds the activity and runs setup, terms returns the
 * view of its first fragment, and mainStarts drains the recorded started intents and keeps those
 * for MainActivity. State kept across tests decides the branch: no stored agreement shows the
 * terms dialog, a stored one skips it, and SendQdInfo data set to true lets an interstitial load
 * before main opens.
 */
package com.brilenor.ruin.right.ui.splash

import android.content.Intent
import android.os.Looper
import app.settings.AppSettings
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.tapText
import com.brilenor.ruin.right.ui.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdkinit.SendQdInfo

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * null when no fragment is attached, which is how a launch without the terms dialog is
     * recognised.
     */
    private fun terms(activity: SplashActivity) = activity.supportFragmentManager.fragments.firstOrNull()?.view

    /**
     * nextStartedActivity removes each intent it returns, so the sequence ends at null and a later
     * call sees only intents started since.
     */
    private fun mainStarts(activity: SplashActivity) = generateSequence { shadowOf(activity).nextStartedActivity }
        .filter { it.component?.className == MainActivity::class.java.name }.toList()

    private fun assertOpensMain(activity: SplashActivity) {
        // Advancing the looper clock 20 s lets splash timers and ad timeouts run out before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        // Exactly one start: a second would mean main was opened twice.
        assertEquals(1, mainStarts(activity).size)
        assertTrue(activity.isFinishing)
    }

    // Each launch is a new process: the ad SDK has not started yet
    @Before
    fun newProcess() {
        // Reset before every test so a value set by an earlier test cannot pick the interstitial
        // branch.
        SendQdInfo.getInstance().data.value = null
    }

    @Test
    fun firstLaunchShowsTermsAndAgreeingReachesMain() {
        val activity = launch()
        val dialog = terms(activity)
        assertNotNull(dialog)
        dialog!!.findViewById<android.view.View>(R.id.checkboxContainer).performClick()
        dialog.findViewById<android.view.View>(R.id.agreeButton).performClick()
        // Per the assertion message, one tap leaves the box unchecked and agree is refused; the
        // second tap below checks it so agreeing succeeds.
        assertTrue("unchecked box refuses", !AppSettings.isReadOnly())
        dialog.findViewById<android.view.View>(R.id.checkboxContainer).performClick()
        dialog.findViewById<android.view.View>(R.id.agreeButton).performClick()
        // The drain runs the work posted by the agree click before agreement is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppSettings.isReadOnly())
        assertOpensMain(activity)
        // the gate asked for the (hidden) location permission; the stand-in refused it
        assertNotNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun laterLaunchSkipsTerms() {
        // Agreement is stored beforehand, as after an earlier launch.
        AppSettings.setAgreement()
        val activity = launch()
        assertNull(terms(activity))
        assertOpensMain(activity)
    }

    @Test
    fun loadedInterstitialShowsBeforeMain() {
        AppSettings.setAgreement()
        SendQdInfo.getInstance().data.value = true // so the splash's preload at SDK start loads the interstitial
        // The launch intent carries an extra so the test can check it is passed on to
        // MainActivity.
        val activity = Robolectric.buildActivity(SplashActivity::class.java, Intent().putExtra("", "launch extra")).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        // While the interstitial shows, main has not been started.
        assertTrue(mainStarts(activity).isEmpty())
        // The Close button has no id, so it is found by its text; tapText returns false when no
        // view shows that text.
        assertTrue(tapText(activity.window.decorView, "Close"))
        // single() fails unless exactly one MainActivity start was recorded, and that intent must
        // carry the launch extra.
        assertEquals("launch extra", mainStarts(activity).single().getStringExtra(""))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun disagreeCloses() {
        val activity = launch()
        terms(activity)!!.findViewById<android.view.View>(R.id.disagreeButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedSplashAdGoesOn() {
        AppSettings.setAgreement()
        // Only create runs here, so the ad state can be set before start and resume run the rest
        // of the flow.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).create()
        val activity = controller.get()
        activity.viewModel.updateState(SplashViewModel.AdState.AD_LOAD)
        // A load failure reported to a listener made for AD_LOAD must move the view model to
        // COMPLETE, after which the activity still opens main.
        SplashAdListener(activity, SplashViewModel.AdState.AD_LOAD).onAdLoadFailed()
        assertTrue(activity.viewModel.isInState(SplashViewModel.AdState.COMPLETE))
        controller.start().resume()
        assertOpensMain(activity)
    }
}
