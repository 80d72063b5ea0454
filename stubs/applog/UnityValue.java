// Stand-in for the closed ByteDance AppLog SDK: the report domain the Unity plugin names.
package applog;

public class UnityValue {
    public final String domain;
    public final String settingUrl;

    private UnityValue(String domain, String settingUrl) {
        this.domain = domain;
        this.settingUrl = settingUrl;
    }

    public static UnityValue of(String domain, String settingUrl) {
        return new UnityValue(domain, settingUrl);
    }
}
