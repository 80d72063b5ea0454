// Stand-in for the GroMore mediation SDK's custom-network full-screen video loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.content.Context;
import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public abstract class MediationCustomFullVideoLoader extends MediationCustomBaseLoader {

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public void callFullVideoAdShow() {
        report("callFullVideoAdShow", null);
    }

    public void callFullVideoAdClick() {
        report("callFullVideoAdClick", null);
    }

    public void callFullVideoAdClosed() {
        report("callFullVideoAdClosed", null);
    }
}
