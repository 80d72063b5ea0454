/*
 * Forwards string-based calls to static AppLog methods and returns AppLog's values unchanged.
 * Methods that take JSON text parse it into a JSONObject first; if parsing fails, the error is
 * logged under the "UnityPlugin" tag and nothing is sent to AppLog. initialize builds a
 * UnityInitConfig from its arguments and starts AppLog with the activity field. When that field is
 * still null, initialize looks the activity up from Unity's player class by reflection and keeps
 * it for later calls.
 */
package app.unity;

import log.Logger;

import applog.UnityInitConfig;
import applog.UnityCallback;
import applog.ReportDomain;
import applog.AppLog;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unity bridge.
 */
public class UnityBridge {

    public void sendMessage(String key, String value) {
        AppLog.setHeaderInfo(key, value);
    }

    /**
     * Returns the same user unique ID that setUserData stores.
     */
    public String getVersion() {
        return AppLog.getUserUniqueID();
    }

    /**
     * 查询.
     *
     * @param key      查询条件
     * @param fallback 后备值
     * @return 查询结果
     */
    public String query(String key, String fallback) {
        return AppLog.getAbConfig(key, fallback);
    }

    /**
     * 发送事件.
     *
     * @param key   事件名
     * @param value 事件正文
     */
    public void sendEventV3(String key, String value) {
        try {
            // Malformed JSON means the event is not recorded at all.
            AppLog.onEventV3(key, new JSONObject(value));
        } catch (JSONException e) {
            Logger.getInstance().log(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }

    /**
     * 获取 Session ID.
     *
     * @return 当前 Session ID
     */
    public String getSsid() {
        return AppLog.getSsid();
    }

    /**
     * 获取 Device ID.
     *
     * @return 当前 Device ID
     */
    public String getDeviceId() {
        return AppLog.getDid();
    }

    /**
     * 初始化.
     *
     * @param debug          是否开启 debug
     * @param encryptAndPack 是否启用压缩加密
     */
    public void initialize(String platform, String project, boolean debug, boolean encryptAndPack, boolean overwrite, String environment) {
        UnityInitConfig request = new UnityInitConfig(platform, project);
        request.setDebug(debug);
        // Encryption is set globally on AppLog rather than on the request, before initialization
        // starts.
        AppLog.setEncryptAndCompress(encryptAndPack);
        if (overwrite) {
            // The callback ignores every result, so with overwrite set, initialization outcomes go
            // unobserved.
            request.setCallback(new UnityCallback() {
                @Override
                public void onResult(@NonNull String message, @Nullable Throwable e) {
                }
            });
        }
        // A null or empty environment leaves the request's extra unset.
        if (!TextUtils.isEmpty(environment)) {
            request.setExtra(ReportDomain.of(environment, null));
        }
        if (activity == null) {
            // Fall back to Unity's current activity, looked up by reflection
            try {
                Class<?> clazz = Class.forName("com.unity3d.player.UnityPlayer");
                Field field = clazz.getDeclaredField("currentActivity");
                // The field is static, so the object passed to get is not used. Any failure, such
                // as the Unity class being absent, is swallowed and activity stays null.
                activity = (Activity) field.get(clazz);
            } catch (Exception e) {
            }
        }
        // The activity is passed as it is, even when the lookup failed.
        AppLog.initialize(activity, request);
    }

    public void invokeJson(String json) {
        try {
            AppLog.profileAppend(new JSONObject(json));
        } catch (JSONException e) {
            Logger.getInstance().log(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }

    public void handleEvent(String value) {
        try {
            AppLog.profileSet(new JSONObject(value));
        } catch (JSONException e) {
            Logger.getInstance().log(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }

    /**
     * Get IID.
     *
     * @return IID
     */
    public String getStatus() {
        return AppLog.getIid();
    }

    public String getInfo() {
        // All A/B test configs are returned as one JSON text.
        return AppLog.getAllAbTestConfigs().toString();
    }

    public void setUserData(String value) {
        AppLog.setUserUniqueID(value);
    }

    public void setConfig(String value) {
        // Removes a header key, such as one added through sendMessage.
        AppLog.removeHeaderInfo(value);
    }

    public void setTag(String value) {
        AppLog.setExternalAbVersion(value);
    }

    public String getState() {
        return AppLog.getAbSdkVersion();
    }

    public void processRequest(String input) {
        try {
            AppLog.profileSetOnce(new JSONObject(input));
        } catch (JSONException e) {
            Logger.getInstance().log(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }

    public void sendEvent(String json) {
        // Unlike the other profile calls, this one passes the raw string without JSON parsing.
        AppLog.profileUnset(json);
    }

    public String getPlatform() {
        return AppLog.getAid();
    }

    public void release() {
        AppLog.flush();
    }

    public void handleResponse(String json) {
        try {
            AppLog.profileIncrement(new JSONObject(json));
        } catch (JSONException e) {
            Logger.getInstance().log(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }

    /**
     * Can be set by the caller before initialize to skip the reflective lookup.
     */
    public Activity activity;
}
