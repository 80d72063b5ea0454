/*
 * Keeps one process-wide pool of AdProvider objects and sends every preload and load request
 * through it. Both entry points check four gates in order: SDK init state, network, the business
 * disable flag, and a non-empty placement id. load reports each failed gate to its listener, while
 * preload only logs. A request reuses the first pooled provider with a matching placementId that
 * reports isAvailable; otherwise it creates a provider, adds it to the pool and starts loading.
 * isLoaded and getPrice only look at that found provider's LOADED state.
 */
package com.pg.one.ad

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import sdkinit.SendQdInfo
import com.pg.one.ad.bean.AdConfig
import com.pg.one.ad.bean.AdInfoBean
import com.blankj.utilcode.util.NetworkUtils
import listener.AdListener

/**
 * 广告加载器
 */
object AdLoader {
    const val TAG = "AdLoader-TAG"

    /**
     * addProvider skips providers already in the list, but preload and load add new ones directly
     * whenever findProvider finds none available. So the pool can hold several providers for one
     * placement id.
     */
    private val providers: ArrayList<AdProvider> = ArrayList()
    /**
     * When true, preload and load return before touching the pool. It is changed only through
     * setAdRequestsDisabled.
     */
    private var adRequestsDisabled = false


    fun setAdRequestsDisabled(disabled: Boolean) {
        adRequestsDisabled = disabled
    }

    fun addProvider(provider: AdProvider) {
        if (providers.contains(provider)){
            return
        }
        providers.add(provider)
    }

    fun removeProvider(provider: AdProvider) {
        val removed = providers.remove(provider)
        if (removed) {
            "从加载池中移除provider: ${provider.tag()} 当前池size:${providers.size}".logError()
        }
    }

    fun findProvider(placementId: String?): AdProvider? {
        if (placementId == null || placementId.isEmpty()) {
            return null
        }
        // Scans a snapshot of the pool, so the loop does not run over the live list while it is
        // being checked.
        val beans=ArrayList<AdProvider>()
        beans.addAll(providers)
        // Returns the first match in insertion order. For example, with A (unavailable) then B
        // (available), both for "p1", it returns B.
        beans.forEach { item ->
            if (item.placementId() == placementId && item.isAvailable()) {
                return item
            }
        }
        return null
    }

    fun isLoaded(placementId: String?): Boolean {
        if (placementId == null || placementId.isEmpty()) {
            return false
        }
        val provider = findProvider(placementId)
        if (provider == null) {
            return false
        }
        // A provider that is available but not yet LOADED counts as not loaded here.
        if (provider.loadState().value == AdProvider.State.LOADED) {
            return true
        }
        return false
    }

    /**
     * Returns 0.0 for an empty id, no available provider, or a provider not yet LOADED.
     */
    fun getPrice(placementId: String?): Double {
        if (placementId == null || placementId.isEmpty()) {
            return 0.0
        }
        val provider = findProvider(placementId)
            ?: return 0.0
        if (provider.loadState().value != AdProvider.State.LOADED) {
            return 0.0
        }
        return provider.price()

    }

    fun preload(context: Context, adScene: String, adConfig: AdConfig?) {
        // Unlike load, this gate does not call initSdk and notifies no one; it only logs.
        if (SendQdInfo.getInstance().initState().value!=true){
            "正式加载 $adScene 请求失败 广告初始化失败，正在重新初始化广告sdk，短剧sdk".logError()
            return
        }
        if (!NetworkUtils.isConnected()) {
            "预加载失败 $adScene  当前无网络连接".logError()
            return
        }

        if (adRequestsDisabled) {
            // 业务层关闭了广告请求，直接取消
            "正式加载 $adScene 请求取消 业务层关闭广告请求".logError()
            return
        }
        if (adConfig == null || adConfig.placement_id.isNullOrEmpty()) {
            "预加载失败 $adScene  广告配置为空".logError()
            return
        }
        "预加载 $adScene  开始：adConfig:${adConfig}".logSuccess()
        // Any available provider counts as done, even one still loading, because findProvider does
        // not check load state.
        if (findProvider(adConfig!!.placement_id) != null) {
            "预加载 $adScene  加载池中有可用provider: 视为预加载完成".logSuccess()
            return
        }
        val adInfoBean = AdInfoBean(adScene, adConfig.scenario_id, adConfig.type, adConfig.acceptNativeWidth)
        val provider = AdProvider(adConfig!!.placement_id, adInfoBean)
        providers.add(provider)
        "预加载 $adScene  加载池中没有可用provider 新建provider:${provider.tag()}  当前池size:${providers.size}}".logSuccess()
        provider.loadAd(context)

    }


    fun loadAd(
        context: Context,
        adScene: String,
        adConfig: AdConfig?,
        lifecycleOwner: LifecycleOwner?,
        adLoadListener: AdListener
    ) = load(context, adScene, adConfig, lifecycleOwner, adLoadListener)

    //广告加载接口
    fun load(
        context: Context,

        adScene: String,
        adConfig: AdConfig?,
        lifecycleOwner: LifecycleOwner?,
        adLoadListener: AdListener
    ) {

        // Restarts SDK init, but this request still fails, so the caller must ask again later.
        if (SendQdInfo.getInstance().initState().value!=true){
            adLoadListener.onAdLoadFailed()
            "正式加载 $adScene 请求失败 广告初始化失败，正在重新初始化广告sdk，短剧sdk".logError()
            SendQdInfo.getInstance().initSdk(context)
            return
        }

        if (!NetworkUtils.isConnected()) {
            adLoadListener.onAdLoadFailed()
            "正式加载 $adScene 请求失败 当前无网络连接".logError()
            return
        }

        if (adRequestsDisabled) {
            // 业务层关闭了广告请求，直接取消
            adLoadListener.onAdLoadFailed()
            "正式加载 $adScene 请求取消 业务层关闭广告请求".logError()
            return
        }

        if (adConfig == null || adConfig.placement_id.isNullOrEmpty()) {
            adLoadListener.onAdLoadFailed()
            "正式加载 $adScene 请求失败 广告配置为空".logError()
            return
        }
        "正式加载 $adScene  开始 adConfig:${adConfig}".logSuccess()
        val adInfoBean = AdInfoBean(adScene, adConfig.scenario_id, adConfig.type, adConfig.acceptNativeWidth)
        val provider = findProvider(adConfig.placement_id)
        // A reused provider is not asked to load again; it only receives this scene's info,
        // lifecycle owner and listener.
        if (provider != null) {
            "正式加载 $adScene   加载池中有可用provider:${provider.tag()}".logSuccess()
            // 复用池中的provider，并交给本次场景的信息和监听
            provider.attach(adInfoBean,lifecycleOwner, adLoadListener)
            return
        }
        val newProvider = AdProvider(adConfig!!.placement_id, adInfoBean)
        providers.add(newProvider)
        "正式加载 $adScene  加载池中没有可用provider 新建provider${newProvider.tag()}  当前池size:${providers.size}}".logSuccess()
        // Calls attach before loadAd, so the listener is in place before loading starts.
        newProvider.attach(adInfoBean,lifecycleOwner, adLoadListener)
        newProvider.loadAd(context)


    }


}
