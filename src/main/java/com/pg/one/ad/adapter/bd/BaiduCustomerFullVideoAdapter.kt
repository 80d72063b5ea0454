/*
 * Wraps Baidu native feed ads so they can act as a custom full-screen video in the mediation SDK,
 * drawn as an overlay of the app's own views. load starts one Baidu request at a time, using a
 * companion flag that all adapter instances share. The feed listener clears that flag and reports
 * either failure or success, with the ecpm level as the price. It also keeps the first response in
 * nativeResponse, which showAd depends on. showAd inflates one of three randomly chosen layouts
 * and passes it to renderAd, which fills the views, starts the countdown and animations, and turns
 * exposure, click and close into mediation callbacks.
 */
package com.pg.one.ad.adapter.bd

import com.bumptech.glide.load.MultiTransformation
import util.DensityUtil
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.XNativeView
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.app.one.R

class BaiduCustomerFullVideoAdapter : MediationCustomFullVideoLoader() {

    /**
     * Set by onNativeLoad to the first ad of the feed and never cleared in this class. If it is
     * still null, showAd reports closed at once and draws nothing.
     */
    var nativeResponse: NativeResponse? = null
    /**
     * Holds only the guide bounce that FULL_TYPE_2 starts. It is cancelled on close, on exposure
     * failure and in onDestroy.
     */
    var transAnim: ObjectAnimator? = null

    /**
     * Lives in the companion, so one flag covers every adapter instance and only one Baidu
     * full-video request can be in flight among them.
     */
    companion object {
        /**
         * Set in load and cleared in onNativeFail, onNoAd and onNativeLoad. A request that never
         * calls back leaves it true.
         */
        private var isFullVideoRequest: Boolean = false
    }

    /**
     * The three overlay layouts. showAd picks one uniformly at random for each show, and only
     * FULL_TYPE_2 gets the guide animation.
     */
    enum class FullType{
        FULL_TYPE_1,
        FULL_TYPE_2,
        FULL_TYPE_3
    }

    /**
     * Keeps renderAd apart from the mediation callbacks. showAd's implementation maps each event
     * to the matching callFullVideoAd call.
     */
    interface RenderCallback{
        fun onRenderSuccess()
        fun onRenderFail()
        fun onClick()
        fun onClosed()
    }

    override fun load(
        context: Context?,
        slot: AdSlot?,
        config: MediationCustomServiceConfig?
    ) {
        // 已有请求进行中时直接返回失败
        if (!isFullVideoRequest) {
            isFullVideoRequest = true
            // The slot id comes from the mediation config and is passed on to BaiduNativeManager
            // as is, even when it is null.
            realRequestAd(slot, context, config?.adnNetworkSlotId)
        } else {
            callLoadFail(-1, "广告返回内容为空")
        }
    }

    private fun realRequestAd(slot: AdSlot?, context: Context?, slotId: String?) {
        val necessaryParamBuilder = RequestParameters.Builder()
        // The request is built without setting any parameters.
        val requestParameters = necessaryParamBuilder.build()
        val baiduNativeManager = BaiduNativeManager(context, slotId)
        val feedAdListener = object : BaiduNativeManager.FeedAdListener {
            override fun onNativeFail(errorCode: Int, message: String?) {
                // The flag is cleared before failure is reported so that a failed request doesn't
                // block later loads.
                isFullVideoRequest = false
                callLoadFail(errorCode,message)
                "full onNativeFail $errorCode $message"
            }

            override fun onNativeLoad(feed: MutableList<NativeResponse>?) {
                isFullVideoRequest = false
                // A null or empty feed is reported as a failure. The flag has already been cleared
                // above.
                if (feed.isNullOrEmpty()) {
                    return callLoadFail(-1, "广告返回内容为空")
                }
                nativeResponse = feed.first()
                val eCPMLevel = nativeResponse?.ecpmLevel
                "full onNativeLoad size:${feed?.size}  ecpm:${eCPMLevel}"
                // ecpmLevel is a string and is used as the bid price. Null or empty reports 0.0,
                // and "150" reports 150.0.
                if (eCPMLevel.isNullOrEmpty()) {
                    callLoadSuccess(0.0)
                } else {
                    callLoadSuccess(eCPMLevel.toDouble())
                }
            }

            override fun onLpClosed() {

            }

            override fun onNoAd(errorCode: Int, message: String?) {
                // Treated the same as onNativeFail: clear the flag, then report the SDK's code and
                // message.
                isFullVideoRequest = false
                callLoadFail(errorCode,message)
                "full onNoAd $errorCode $message"
            }

            override fun onVideoDownloadFailed() {

            }

            override fun onVideoDownloadSuccess() {

            }
        }
        // The result arrives later through the listener, so load returns before success or failure
        // is known.
        baiduNativeManager.loadFeedAd(requestParameters, feedAdListener)
    }

    private fun playVerticalTranslationAnim(view: View) {
        // The seven keyframes split the 2000 ms into six steps of about 333 ms. The view bounces
        // up 50 px twice in the first ~1333 ms, then stays still for ~667 ms, and this repeats
        // until the ad is closed or the adapter destroyed.
        transAnim = ObjectAnimator.ofFloat(
            view, "translationY", 0f, -50f, 0f, -50f, 0f, 0f, 0f
        )
        val anim = transAnim
        anim?.run {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            // The linear interpolator keeps every keyframe step at the same speed, which gives the
            // even up-and-down rhythm.
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun receiveBidResult(
        isWin: Boolean,
        winnerPrice: Double,
        reason: Int,
        extra: MutableMap<String, Any>?
    ) {
        // The bid result is only forwarded to the base loader and has no effect on the ad kept
        // here.
        super.receiveBidResult(isWin, winnerPrice, reason, extra)
        "full receiveBidResult isWin $isWin  winnerPrice:${winnerPrice}  extra:${extra}"

    }

    /**
     * Every view lookup is optional, and each view that is found is filled in. Icon, title,
     * description, action, video or image, and the root when clickView is true, go into
     * clickViews; creativeViews stays empty. A closeDelay above zero hides the close button behind
     * a countdown of that many seconds.
     */
    private fun renderAd(nativeResponse: NativeResponse, realView: View, clickView: Boolean, closeDelay : Int, callback: RenderCallback) {
        val clickViews = ArrayList<View>()
        val creativeViews = ArrayList<View>()
        val ivAdIcon = realView.findViewById<ImageView>(R.id.ivAdIcon)
        val tvAdTitle = realView.findViewById<TextView>(R.id.tvAdTitle)
        val tvAdDesc = realView.findViewById<TextView>(R.id.tvAdDesc)
        val tvAdAction = realView.findViewById<TextView>(R.id.tvAdAction)
        val ivAdClose = realView.findViewById<View>(R.id.ivAdClose)
        val tvCountDown = realView.findViewById<TextView>(R.id.tvCountDown)
        val xNativeViewAdVideo = realView.findViewById<XNativeView>(R.id.xNativeViewAdVideo)
        val ivAdImage = realView.findViewById<ImageView>(R.id.ivAdImage)
        val ivAdLogo = realView.findViewById<ImageView>(R.id.ivAdLogo)
        val ivAdMute = realView.findViewById<ImageView>(R.id.ivAdMute)
        val fmShake = realView.findViewById<ViewGroup>(R.id.fmShake)
        val fmSlide = realView.findViewById<ViewGroup>(R.id.fmSlide)

        if (ivAdIcon != null) {
            // The icon gets 5 dp rounded corners after a center crop, while the main image below
            // uses 4 dp.
            val options = RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(
                DensityUtil.dp2px(5f))))
            Glide.with(ivAdIcon.context).load(nativeResponse.iconUrl)
                .apply(options)
                .into(ivAdIcon)
            clickViews.add(ivAdIcon)
        }
        if (tvAdTitle != null) {
            tvAdTitle.text = nativeResponse.title
            clickViews.add(tvAdTitle)
        }
        if (tvAdDesc != null) {
            tvAdDesc.text = nativeResponse.desc
            clickViews.add(tvAdDesc)
        }

        if (tvAdAction != null) {
            // The button label depends on isDownloadAd, which needs complete app details as well
            // as the download action type.
            if (isDownloadAd(nativeResponse)) {
                tvAdAction.text = "立即下载"
            } else {
                tvAdAction.text = "查看详情"
            }
            clickViews.add(tvAdAction)
        }


        if (ivAdLogo != null){
            Glide.with(ivAdLogo.context)
                .load(nativeResponse.baiduLogoUrl)
                .into(ivAdLogo)
        }

        // Exactly one of the video view and the still image is shown, depending on the material
        // type.
        if (nativeResponse.materialType == NativeResponse.MaterialType.VIDEO) {
            // Without a video view in the layout this branch does nothing, and the image view
            // keeps its visibility from the layout.
            if (xNativeViewAdVideo != null){
                if (ivAdImage != null) {
                    ivAdImage.visibility = View.GONE
                }
                xNativeViewAdVideo.visibility = View.VISIBLE
                if (ivAdMute != null) {
                    ivAdMute.visibility = View.VISIBLE
                }
                xNativeViewAdVideo.setNativeItem(nativeResponse)
                // 支持显示下载信息
                xNativeViewAdVideo.setUseDownloadFrame(true)
                // 初始不静音
                xNativeViewAdVideo.setVideoMute(false)
                // 显示进度条
                xNativeViewAdVideo.setShowProgress(true)
                // 进度条颜色
                xNativeViewAdVideo.setProgressBarColor(Color.GRAY)
                // 进度条背景
                xNativeViewAdVideo.setProgressBackgroundColor(Color.BLACK)
                // 进度条高度
                xNativeViewAdVideo.setProgressHeightInDp(1)
                // 开始渲染
                xNativeViewAdVideo.render()
                clickViews.add(xNativeViewAdVideo)
                // Starts false to match setVideoMute(false) above. Each tap flips it, updates the
                // player and swaps the icon.
                var isMute = false
                ivAdMute?.setOnClickListener {
                    isMute = !isMute
                    xNativeViewAdVideo.setVideoMute(isMute)
                    if (isMute){
                        ivAdMute.setImageResource(R.mipmap.sound_off)
                    } else {
                        ivAdMute.setImageResource(R.mipmap.sound_on)
                    }
                }
            }
        } else {
            if (ivAdImage != null){
                ivAdImage.visibility = View.VISIBLE
                if (xNativeViewAdVideo != null){
                    xNativeViewAdVideo.visibility = View.GONE
                }
                val options = RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(
                    DensityUtil.dp2px(4f))))
                Glide.with(ivAdImage.context).load(nativeResponse.imageUrl)
                    .apply(options)
                    .into(ivAdImage)
                clickViews.add(ivAdImage)
                // Shrinks the image to 98% about its center and back, 200 ms each way, forever,
                // giving a steady pulse.
                val scaleAnimation = ScaleAnimation(1.0f, 0.98f, 1.0f, 0.98f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                with(scaleAnimation) {
                    interpolator = AccelerateInterpolator()
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.REVERSE
                    duration = 200
                }
                ivAdImage.startAnimation(scaleAnimation)
            }
        }
        // The close listener is set even while the button is hidden during the countdown, so it
        // works as soon as the button appears.
        ivAdClose?.let {
            it.setOnClickListener {
                callback.onClosed()
            }
        }
        // With the closeDelay of 3 that showAd passes, the text starts at "3". A 3000 ms timer
        // then ticks every second, and millisUntilFinished/1000 shows 2 and then 1. onFinish
        // brings back the close button. If there is no tvCountDown, the close button stays visible
        // from the start.
        if (closeDelay > 0){
            if (tvCountDown != null) {
                ivAdClose?.visibility = View.GONE
                tvCountDown.visibility = View.VISIBLE
                tvCountDown.text = "$closeDelay"
                val countDownTimer = object : CountDownTimer(closeDelay * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        tvCountDown.text = (millisUntilFinished / 1000).toString()
                    }

                    override fun onFinish() {
                        ivAdClose?.visibility = View.VISIBLE
                        tvCountDown.visibility = View.GONE
                    }
                }
                countDownTimer.start()
            }
        }

        if (clickView){
            clickViews.add(realView)
        } else {
            // An empty listener keeps the root clickable, so taps on bare overlay space are
            // consumed and don't reach the activity below.
            realView.setOnClickListener { }
        }
        fmShake?.let { container->
            val shakeView = nativeResponse.renderShakeView(180,80,object: NativeResponse.AdShakeViewListener{
                override fun onDismiss() {
                    container.visibility = View.GONE
                }
            })
            shakeView?.let { view ->
                container.visibility = View.VISIBLE
                container.addView(view)
            }
        }

        fmSlide?.let { container->
            val slideView = nativeResponse.renderSlideView(240,160,5,object: NativeResponse.AdShakeViewListener{
                override fun onDismiss() {
                    container.visibility = View.GONE
                }
            })
            slideView?.let { view ->
                container.visibility = View.VISIBLE
                container.addView(view)
            }
        }
        // Show is reported only when the SDK records an exposure, not when the overlay is added.
        // An exposure failure is handled like a close.
        nativeResponse.registerViewForInteraction(realView, clickViews, creativeViews, object :
            NativeResponse.AdInteractionListener {

            override fun onADExposed() {
                callback.onRenderSuccess()
            }

            override fun onAdClick() {
                callback.onClick()
            }

            override fun onAdUnionClick() {

            }

            override fun onADExposureFailed(errorCode: Int) {
                callback.onRenderFail()
            }

            override fun onADStatusChanged() {
            }
        })
    }

    /**
     * Counts as a download ad only when adActionType is 2 and the app version, publisher, privacy
     * link and permission link are all non-empty. If any is missing, the label reads "查看详情".
     */
    private fun isDownloadAd(nrAd: NativeResponse): Boolean = nrAd.adActionType == 2 && !TextUtils.isEmpty(nrAd.appVersion) && !TextUtils
        .isEmpty(nrAd.publisher) && !TextUtils.isEmpty(nrAd.appPrivacyLink) && !TextUtils.isEmpty(nrAd.appPermissionLink)

    override fun onDestroy() {
        super.onDestroy()
        // Only the guide animation is cancelled here. The countdown timer and the image pulse are
        // left as they are.
        transAnim?.cancel()
    }

    override fun showAd(activity: Activity) {
        val response = nativeResponse
        // Showing before a successful load reports closed instead of shown.
        if (response == null){
            callFullVideoAdClosed()
            return
        }
        // The overlay is placed in the activity's content frame, on top of the content already
        // there.
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        val randomType = FullType.values().random()
        val layoutRes = when(randomType){
            FullType.FULL_TYPE_1 -> R.layout.layout_full_video1
            FullType.FULL_TYPE_2 -> R.layout.layout_full_video2
            FullType.FULL_TYPE_3 -> R.layout.layout_full_video3
        }
        // Inflated with no parent, so the root gets its layout params when addView runs below.
        val realView = LayoutInflater.from(activity).inflate(layoutRes,null,false)
        if (randomType == FullType.FULL_TYPE_2){
            val tvGuide = realView.findViewById<View>(R.id.tvGuide)
            playVerticalTranslationAnim(tvGuide)
        }
        // The whole overlay is clickable, and the close button appears after a 3-second countdown.
        renderAd(response,realView,true,3,object : RenderCallback{
            override fun onRenderSuccess() {
                callFullVideoAdShow()
            }

            override fun onRenderFail() {
                callFullVideoAdClosed()
                // Both failure and close report closed first, then take the overlay out of the
                // activity and stop the guide animation.
                contentView.removeView(realView)
                transAnim?.cancel()
            }

            override fun onClick() {
                callFullVideoAdClick()
            }

            override fun onClosed() {
                callFullVideoAdClosed()
                contentView.removeView(realView)
                transAnim?.cancel()
            }
        })
        // renderAd has already bound the views, registered interaction and started the countdown
        // before the overlay is attached.
        contentView.addView(realView)
    }
}
