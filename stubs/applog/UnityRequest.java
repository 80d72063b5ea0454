// Stand-in for the closed ByteDance AppLog SDK: the InitConfig the Unity plugin builds.
package applog;

public class UnityRequest extends InitConfig {
    private UnityCallback callback;
    private UnityValue extra;

    public UnityRequest(String aid, String channel) {
        super(aid, channel);
    }

    public void setDebug(boolean debug) { setLogEnable(debug); }

    public void setCallback(UnityCallback callback) { this.callback = callback; }

    public UnityCallback getCallback() { return callback; }

    public void setExtra(UnityValue extra) { this.extra = extra; }

    public UnityValue getExtra() { return extra; }
}
