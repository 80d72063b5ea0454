// Stand-in for the closed ByteDance AppLog SDK: the report URI config.
package applog;

public class ReportUriConfig {
}
