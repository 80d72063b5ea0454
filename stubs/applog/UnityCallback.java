// Stand-in for the closed ByteDance AppLog SDK: the Unity plugin's log callback.
package applog;

public interface UnityCallback {
    void onResult(String message, Throwable e);
}
