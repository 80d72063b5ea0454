// Stand-in for the closed ByteDance AppLog SDK: the header custom callback.
package applog;

public interface HeaderCustomCallback {
}
