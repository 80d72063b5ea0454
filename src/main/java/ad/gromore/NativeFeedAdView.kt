/*
 * Loads one feed ad through the mediation SDK and shows it in a caller-supplied container, either
 * as a template (express) view or as a layout the app inflates and fills itself. loadFeedAd stores
 * the first returned ad in feedAd, and showNativeAd must run after that. showNativeAd picks
 * renderExpressAd or bindNativeView from the mediation manager's isExpress flag. Both paths report
 * impressions to TbaReporter and to adLoadListener. Closing through the dislike dialog or the
 * close button empties and hides the container. Readiness, eCPM and cleanup all read the same
 * feedAd field.
 */
package ad.gromore

import util.AdSizeConfig
import util.AdSizeUtils
import adcore.AdLoadListener
import ads.AdType
import app.ad.report.TbaReporter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.baidu.mobads.sdk.api.RequestParameters
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.app.one.R
import com.pg.one.ad.bean.AdEcpmInfo
import com.pg.one.ad.bean.AdInfoBean
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption

class NativeFeedAdView(adPlacement: String, adInfo: AdInfoBean, singleAdLoadListener: AdLoadListener) : GromoreBaseAd(adPlacement, adInfo) {
    /**
     * Receives every load, failure, impression, click and close event from loading, rendering and
     * binding.
     */
    val adLoadListener = singleAdLoadListener

    /**
     * Stays null until onFeedAdLoad receives a non-empty list. Each later method reads this field,
     * so calling them before a load finishes reaches the null branches.
     */
    var feedAd: TTFeedAd? = null
    fun showNativeAd(activity: Activity, viewGroup: ViewGroup, layoutId: Int) {
        // The local copy lets the compiler smart-cast the mutable property to non-null for the
        // rest of this method.
        val feedAd = feedAd
        if (feedAd == null) {
            adLoadListener.onAdFailed("原生广告未准备好！！")
            return
        }
        // Choosing a dislike reason has the same effect as the close button: it reports a close,
        // empties the container and sets it to GONE. Cancelling or just opening the dialog does
        // nothing.
        feedAd.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, options: String?, enforce: Boolean) {
                adLoadListener.onAdClosed()
                viewGroup.removeAllViews()
                viewGroup.visibility = View.GONE
            }

            override fun onCancel() {
            }

            override fun onShow() {
            }
        })
        // If the ad has no mediation manager, nothing is rendered and no listener callback fires.
        feedAd.mediationManager?.let {
            if (it.isExpress) {
                renderExpressAd(viewGroup)
            } else {
                bindNativeView(activity, viewGroup, feedAd, layoutId)
            }
        }
    }

    /**
     * The render listener is attached before render() is called, so the outcome reaches
     * onRenderSuccess or onRenderFail.
     */
    fun renderExpressAd(containerView: ViewGroup) {
        feedAd?.setExpressRenderListener(object : MediationExpressRenderListener {
            override fun onAdShow() {
                adLoadListener.onAdImpression()
                TbaReporter.sendAdImpressionEvent(codeId, adInfo.scene, AdType.NATIVE, getAdEcpmInfo(), getAdnName())
            }

            override fun onAdClick() {
                adLoadListener.onAdClick()
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float, expressView: Boolean) {
                // The view comes from feedAd.adView, not from the callback's view parameter. A
                // null adView is reported as a failure.
                val expressView = feedAd?.adView
                if (expressView != null) {
                    expressView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    configureAdView(expressView)
                    containerView.visibility = View.VISIBLE
                    val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Clearing the container first keeps only one ad view in it, even when shown
                    // again.
                    containerView.removeAllViews()
                    containerView.addView(expressView, layoutParams)
                } else {
                    adLoadListener.onAdFailed("模板广告渲染异常 expressView = null")
                }
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                adLoadListener.onAdFailed(msg ?: "模板广告渲染异常")
            }
        })
        feedAd?.render()
    }

    /**
     * Fills the inflated layoutId with the ad's assets and records each view id in a
     * MediationViewBinder. The SDK then handles clicks through registerViewForInteraction. Every
     * view lookup is null-checked, so a layout can leave out any of these ids.
     */
    fun bindNativeView(activity: Activity, viewGroup: ViewGroup, ad: TTNativeAd, layoutId: Int) {
        val listener = object : TTNativeAd.AdInteractionListener {

            override fun onAdCreativeClick(view: View?, nativeAd: TTNativeAd?) {
                adLoadListener.onAdClick()
            }

            override fun onAdShow(nativeAd: TTNativeAd?) {
                TbaReporter.sendAdImpressionEvent(codeId, adInfo.scene, AdType.NATIVE, getAdEcpmInfo(), getAdnName())
                adLoadListener.onAdImpression()
            }

            override fun onAdClicked(view: View?, nativeAd: TTNativeAd?) {
                adLoadListener.onAdClick()
            }
        }
        //构造自定义渲染view
        val customView: View = LayoutInflater.from(activity).inflate(layoutId, null, false)

        //使用findViewById的方式拿到layout中的View
        val iconView = customView.findViewById<ImageView>(R.id.iv_icon)
        // These ids must exist in layoutId for the matching asset to be shown. A missing id skips
        // that asset without error.
        val titleView = customView.findViewById<TextView>(R.id.rb_title)
        val descView = customView.findViewById<TextView>(R.id.rb_descrption)
        val callToActionView = customView.findViewById<TextView>(R.id.rb_call_to_action)
        val mediaView = customView.findViewById<FrameLayout>(R.id.iv_image)
        val dislikeView = customView.findViewById<ViewGroup>(R.id.dislike_ly)
        val closeView = customView.findViewById<View>(R.id.iv_close)

        //需要将构造变量viewBinder传入registerViewForInteraction中用于信息流交互。
        val viewBinder = MediationViewBinder.Builder(layoutId)
        // The container itself goes first in the click list, so taps anywhere in it count as ad
        // clicks, not only taps on the asset views.
        val clickViewList: MutableList<View> = ArrayList<View>()
        clickViewList.add(viewGroup)
        val creativeViewList: MutableList<View> = ArrayList<View>()

        //==========视图渲染==========
        if (iconView != null) {
            // When the ad has no icon, Glide is given an empty URL and the icon stays unfilled.
            val iconUrl = if (ad.icon != null) ad.icon.imageUrl else ""
            val req = Glide.with(iconView.context)
                .load(iconUrl)
            req.into(iconView)
            viewBinder.iconImageId(iconView.id)
            clickViewList.add(iconView)
        }
        if (titleView != null) {
            // A title exactly equal to "广告" is shown as an empty string. Any other title is shown
            // unchanged.
            titleView.text = if (ad.title.equals("广告")) "" else ad.title
            viewBinder.titleId(titleView.id)
            clickViewList.add(titleView)
        }
        if (descView != null) {
            descView.text = ad.description
            viewBinder.descriptionTextId(descView.id)
            clickViewList.add(descView)
        }
        if (callToActionView != null) {
            // The button text depends on the interaction type. For download and
            // landing-page/browser ads, the ad's own text is kept unless it is empty or "0.0". For
            // example, "0.0" on a download ad becomes "立即下载". Dial ads and all other types always
            // get fixed text.
            var buttonText: String?
            when (ad.interactionType) {
                TTAdConstant.INTERACTION_TYPE_DOWNLOAD -> {
                    buttonText = ad.buttonText
                    if (TextUtils.isEmpty(buttonText) || buttonText == "0.0") {
                        buttonText = "立即下载"
                    }
                }
                TTAdConstant.INTERACTION_TYPE_DIAL -> {
                    buttonText = "立即拨打"
                }
                TTAdConstant.INTERACTION_TYPE_LANDING_PAGE, TTAdConstant.INTERACTION_TYPE_BROWSER -> {
                    buttonText = ad.buttonText
                    if (TextUtils.isEmpty(buttonText) || buttonText == "0.0") {
                        buttonText = "查看详情"
                    }
                }
                else -> buttonText = "马上了解"
            }
            callToActionView.text = buttonText
            viewBinder.callToActionId(callToActionView.id)
            clickViewList.add(callToActionView)
            // The call-to-action view is in both lists: it is clickable, and it is also treated as
            // a creative view.
            creativeViewList.add(callToActionView)
        }
        if (mediaView != null) {
            // For non-video ads that have at least one image, the FrameLayout is replaced by an
            // ImageView with the same id and layout params. The binder's mainImageId therefore
            // points at the new view. Only the first image is loaded, and extra images are
            // ignored. A non-video ad with no images leaves the FrameLayout empty and unbound.
            if (ad.imageMode != TTAdConstant.IMAGE_MODE_VIDEO && ad.imageMode != TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL) {
                //说明是纯图，需将纯图转为view
                if (ad.imageList != null && ad.imageList.size > 0) {
                    val parent = mediaView.parent as ViewGroup

                    //先定义一个iv_image
                    val imageView = ImageView(activity)
                    imageView.layoutParams = mediaView.layoutParams
                    imageView.id = mediaView.id

                    //清空原有的Media并添加iv_image
                    parent.removeView(mediaView)
                    parent.addView(imageView)

                    //将第一张图片放入iv_image并配到正确的viewBinder中
                    val imgUrl = ad.imageList[0].imageUrl
                    val req = Glide.with(imageView.context)
                        .load(imgUrl)
                    req.into(imageView)
                    viewBinder.mainImageId(imageView.id)
                    clickViewList.add(imageView)
                    creativeViewList.add(imageView)
                }
            } else {
                //说明是自渲染视频，添加将该mediaView添加到创意点击组列表以及配到viewBinder中
                viewBinder.mediaViewIdId(mediaView.id)
                clickViewList.add(mediaView)
                creativeViewList.add(mediaView)
            }
        }
        if (dislikeView != null) {
            // The dislike_ly layout is bound as the logo layout.
            viewBinder.logoLayoutId(dislikeView.id)
        }
        if (closeView != null) {
            // The close button fires onAdClosed and hides the container. It does not call destroy,
            // so the ad object remains held in feedAd.
            closeView.setOnClickListener { v ->
                adLoadListener.onAdClosed()
                viewGroup.removeAllViews()
                viewGroup.visibility = View.GONE
            }
        }
        configureAdView(customView)
        viewGroup.visibility = View.VISIBLE
        viewGroup.removeAllViews()
        // The custom view is attached before interaction registration. The click and creative
        // lists already hold views that are now inside the container.
        viewGroup.addView(customView)
        //对clickViewList中的view设置点击事件监听
        feedAd!!.registerViewForInteraction(activity, viewGroup, clickViewList, creativeViewList, null, listener, viewBinder.build())
    }

    /**
     * The superclass destroy runs first, then the SDK ad is destroyed if one was loaded.
     */
    override fun destroy() {
        super.destroy()
        feedAd?.destroy()
    }

    /**
     * Returns true only when an ad exists, has a mediation manager, and that manager reports it
     * ready. Every other case returns false.
     */
    override fun isAdReady(): Boolean {
        (feedAd as TTNativeAd?)?.mediationManager?.let {
            if (it.isReady) {
                return true
            }
        }
        return false
    }

    /**
     * Returns null when there is no ad, manager or best eCPM. An empty or null eCPM string becomes
     * 0.0. Otherwise the string is parsed, so "12.5" gives 12.5.
     */
    override fun getBestEcpmValue(): Double? {
        return (feedAd as TTNativeAd?)?.mediationManager?.bestEcpm?.let {
            val ecpm = it.ecpm
            return if (ecpm.isNullOrEmpty()) 0.0 else ecpm.toDouble()
        }
    }

    /**
     * Returns null when the manager has no show eCPM. Otherwise it builds an AdEcpmInfo with the
     * flag true and the network name, custom network name and eCPM string, each read again from
     * getShowEcpm().
     */
    override fun getAdEcpmInfo(): AdEcpmInfo? {
        return (feedAd as TTNativeAd?)?.mediationManager?.getShowEcpm()?.let {
            return AdEcpmInfo(true, (feedAd as TTNativeAd?)?.mediationManager?.getShowEcpm()?.sdkName, (feedAd as TTNativeAd?)?.mediationManager?.getShowEcpm()?.customSdkName, (feedAd as TTNativeAd?)?.mediationManager?.getShowEcpm()?.ecpm)
        }
    }

    /**
     * 加载信息流广告
     */
    fun loadFeedAd(context: Context) {
        // The request asks for one vertical ad. The express width is adInfo.acceptNativeWidth,
        // unless that is null or 0, in which case the configured default width is converted from
        // dp to px. Height 0 lets the template choose its own height.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId) //广告位id
            .setOrientation(TTAdConstant.VERTICAL)
            .setExpressViewAcceptedSize(
                (adInfo.acceptNativeWidth?.takeIf { it != 0 } ?: AdSizeUtils.dp2px(AdSizeConfig.getDefaultExpressWidth())).toFloat(), 0f
            ) //期望模板广告view的size
            .setAdCount(1) //请求广告数量
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false) //广告是否静音
                    .setBidNotify(true)
                    .setScenarioId(adInfo.scenario_id) //场景ID
                    .setExtraObject("key_gdt_video_option", VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                    .setExtraObject("key_baidu_request_parameters", RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                    .setExtraObject("key_baidu_cache_video_only_wifi", true) //百度聚合参数，表示是否只在wifi下载视频
                    .setExtraObject("key_gdt_min_video_duration", 1000) //接受的视频广告最小时长
                    .setExtraObject("key_gdt_max_video_duration", 2000) //接受的视频广告最大时长
                    .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm) //下载和激活前都不需要二次确认
                    .build()
            )
            .build()
        // Each load creates a fresh TTAdNative from the given context.
        val adNative = TTAdSdk.getAdManager().createAdNative(context)
        adNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                // The integer SDK code is passed on as a string. A null message is replaced with a
                // fixed text.
                adLoadListener.onAdError(code.toString(), message ?: "信息流广告加载错误")
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                // A null or empty list is reported through onAdError with code "-200", and feedAd
                // is left unchanged.
                if (ads != null && ads.size > 0) {
                    // Only the first ad is kept, and it replaces any earlier one without
                    // destroying it. onAdLoad then hands this wrapper to the listener.
                    feedAd = ads[0]
                    adLoadListener.onAdLoad(this@NativeFeedAdView)
                } else {
                    adLoadListener.onAdError("-200", "信息流广告加载成功，但是list为空")
                }
            }
        })
    }

}
