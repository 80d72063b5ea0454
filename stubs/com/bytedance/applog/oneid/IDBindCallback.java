// Stand-in for the closed ByteDance AppLog SDK: the id-bind callback.
package com.bytedance.applog.oneid;

import java.util.Map;

public interface IDBindCallback {
    void onSuccess(Map<String, String> bound);
}
