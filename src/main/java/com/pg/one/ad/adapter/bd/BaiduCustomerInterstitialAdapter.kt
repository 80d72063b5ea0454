/*
 * Wraps a Baidu native feed ad as a custom interstitial for the mediation loader. load starts one
 * Baidu feed request, keeps the first response, and reports its ecpm as the load price. showAd
 * then picks one of three half-screen layouts at random and adds it over the activity's content
 * view. renderAd binds the response's text, image or video, countdown close control and
 * shake/slide widgets, then registers the clickable views with the SDK. SDK exposure, exposure
 * failure, clicks and the close button go through RenderCallback to the loader's show, close and
 * click calls; nativeResponse must be set by load before showAd runs.
 */
package com.pg.one.ad.adapter.bd

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import util.DisplayUtil
import com.bumptech.glide.request.RequestOptions

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.XNativeView
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.app.one.R

class BaiduCustomerInterstitialAdapter : MediationCustomInterstitialLoader() {

    // 请求进行中的全局标志，请求未结束时新的加载直接失败
    companion object {
        /**
         * Set in load and cleared by onNativeFail, onNativeLoad and onNoAd. Because it lives in
         * the companion, every adapter instance shares it, so while any instance's request is
         * pending, loads on the others fail at once. If the SDK never calls back, it stays true.
         */
        private var isInterstitialRequest = false
    }

    /**
     * Chooses which half-screen layout showAd inflates; only HALF_TYPE_2 also gets the bounce
     * animation on adBounce.
     */
    enum class HalfType {
        HALF_TYPE_1,
        HALF_TYPE_2,
        HALF_TYPE_3
    }

    /**
     * Lets renderAd report exposure, exposure failure, close taps and clicks without touching the
     * loader; showAd's implementation maps them to interstitial show, close and click calls.
     */
    interface RenderCallback {
        fun onRenderSuccess()
        fun onRenderFail()
        fun onClosed()
        fun onClick()
    }

    /**
     * Holds the running bounce so the close button and a failed exposure can cancel it; it is only
     * assigned for HALF_TYPE_2.
     */
    var transAnim: ObjectAnimator? = null
    /**
     * First response of the most recent successful load, overwritten by each one; showAd reports
     * closed at once when it is null.
     */
    var nativeResponse: NativeResponse? = null

    /**
     * True only when adActionType is 2 and the version, publisher, privacy link and permission
     * link are all non-empty; the action labels then read download instead of view details.
     */
    private fun isDownloadAd(nrAd: NativeResponse): Boolean {
        return (nrAd.adActionType == 2
                && !TextUtils.isEmpty(nrAd.appVersion)
                && !TextUtils.isEmpty(nrAd.publisher)
                && !TextUtils.isEmpty(nrAd.appPrivacyLink)
                && !TextUtils.isEmpty(nrAd.appPermissionLink))
    }

    /**
     * Seven keyframes spread over 2000 ms give six steps of about 333 ms. The view rises 50 px and
     * drops back twice in the first ~1333 ms, then rests at 0 for ~667 ms before the loop repeats.
     */
    private fun playVerticalTranslationAnim(view: View) {
        transAnim = ObjectAnimator.ofFloat(
            view, "translationY", 0.0f,
            -50f, 0f, -50f, 0f,
            0f, 0f
        ).apply {
            duration = 2000
            // A repeat count of -1 means it runs until cancelled, which the close button and a
            // failed exposure do.
            repeatCount = -1
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * Sends one feed request with default parameters for the network slot id in config. Each of
     * the three terminal callbacks clears the shared flag before reporting, so another load can
     * start afterwards.
     */
    private fun realRequestAd(slot: AdSlot?, context: Context?, config: MediationCustomServiceConfig?) {
        val requestParameters = RequestParameters.Builder().build()
        
        val nAdManager = BaiduNativeManager(context, config?.adnNetworkSlotId)
        nAdManager.loadFeedAd(requestParameters, object :
            BaiduNativeManager.FeedAdListener {
            override fun onNativeFail(errorCode: Int, message: String?) {
                isInterstitialRequest = false
                callLoadFail(errorCode, message)
                "its onNativeFail $errorCode $message"
            }

            override fun onNativeLoad(nrAdList: MutableList<NativeResponse>?) {
                isInterstitialRequest = false
                // A null or empty list counts as a failure with code -1, not a success.
                if (nrAdList.isNullOrEmpty()) {
                    callLoadFail(-1, "广告返回内容为空")
                } else {
                    // Only the first response is kept; any others in the list are dropped.
                    nativeResponse = nrAdList.first()
                    val ecpm = nativeResponse?.ecpmLevel

                    "its onNativeLoad size:${nrAdList?.size}  ecpm:$ecpm"
                    if (ecpm.isNullOrEmpty()) {
                        callLoadSuccess(0.0)
                    } else {
                        callLoadSuccess(ecpm.toDouble())
                    }
                }
            }

            override fun onLpClosed() {

            }

            // Handled the same way as onNativeFail: clear the flag, then pass the SDK's code and
            // message on.
            override fun onNoAd(errorCode: Int, message: String?) {
                isInterstitialRequest = false
                callLoadFail(errorCode, message)
                "its onNoAd $errorCode $message"
            }

            override fun onVideoDownloadFailed() {
            }

            override fun onVideoDownloadSuccess() {
            }

        })
    }

    /**
     * Each view found in the layout is bound and added to clickableViewList, so the SDK treats
     * taps on it as ad clicks; creativeViewList stays empty. Null-safe blocks skip ids a layout
     * lacks, so the three layouts may hold different subsets. showCountdown is the number of
     * seconds before close appears.
     */
    private fun renderAd(
        nrAd: NativeResponse,
        adView: View,
        showDislike: Boolean,
        showCountdown: Int,
        callback: RenderCallback
    ) {
        // 绑定广告数据到界面
        val clickableViewList = ArrayList<View>()
        val creativeViewList = ArrayList<View>()

        val iconImageView = adView.findViewById<ImageView>(R.id.adIcon)
        val titleTextView = adView.findViewById<TextView>(R.id.adTitle)
        val desTextView = adView.findViewById<TextView>(R.id.adDesc)
        val actionTextView = adView.findViewById<TextView>(R.id.adAction)
        val closeButton = adView.findViewById<View>(R.id.adClose)
        val countDownButton = adView.findViewById<TextView>(R.id.adCloseCountDown)
        val videoView = adView.findViewById<XNativeView>(R.id.adVideo)
        val imageView = adView.findViewById<ImageView>(R.id.adImage)
        val logoImageView = adView.findViewById<ImageView>(R.id.adLogo)
        val soundImageView = adView.findViewById<ImageView>(R.id.adSound)
        val shakeViewContainer = adView.findViewById<ViewGroup>(R.id.adShakeContainer)
        val slideViewContainer = adView.findViewById<ViewGroup>(R.id.adSlideContainer)

        // 显示广告各方面信息（如标题、描述、图片等）
        // 此处我们简单地展示如何用 Glide库 加载图片
        iconImageView?.apply {
            val requestOptions = RequestOptions().transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(DisplayUtil.dp(5f))
                )
            )
            Glide.with(context).load(nrAd.iconUrl).apply(requestOptions).into(this)
            clickableViewList.add(this)
        }


        titleTextView?.apply {
            text = nrAd.title
            clickableViewList.add(this)
        }

        desTextView?.apply {
            text = nrAd.desc
            clickableViewList.add(this)
        }

        actionTextView?.apply {
            text = if(isDownloadAd(nrAd)){
                "立即下载"
            }else{
                "查看详情"
            }
            clickableViewList.add(this)
        }

        logoImageView?.apply {
            Glide.with(context).load(nrAd.getBaiduLogoUrl()).into(this)

        }

        //  如果这是视频广告，您可以渲染对应的容器
        if (nrAd.materialType == NativeResponse.MaterialType.VIDEO) {
            videoView?.apply {
                imageView?.visibility = View.GONE
                this.visibility = View.VISIBLE
                soundImageView?.visibility = View.VISIBLE

                // Local to this render and captured by the sound listener; playback starts
                // unmuted, and each tap flips the flag and swaps the icon to match.
                var isVoiceMute = false

                setNativeItem(nrAd)
                setUseDownloadFrame(true)

                setVideoMute(isVoiceMute)
                setShowProgress(true)
                setProgressBarColor(Color.GRAY)
                setProgressBackgroundColor(Color.BLACK)
                setProgressHeightInDp(1)
                render()
                clickableViewList.add(this)

                soundImageView?.setOnClickListener { v: View? ->
                    //触发声音开启和静音
                    isVoiceMute = !isVoiceMute
                    setVideoMute(isVoiceMute)
                    if (isVoiceMute) { //关闭声音
                        soundImageView.setImageResource(R.mipmap.ic_voice_mute)
                    } else {
                        soundImageView.setImageResource(R.mipmap.ic_voice_on)
                    }
                }
            }
        } else {
            imageView?.apply {
                visibility = View.VISIBLE
                videoView?.visibility = View.GONE


                val requestOptions = RequestOptions().transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(DisplayUtil.dp(4f))
                    )
                )
                Glide.with(context).load(nrAd.imageUrl).apply(requestOptions).into(this)


                clickableViewList.add(this)
            }

        }
        // Reports closed and stops the bounce; showAd's onClosed then removes the ad view.
        closeButton?.setOnClickListener { _ ->
            callback.onClosed()
            transAnim?.cancel()
        }
        // With showCountdown 3, close is hidden and the label shows 3. A 3000 ms timer ticks every
        // 1000 ms, and each tick shows the whole seconds left, rounded down. onFinish brings back
        // the close button. A value of 0 or a missing label leaves close visible from the start.
        if (showCountdown > 0 && countDownButton != null) {
            closeButton?.visibility = View.GONE
            countDownButton.visibility = View.VISIBLE
            countDownButton.text = showCountdown.toString()

            object : CountDownTimer(showCountdown * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    countDownButton.text = (millisUntilFinished / 1000).toString()
                }

                override fun onFinish() {
                    closeButton?.visibility = View.VISIBLE
                    countDownButton.visibility = View.GONE
                }

            }.start()
        }
        // Makes adBounce, the element that bounces in layout 2, a clickable ad area as well.
        if(showDislike){
            adView.findViewById<View>(R.id.adBounce)?.let {
                clickableViewList.add(it)
            }

        }
        // Setting any listener makes the root clickable, so taps on empty parts of the ad are
        // consumed here rather than reaching the activity's views below.
        adView.setOnClickListener {

        }

        // 以下是摇一摇和滑一滑控件，没有的请忽略。
        shakeViewContainer?.apply {
            // The SDK may return null when it has no shake view. The container is shown and filled
            // only when a view comes back, and its dismiss listener hides it again.
            var ad: View? = nrAd.renderShakeView(120, 80, object : NativeResponse.AdShakeViewListener {
                override fun onDismiss() {
                    shakeViewContainer.visibility = View.GONE
                }
            })
            if (ad != null) {
                shakeViewContainer.visibility = View.VISIBLE
                // 摇一摇入口
                shakeViewContainer.addView(ad)
            }
        }

        slideViewContainer?.apply {
            val ad: View? = nrAd.renderSlideView(
                240, 160, 5,object : NativeResponse.AdShakeViewListener {
                    override fun onDismiss() {
                        slideViewContainer.visibility = View.GONE
                    }
                }
            )
            if (ad != null) {
                slideViewContainer.visibility = View.VISIBLE
                slideViewContainer.addView(ad)
            }
        }

        // A second set of widget views takes the same icon, title, description and action label,
        // with 3 dp corners on the icon. Their own ids let a layout carry both sets.
        val iconWidget = adView.findViewById<ImageView>(R.id.adWidgetIcon)
        val titleWidget = adView.findViewById<TextView>(R.id.adWidgetTitle)
        val desWidget = adView.findViewById<TextView>(R.id.adWidgetDesc)
        val actionWidget = adView.findViewById<TextView>(R.id.adWidgetAction)

        iconWidget?.apply {
            val requestOptions = RequestOptions().transform(MultiTransformation(CenterCrop(),RoundedCorners(DisplayUtil.dp(3f))))
            Glide.with(context).load(nrAd.iconUrl).apply(requestOptions).into(this)
            clickableViewList.add(this)
        }


        titleWidget?.apply {
            text = nrAd.title
            clickableViewList.add(this)
        }

        desWidget?.apply {
            text = nrAd.desc
            clickableViewList.add(this)
        }

        actionWidget?.apply {
            text = if(isDownloadAd(nrAd)){
                "立即下载"
            }else{
                "查看详情"
            }
            clickableViewList.add(this)
        }

        // Registers the root and all gathered views. Exposure maps to onRenderSuccess, exposure
        // failure to onRenderFail, and a click to onClick. Status changes and union clicks are
        // ignored.
        nrAd.registerViewForInteraction(
            adView,
            clickableViewList,
            creativeViewList,
            object : NativeResponse.AdInteractionListener {
                override fun onADExposed() {
                    callback.onRenderSuccess()
                }

                override fun onADExposureFailed(i: Int) {
                    callback.onRenderFail()
                }

                override fun onADStatusChanged() {

                }

                override fun onAdClick() {
                    callback.onClick()
                }

                override fun onAdUnionClick() {
                }
            }
        )
    }

    /**
     * A second load while any request is pending fails at once with -1 and the same message as an
     * empty response; it is not queued.
     */
    override fun load(context: Context?, slot: AdSlot?, config: MediationCustomServiceConfig?) {
        if (!isInterstitialRequest) {
            isInterstitialRequest = true
            realRequestAd(slot, context, config)
        } else {
            callLoadFail(-1, "广告返回内容为空")
        }
    }

    /**
     * The bid outcome is passed to the base class unchanged.
     */
    override fun receiveBidResult(
        isWin: Boolean,
        winnerPrice: Double,
        lossReason: Int,
        extraParams: MutableMap<String, Any>?
    ) {
        super.receiveBidResult(isWin, winnerPrice, lossReason, extraParams)
        "its receiveBidResult isWin $isWin  winnerPrice:${winnerPrice}  extra:${extraParams}"
    }

    /**
     * Without a loaded response, it reports closed immediately and shows nothing.
     */
    override fun showAd(activity: Activity) {
        val nrAd = nativeResponse ?: run {
            callInterstitialClosed()
            return
        }

        // Attaching to android.R.id.content makes the ad an overlay above the activity's own
        // content.
        val mContainer = activity.findViewById<ViewGroup>(android.R.id.content)

        // Each show picks one of the three layouts with equal chance.
        val halfType =
            HalfType.entries.random()

        val adViewId = when (halfType) {
            HalfType.HALF_TYPE_1 -> R.layout.ad_interstitial_half_1
            HalfType.HALF_TYPE_2 -> R.layout.ad_interstitial_half_2
            HalfType.HALF_TYPE_3 -> R.layout.ad_interstitial_half_3
        }

        // With a null root, the layout root's own layout attributes are dropped, and addView later
        // applies the container's defaults.
        val adView = LayoutInflater.from(activity).inflate(adViewId, null, false)


        if (halfType == HalfType.HALF_TYPE_2) {
            // 启动上下浮动动画
            playVerticalTranslationAnim(adView.findViewById<View>(R.id.adBounce))

        }

        // Renders with adBounce clickable and a 3-second wait before close can be tapped.
        renderAd(nrAd,adView,true,3,object: RenderCallback {
            override fun onRenderSuccess() {
                callInterstitialShow()
            }

            // A failed exposure counts as closed: the view is removed and the bounce stopped.
            override fun onRenderFail() {
                callInterstitialClosed()
                mContainer.removeView(adView)
                transAnim?.cancel()
            }

            // The bounce is already cancelled by the close button's own listener, so only removal
            // happens here.
            override fun onClosed() {
                callInterstitialClosed()
                mContainer.removeView(adView)
            }

            override fun onClick() {
                callInterstitialAdClick()
            }

        })
        // Added last, after binding and SDK registration are complete.
        mContainer.addView( adView)
    }
}
