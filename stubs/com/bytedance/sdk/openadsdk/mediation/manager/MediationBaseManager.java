// Stand-in for the closed GroMore mediation SDK: the per-ad mediation manager (ready flag, eCPM).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    /** The stand-in serves every ad from one plain network at one price (in li, as GroMore reports). */
    private static final MediationAdEcpmInfo ECPM = new MediationAdEcpmInfo("pangle", null, "100");

    private boolean ready = true;
    private boolean shown;

    public boolean isReady() { return ready; }

    /** Known once the ad has been shown. */
    public MediationAdEcpmInfo getShowEcpm() { return shown ? ECPM : null; }

    public MediationAdEcpmInfo getBestEcpm() { return ECPM; }

    public void destroy() { ready = false; }

    /** Called by the stand-in ads when they appear; an ad is shown once. */
    public void onShown() {
        shown = true;
        ready = false;
    }
}
