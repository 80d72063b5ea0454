// Stand-in for the closed ByteDance AppLog SDK: the active-event custom params callback.
package applog;

import java.util.Map;

public interface ActiveCustomParamsCallback {
    Map<String, Object> getParams();
}
