// Stand-in for the AnyThink (TopOn) SDK entry: keeps the app id and key given at init.
package com.anythink.core.api;

import android.content.Context;
import android.provider.Settings;

public class ATSDK {
    private static String appId;
    private static String appKey;

    /**
     * A fixed string here; the SDK returns its own version name.
     */
    public static String getSDKVersionName() {
        return "stand-in-1.0";
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    public static boolean isInited() {
        return appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        callback.deviceInfo("{\"android_id\":\"" + androidId + "\"}");
    }
}
