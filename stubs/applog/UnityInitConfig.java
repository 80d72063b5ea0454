// Stand-in for the closed ByteDance AppLog SDK: the InitConfig the Unity plugin builds.
package applog;

public class UnityInitConfig extends InitConfig {
    private UnityCallback callback;
    private ReportDomain extra;

    public UnityInitConfig(String aid, String channel) {
        super(aid, channel);
    }

    public void setDebug(boolean debug) { setLogEnable(debug); }

    public void setCallback(UnityCallback callback) { this.callback = callback; }

    public UnityCallback getCallback() { return callback; }

    public void setExtra(ReportDomain extra) { this.extra = extra; }

    public ReportDomain getExtra() { return extra; }
}
