// Stand-in for the GroMore mediation SDK's custom-network splash loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public abstract class MediationCustomSplashLoader extends MediationCustomBaseLoader {

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(ViewGroup container);

    public void callSplashAdShow() {
        report("callSplashAdShow", null);
    }

    public void callSplashAdClicked() {
        report("callSplashAdClicked", null);
    }

    public void callSplashAdDismiss() {
        report("callSplashAdDismiss", null);
    }
}
