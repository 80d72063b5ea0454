/*
 * loadAd sets LOADING and builds the wrapper matching the type; the wrapper reports back through
 * AdLoadListener. Each callback updates the LiveData state and is forwarded to the listener that
 * attach set most recently, which may be none. attach can come before or after loading, because a
 * provider that is already LOADED replays onAdLoaded at once.
 */
package com.pg.one.ad

import ad.gromore.GromoreBaseAd
import ad.gromore.CsjSplashAdController
import ad.gromore.GromoreFullScreenAd
import ad.gromore.GromoreRewardAd
import ad.gromore.NativeFeedAdView
import adcore.AdLoadListener
import ads.AdType
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pg.one.ad.bean.AdInfoBean
import listener.AdListener

/**
 * 加载池中的一个广告：按广告类型创建包装类，把包装类的回调转给当前监听，记录加载状态和价格；
 * 失败或关闭后从加载池移除
 */
class AdProvider(private val placementId: String, private var adInfoBean: AdInfoBean) : AdLoadListener {

    /**
     * A normal run goes IDLE, LOADING, LOADED, SHOWN and then CLOSED. A load error or a show
     * failure moves to FAILED instead.
     */
    enum class State { IDLE, LOADING, LOADED, SHOWN, FAILED, CLOSED }

    private val state = MutableLiveData(State.IDLE)
    private var slot: GromoreBaseAd? = null
    private var listener: AdListener? = null

    /**
     * Combines the type, the placement and the identity hash, so two providers for the same
     * placement log apart.
     */
    fun tag(): String = "${adInfoBean.type}:$placementId@${Integer.toHexString(hashCode())}"

    fun placementId(): String = placementId

    fun loadState(): LiveData<State> = state

    /** Still loading, or loaded and ready to show. */
    fun isAvailable(): Boolean = when (state.value) {
        // LOADED counts only while the wrapper also reports isReady. IDLE, SHOWN, FAILED, CLOSED
        // and a null state all give false.
        State.LOADING -> true
        State.LOADED -> slot?.isReady() == true
        else -> false
    }

    fun price(): Double = slot?.getBestEcpmValue() ?: 0.0

    /**
     * Replaces the scene info and the listener so the provider can be reused. The observer clears
     * the listener on destroy only if it is still the one attached at that point, so a later
     * attach is not undone.
     */
    fun attach(adInfoBean: AdInfoBean, lifecycleOwner: LifecycleOwner?, listener: AdListener) {
        this.adInfoBean = adInfoBean
        slot?.updateAdInfo(adInfoBean)
        this.listener = listener
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && this.listener === listener) {
                this.listener = null
            }
        })
        val loaded = slot
        // A provider that loaded earlier replays onAdLoaded to the new listener, because the load
        // callback has already fired.
        if (state.value == State.LOADED && loaded != null) {
            listener.onAdLoaded(loaded, this)
        }
    }

    fun loadAd(context: Context) {
        // LOADING is set before any wrapper exists, so an unknown type goes from LOADING straight
        // to FAILED through onError.
        state.value = State.LOADING
        when (adInfoBean.type) {
            AdType.SPLASH.value -> CsjSplashAdController(placementId, adInfoBean, this).also { slot = it }.loadAd(context)
            AdType.INTERSTITIAL.value -> GromoreFullScreenAd(placementId, adInfoBean, this).also { slot = it }.loadAd(context)
            AdType.REWARD.value -> GromoreRewardAd(placementId, adInfoBean, this).also { slot = it }.loadAd(context)
            AdType.NATIVE.value -> NativeFeedAdView(placementId, adInfoBean, this).also { slot = it }.loadFeedAd(context)
            else -> onError("-1", "未知广告类型:${adInfoBean.type}")
        }
    }

    /**
     * Leaves the pool whatever the state, even if the ad was never shown; the state itself is left
     * unchanged.
     */
    fun destroy() {
        listener = null
        slot?.destroy()
        AdLoader.removeProvider(this)
    }

    override fun onAdLoaded(ad: GromoreBaseAd) {
        "加载成功 ${tag()}".logSuccess()
        state.value = State.LOADED
        listener?.onAdLoaded(ad, this)
    }

    override fun onError(code: String, msg: String) {
        "加载失败 ${tag()} code:$code msg:$msg".logError()
        fail()
    }

    override fun onAdFailed(msg: String) {
        "展示失败 ${tag()} msg:$msg".logError()
        fail()
    }

    override fun onAdImpression() {
        state.value = State.SHOWN
        slot?.let { listener?.onAdImpression(it) }
    }

    override fun onAdClick() {
        "点击 ${tag()}".logSuccess()
    }

    override fun onAdClosed() {
        state.value = State.CLOSED
        AdLoader.removeProvider(this)
        listener?.onAdClosed()
    }

    private fun fail() {
        state.value = State.FAILED
        AdLoader.removeProvider(this)
        listener?.onAdLoadFailed()
    }
}
