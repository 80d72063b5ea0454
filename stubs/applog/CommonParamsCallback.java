// Stand-in for the closed ByteDance AppLog SDK: the common params callback.
package applog;

public interface CommonParamsCallback {
}
