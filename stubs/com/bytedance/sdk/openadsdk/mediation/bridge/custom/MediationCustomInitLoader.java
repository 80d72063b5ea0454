// Stand-in for the GroMore mediation SDK's custom-network init loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader extends MediationCustomBaseLoader {

    public abstract String getNetworkSdkVersion();

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

    public void callInitSuccess() {
        report("callInitSuccess", getNetworkSdkVersion());
    }
}
