// Stand-in for the closed CSJ ad SDK: init/start and the ad manager; no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static TTAdManager manager;

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        manager = new TTAdManager();
    }

    /** Answers on the main thread: success once init has run, else fail. */
    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (manager != null) {
                callback.success();
            } else {
                callback.fail(4000, "init not called");
            }
        });
    }

    public static TTAdManager getAdManager() {
        if (manager == null) {
            manager = new TTAdManager();
        }
        return manager;
    }
}
