// Stand-in for the GroMore mediation SDK's custom-network rewarded video loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.content.Context;
import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomBaseLoader {

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public void callRewardVideoAdShow() {
        report("callRewardVideoAdShow", null);
    }

    public void callRewardVideoAdClick() {
        report("callRewardVideoAdClick", null);
    }

    public void callRewardVideoAdClosed() {
        report("callRewardVideoAdClosed", null);
    }
}
