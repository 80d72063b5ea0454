package starter

import sdkinit.SendQdInfo
import com.brilenor.ruin.right.ui.splash.AdDataObserver
import com.brilenor.ruin.right.ui.splash.SplashActivity
import com.brilenor.ruin.right.ui.splash.SplashViewModel

// Loads the splash ad once the ad SDK reports its start-up
object SplashAdStarter {
    // The device ids may arrive on a network thread: observing belongs on the main thread
    fun start(activity: SplashActivity) = activity.runOnUiThread {
        SendQdInfo.getInstance().data.observe(activity, AdDataObserver(activity, SplashViewModel.AdState.AD_LOAD))
    }
}
