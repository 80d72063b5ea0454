// Stand-in for the closed ByteDance AppLog SDK: the report domain the Unity plugin names.
package applog;

public class ReportDomain {
    public final String domain;
    public final String settingUrl;

    private ReportDomain(String domain, String settingUrl) {
        this.domain = domain;
        this.settingUrl = settingUrl;
    }

    public static ReportDomain of(String domain, String settingUrl) {
        return new ReportDomain(domain, settingUrl);
    }
}
