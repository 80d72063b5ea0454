package ads

import ad.gromore.GromoreBaseAd
import ad.gromore.GromoreFullScreenAd
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.pg.one.ad.AdLoader
import com.pg.one.ad.AdProvider
import com.pg.one.ad.bean.AdConfig
import settings.AdPlacement

// The launch interstitial: whether it is loaded, and showing it before the next screen
object AdListener {
    fun isReady(context: Context): Boolean = AdLoader.isLoaded(AdPlacement.interstitialId)

    fun showBeforeLaunch(activity: Activity, target: Class<*>): Boolean =
        show(activity) {
            activity.startActivity(Intent(activity, target).putExtras(activity.intent))
            activity.finish()
        }

    fun showWithTimeout(activity: Activity, timeout: Int): Boolean = show(activity) {}

    private fun show(activity: Activity, onClosed: () -> Unit): Boolean {
        if (!isReady(activity)) return false
        AdLoader.load(activity, AdPlacement.interstitialId, AdConfig(AdType.INTERSTITIAL.typeName, AdPlacement.interstitialId), null,
            object : listener.AdListener() {
                override fun onAdLoaded(ad: GromoreBaseAd, provider: AdProvider) {
                    (ad as? GromoreFullScreenAd)?.show(activity)
                }

                override fun onAdClosed() = onClosed()
            })
        return true
    }
}
