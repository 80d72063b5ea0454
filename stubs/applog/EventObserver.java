// Stand-in for the closed ByteDance AppLog SDK: the event observer.
package applog;

import org.json.JSONObject;

public interface EventObserver {
    void onEventV3(String event, JSONObject params);
}
