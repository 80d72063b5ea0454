// Stand-in for the closed ByteDance AppLog SDK: the deep-link / deferred-link listener.
package alink;

import java.util.Map;

public interface ALinkListener {
    void onALinkData(Map<String, String> routingInfo, Exception e);

    void onAttributionFailedCallback(Exception e);

    void onAttributionData(Map<String, String> routingInfo, Exception e);
}
