package adcore

import ad.gromore.AdSlot2

/**
 * 广告包装类回调给 AdProvider 的监听；各包装类用不同的名字调用同一回调
 */
interface AdLoadListener {
    fun onAdLoaded(ad: AdSlot2)
    fun onSuccess(ad: AdSlot2) = onAdLoaded(ad)
    fun onLoaded(ad: AdSlot2) = onAdLoaded(ad)
    fun onAdLoad(ad: AdSlot2) = onAdLoaded(ad)

    fun onError(code: String, msg: String)
    fun onAdError(code: String, msg: String) = onError(code, msg)

    fun onAdFailed(msg: String)
    fun onShowError(msg: String) = onAdFailed(msg)
    fun onNotReady(msg: String) = onAdFailed(msg)
    fun onFail(msg: String) = onAdFailed(msg)

    fun onAdImpression()
    fun onAdClick()
    fun onAdClosed()
}
