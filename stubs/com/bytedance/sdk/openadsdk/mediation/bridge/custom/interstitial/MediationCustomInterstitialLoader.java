// Stand-in for the GroMore mediation SDK's custom-network interstitial loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.content.Context;
import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public abstract class MediationCustomInterstitialLoader extends MediationCustomBaseLoader {

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public void callInterstitialShow() {
        report("callInterstitialShow", null);
    }

    public void callInterstitialAdClick() {
        report("callInterstitialAdClick", null);
    }

    public void callInterstitialClosed() {
        report("callInterstitialClosed", null);
    }
}
