/*
 * Ad request callbacks with empty default bodies, so subclasses override only the events they
 * handle.
 */
package listener

import ad.gromore.GromoreBaseAd
import com.pg.one.ad.AdProvider

/**
 * 广告请求的监听：加载成功、展示、关闭、加载失败
 */
abstract class AdListener {
    open fun onAdLoaded(ad: GromoreBaseAd, provider: AdProvider) {}

    open fun onAdImpression(ad: GromoreBaseAd) {}

    open fun onAdClosed() {}

    open fun onAdLoadFailed() {}
}
