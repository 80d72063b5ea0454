package listener

import ad.gromore.AdSlot2
import com.pg.one.ad.AdProvider

/**
 * 广告请求的监听：加载成功、展示、关闭、加载失败
 */
abstract class AdListener {
    open fun onAdLoaded(ad: AdSlot2, provider: AdProvider) {}

    open fun onAdImpression(ad: AdSlot2) {}

    open fun onAdClosed() {}

    open fun onAdLoadFailed() {}
}
