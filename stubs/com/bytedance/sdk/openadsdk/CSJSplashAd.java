// Stand-in for the closed CSJ ad SDK: a splash ad whose view is a plain "Ad" text with a skip button.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final Context context;
    private final MediationBaseManager manager = new MediationBaseManager();
    private SplashAdListener listener;
    private View view;

    CSJSplashAd(Context context) { this.context = context; }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public MediationBaseManager getMediationManager() { return manager; }

    public void setSplashAdListener(SplashAdListener listener) { this.listener = listener; }

    /**
     * The view is a local white panel with an "Ad" label and a Skip button, not a served ad
     * creative as in the real SDK.
     */
    public View getSplashView() {
        if (view == null) {
            view = TTAdNative.adView(context, "Skip", () -> {
                if (listener != null) listener.onSplashAdClick(this);
            }, () -> {
                if (listener != null) listener.onSplashAdClose(this, 1);
            });
            TTAdNative.whenShown(view, () -> {
                manager.onShown();
                if (listener != null) listener.onSplashAdShow(this);
            });
        }
        return view;
    }
}
