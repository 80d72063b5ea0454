// Stand-in for the closed GroMore mediation SDK: the manager of a native (feed) ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    private final boolean express;

    public MediationNativeManager(boolean express) { this.express = express; }

    public boolean isExpress() { return express; }
}
