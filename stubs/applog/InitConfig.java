// Stand-in for the closed ByteDance AppLog SDK: InitConfig, the app id, channel and switches AppLog starts with.
package applog;

public class InitConfig {
    private final String aid;
    private final String channel;
    private String statsName;
    private int uriConfig;
    private boolean imeiEnable = true;
    private boolean autoTrackEnabled;
    private boolean logEnable;
    private boolean enablePlay;
    private boolean abEnable = true;
    private boolean deferredALink;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() { return aid; }

    public String getChannel() { return channel; }

    public String getStatsName() { return statsName; }

    public void setStatsName(String statsName) { this.statsName = statsName; }

    public void setUriConfig(int uriConfig) { this.uriConfig = uriConfig; }

    public void setImeiEnable(boolean enable) { imeiEnable = enable; }

    public void setAutoTrackEnabled(boolean enable) { autoTrackEnabled = enable; }

    public boolean isAutoTrackEnabled() { return autoTrackEnabled; }

    public void setLogEnable(boolean enable) { logEnable = enable; }

    public boolean isLogEnable() { return logEnable; }

    public void setEnablePlay(boolean enable) { enablePlay = enable; }

    public void setAbEnable(boolean enable) { abEnable = enable; }

    public boolean isAbEnable() { return abEnable; }

    public void enableDeferredALink() { deferredALink = true; }
}
