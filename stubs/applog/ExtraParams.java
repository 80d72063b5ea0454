// Stand-in for the closed ByteDance AppLog SDK: extra request parameters.
package applog;

public interface ExtraParams {
}
