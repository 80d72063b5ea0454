// Stand-in for the closed ByteDance AppLog SDK: the session observer.
package applog;

public interface SessionHook {
    void onSessionStart(String sessionId);
}
