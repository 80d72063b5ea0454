// Stand-in for the closed ByteDance AppLog SDK: the session observer.
package applog;

public interface SessionObserver {
    void onSessionStart(String sessionId);
}
