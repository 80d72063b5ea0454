// Stand-in for the closed CSJ ad SDK: a feed (native) ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public abstract class TTFeedAd extends TTNativeAd {
    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);
        void onVideoError(int errorCode, int extraCode);
        void onVideoAdStartPlay(TTFeedAd ad);
        void onVideoAdPaused(TTFeedAd ad);
        void onVideoAdContinuePlay(TTFeedAd ad);
        void onProgressUpdate(long current, long duration);
        void onVideoAdComplete(TTFeedAd ad);
    }

    public interface VideoRewardListener {
        void onFeedRewardCountDown(int countDown);
    }

    public abstract void setExpressRenderListener(MediationExpressRenderListener listener);
    public abstract void render();
    public abstract View getAdView();
    public abstract void destroy();
}
