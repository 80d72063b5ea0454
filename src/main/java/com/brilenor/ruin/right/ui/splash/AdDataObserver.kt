/*
 * Starts splash ad loading for SplashActivity when SendQdInfo's data emits, whatever the value. It
 * requests a splash ad whose callbacks go to a SplashAdListener holding the same AdState, then
 * loads an interstitial.
 */
package com.brilenor.ruin.right.ui.splash

import androidx.lifecycle.Observer
import sdkinit.SendQdInfo
import com.pg.one.ad.AdLoader
import com.pg.one.ad.bean.AdConfig
import strings.ByteStrings
import ads.AdType

class AdDataObserver(
    private val activity: SplashActivity,
    private val adState: SplashViewModel.AdState,
) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        with(activity) {
            viewModel.tag
            ByteStrings.decrypt(byteArrayOf(), byteArrayOf())
            // The observer detaches before loading, so a later emission does not start a second
            // load.
            SendQdInfo.getInstance().data.removeObserver(this@AdDataObserver)
            //此处加载开屏广告
            AdLoader.loadAd(
                this,
                ByteStrings.decrypt(byteArrayOf(), byteArrayOf()),
                AdConfig(AdType.SPLASH.value, ByteStrings.decrypt(byteArrayOf(), byteArrayOf())),
                this,
                SplashAdListener(this, adState)
            )
            loadInterstitialAd()
        }
    }
}
