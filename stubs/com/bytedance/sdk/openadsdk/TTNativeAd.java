// Stand-in for the closed CSJ ad SDK: a native ad (the stand-in's one kind is rc.bv.bv.ji).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

public abstract class TTNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }

    public abstract MediationNativeManager getMediationManager();
    public abstract TTImage getIcon();
    public abstract String getTitle();
    public abstract String getDescription();
    public abstract int getInteractionType();
    public abstract String getButtonText();
    public abstract int getImageMode();
    public abstract List<TTImage> getImageList();
    public abstract void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);
    public abstract void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> directDownloadViews, AdInteractionListener listener,
            MediationViewBinder viewBinder);
}
