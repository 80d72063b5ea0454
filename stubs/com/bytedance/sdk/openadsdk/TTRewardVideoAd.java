// Stand-in for the closed CSJ ad SDK: a rewarded video shown as a plain overlay; closing it after watching grants the reward (ADN-side verification).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTRewardVideoAd {
    private final MediationBaseManager manager = new MediationBaseManager();
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {}

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
        void onSkippedVideo();
    }

    public MediationBaseManager getMediationManager() { return manager; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    /**
     * No video plays, and each close sends onVideoComplete, a verified reward of 1 and
     * onRewardArrived before onAdClose, while the real SDK rewards only a qualifying view.
     */
    public void showRewardVideoAd(Activity activity) {
        TTAdNative.showOver(activity, () -> {
            manager.onShown();
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener != null) listener.onAdVideoBarClick();
        }, new Runnable[]{() -> {
            if (listener == null) return;
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "", 0, "");
            Bundle extra = new Bundle();
            extra.putBoolean("isGroMoreServerSideVerify", false);
            listener.onRewardArrived(true, 0, extra);
        }, () -> {
            if (listener != null) listener.onAdClose();
        }});
    }
}
