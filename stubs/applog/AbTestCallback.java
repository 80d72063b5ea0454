// Stand-in for the closed ByteDance AppLog SDK: the A/B config pull callback.
package applog;

import org.json.JSONObject;

public interface AbTestCallback {
    void onAbTestConfigs(JSONObject configs);
}
