// Stand-in for the closed GroMore mediation SDK: eCPM info of an ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String customSdkName;
    private final String ecpm;

    public MediationAdEcpmInfo(String sdkName, String customSdkName, String ecpm) {
        this.sdkName = sdkName;
        this.customSdkName = customSdkName;
        this.ecpm = ecpm;
    }

    public String getSdkName() { return sdkName; }

    public String getCustomSdkName() { return customSdkName; }

    public String getEcpm() { return ecpm; }
}
