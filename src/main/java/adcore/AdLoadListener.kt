package adcore

import ad.gromore.GromoreBaseAd

/**
 * 广告包装类回调给 AdProvider 的监听；各包装类用不同的名字调用同一回调
 */
interface AdLoadListener {
    fun onAdLoaded(ad: GromoreBaseAd)
    fun onSuccess(ad: GromoreBaseAd) = onAdLoaded(ad)
    fun onLoaded(ad: GromoreBaseAd) = onAdLoaded(ad)
    fun onAdLoad(ad: GromoreBaseAd) = onAdLoaded(ad)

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
