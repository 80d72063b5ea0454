package applog;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import alink.ALinkListener;
import event.EventBuilder;
import event.EventHandler;
import exposure.ViewExposureManager;
import log.Logger;
import app.net.RequestHandler;
import profile.ProfileCallback;

import com.bytedance.applog.oneid.IDBindCallback;
import com.bytedance.bdtracker.d;
import com.bytedance.bdtracker.f;
import com.bytedance.bdtracker.k0;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App Data Manager API
 */
public final class AppLog {
    /**
     * Volatile so threads that read it without holding the AppLog class lock see the latest value.
     * Only the two initialize methods write it, and only to true, so once set it stays set for the
     * life of the process.
     */
    public static volatile boolean sInited = false;

    /**
     * Built once when the class loads and never reassigned. Every static method here forwards to
     * this one object, so header, user, observer and tracking state set through AppLog is shared
     * process-wide. Calls made before initialize still reach this object.
     */
    public static final IAppLogInstance sInst = createInstance();

    /**
     * 注册可能修改标头数据的回调。
     *
     * @param callback 回调
     */
    public static void registerHeaderCustomCallback(HeaderCustomCallback callback) {
        sInst.registerHeaderCustomCallback(callback);
    }

    /**
     * 获取已注册的标头回调。
     */
    public static HeaderCustomCallback getHeaderCustomCallback() {
        return sInst.getHeaderCustomCallback();
    }

    /**
     * Each call returns a new object. Only the one stored in sInst backs the static methods, so an
     * instance obtained here has to be initialized and driven on its own.
     */
    public static IAppLogInstance createInstance() {
        return new d();
    }

    /**
     * 获取上下文。
     */
    public static Context getContext() {
        return sInst.getContext();
    }

    /**
     * 获取当前标头信息。
     *
     * @return JSONObject
     */
    @Nullable
    public static JSONObject getHeader() {
        return sInst.getHeader();
    }

    /**
     * 设置标头信息。
     *
     * @param params map
     */
    public static void setHeaderInfo(HashMap<String, Object> params) {
        sInst.setHeaderInfo(params);
    }

    /**
     * 设置标头中的一个键/值对。
     *
     * @param customKey 密钥
     * @param value     value
     */
    public static void setHeaderInfo(String customKey, Object value) {
        sInst.setHeaderInfo(customKey, value);
    }

    /**
     * 删除标头信息的键/值对。
     *
     * @param key 之前通过 {@link #setHeaderInfo(String, Object)}
     *            设置的密钥
     */
    public static void removeHeaderInfo(String key) {
        sInst.removeHeaderInfo(key);
    }

    /**
     * 设置额外参数。
     *
     * @param extraParams 额外参数
     */
    public static void setExtraParams(ExtraParams extraParams) {
        sInst.setExtraParams(extraParams);
    }

    /**
     * 发送事件
     *
     * @param category 事件类别
     * @param extJson  附加 json
     */
    public static void onMiscEvent(@NonNull String category, @Nullable JSONObject extJson) {
        sInst.onMiscEvent(category, extJson);
    }

    /**
     * 发送事件。
     *
     * @param event     事件名称
     * @param eventData 事件参数，可为空
     */
    public static void onEventV3(@NonNull String event, @Nullable Bundle eventData) {
        sInst.onEventV3(event, eventData);
    }

    /**
     * 发送事件。
     *
     * @param event     事件名称
     * @param eventData 事件参数，可为空
     */
    public static void onEventV3(@NonNull String event, @Nullable JSONObject eventData) {
        sInst.onEventV3(event, eventData);
    }

    /**
     * 发送不带参数的事件。
     *
     * @param event 事件名称
     */
    public static void onEventV3(@NonNull String event) {
        sInst.onEventV3(event);
    }

    /**
     * 设置跟踪数据。
     *
     * @param jsonObject trace jsonobject
     */
    public static void setTracerData(JSONObject jsonObject) {
        sInst.setTracerData(jsonObject);
    }

    /**
     * 设置触点。
     *
     * @param path 触点
     */
    public static void setTouchPoint(@NonNull String path) {
        sInst.setTouchPoint(path);
    }

    /**
     * Annotated for worker threads, so lint flags a call from the main thread.
     */
    @WorkerThread
    public static void flush() {
        sInst.flush();
    }

    /**
     * The flag is forwarded unchanged. This overload and the next one differ only in whether the
     * data comes as a Bundle or a JSONObject.
     */
    public static void onEventV3(@NonNull String event, @Nullable Bundle eventData, int flag) {
        sInst.onEventV3(event, eventData, flag);
    }

    public static void onEventV3(@NonNull String event, @Nullable JSONObject eventData, int flag) {
        sInst.onEventV3(event, eventData, flag);
    }

    /**
     * 添加会话钩子。
     */
    public static void addSessionHook(SessionObserver hook) {
        sInst.addSessionHook(hook);
    }

    /**
     * 删除会话钩子。
     */
    public static void removeSessionHook(SessionObserver hook) {
        sInst.removeSessionHook(hook);
    }

    /**
     * 设置是否加密和压缩。
     *
     * @param encryptAndCompress 是否加密和压缩
     */
    public static void setEncryptAndCompress(boolean encryptAndCompress) {
        sInst.setEncryptAndCompress(encryptAndCompress);
    }

    /**
     * 获取是否启用了加密和压缩。
     *
     * @see #setEncryptAndCompress(boolean)
     */
    public static boolean getEncryptAndCompress() {
        return sInst.getEncryptAndCompress();
    }

    /**
     * 获取用户唯一 ID。
     *
     * @return String
     */
    @NonNull
    public static String getUserUniqueID() {
        return sInst.getUserUniqueID();
    }

    /**
     * 获取用户 ID。
     *
     * @return String
     */
    @Nullable
    public static String getUserID() {
        return sInst.getUserID();
    }

    /**
     * 设置用户 ID。
     *
     * @param userID userID
     */
    public static void setUserID(long userID) {
        sInst.setUserID(userID);
    }

    /**
     * 设置用户唯一 ID。
     *
     * @param userUniqueID 用户唯一 ID
     */
    public static void setUserUniqueID(@Nullable String userUniqueID) {
        // Null is accepted and passed through.
        sInst.setUserUniqueID(userUniqueID);
    }

    /**
     * 设置用户唯一 ID。
     *
     * @param userUniqueID 用户唯一 ID
     * @param userType     用户类型
     */
    public static void setUserUniqueID(@Nullable String userUniqueID, @Nullable String userType) {
        // Both the id and the type may be null and are forwarded unchanged.
        sInst.setUserUniqueID(userUniqueID, userType);
    }

    /**
     * 设置激活事件的自定义参数。
     *
     * @param callback 获取自定义参数回调
     **/
    public static void setActiveCustomParams(ActiveCustomParamsCallback callback) {
        sInst.setActiveCustomParams(callback);
    }

    /**
     * 获取激活事件的自定义参数。
     *
     * @return 自定义参数回调
     */
    @Nullable
    public static ActiveCustomParamsCallback getActiveCustomParams() {
        return sInst.getActiveCustomParams();
    }

    /**
     * 设置账户。
     *
     * @param account 账户
     */
    public static void setAccount(Account account) {
        sInst.setAccount(account);
    }

    /**
     * 设置应用上下文。
     */
    public static void setAppContext(@NonNull f appContext) {
        sInst.setAppContext(appContext);
    }

    /**
     * 获取应用程序上下文。
     */
    @Nullable
    public static f getAppContext() {
        return sInst.getAppContext();
    }

    /**
     * 设置 GPS 位置，即纬度、经度和 CoordinateType。
     *
     * @param latitude       纬度
     * @param longitude      经度
     * @param coordinateType 坐标类型
     **/
    public static void setGPSLocation(float latitude, float longitude, String coordinateType) {
        sInst.setGPSLocation(latitude, longitude, coordinateType);
    }

    /**
     * 设置应用语言和区域。
     *
     * @param language alpha 语言代码
     * @param region   alpha 区域代码
     */
    public static void setAppLanguageAndRegion(@NonNull String language, @NonNull String region) {
        sInst.setAppLanguageAndRegion(language, region);
    }

    /**
     * 设置隐私模式。
     *
     * @param enable 是否启用
     */
    public static void setPrivacyMode(boolean enable) {
        sInst.setPrivacyMode(enable);
    }

    /**
     * 获取是否处于隐私模式。
     */
    public static boolean isPrivacyMode() {
        return sInst.isPrivacyMode();
    }

    /**
     * 设置是否禁止上报设备详细信息。
     *
     * @param forbid 是否禁止
     */
    @Deprecated
    public static void setForbidReportPhoneDetailInfo(boolean forbid) {
        sInst.setForbidReportPhoneDetailInfo(forbid);
    }

    /**
     * 是否上报设备详细信息。
     */
    @Deprecated
    public static boolean reportPhoneDetailInfo() {
        return sInst.reportPhoneDetailInfo();
    }

    /**
     * 设置是否启用日志。
     *
     * @param logger 是否使用日志记录
     */
    public static void setLogEnabled(boolean logger) {
        // This is the only method here that does not go through sInst. It sets the Logger
        // directly, so it works before initialize and without the default instance.
        Logger.setLogEnabled(logger);
    }

    /**
     * 设置自动跟踪功能，排除无需跟踪的部分页面。
     *
     * @param pageName 页面类
     */
    public static void ignoreAutoTrackPage(Class<?>... pageName) {
        // With no arguments, an empty array is forwarded.
        sInst.ignoreAutoTrackPage(pageName);
    }

    /**
     * 页面是否已被自动跟踪忽略。
     *
     * @param clazz 页面或片段类对象
     */
    public static boolean isAutoTrackPageIgnored(Class<?> clazz) {
        return sInst.isAutoTrackPageIgnored(clazz);
    }

    public static void ignoreAutoTrackClick(View view) {
        sInst.ignoreAutoTrackClick(view);
    }

    public static boolean isAutoTrackClickIgnored(View view) {
        return sInst.isAutoTrackClickIgnored(view);
    }

    /**
     * 获取是否启用了 H5 收集。
     */
    public static boolean isH5CollectEnable() {
        return sInst.isH5CollectEnable();
    }

    /**
     * 获取是否启用了 H5 桥接。
     */
    public static boolean isH5BridgeEnable() {
        return sInst.isH5BridgeEnable();
    }

    /**
     * 获取初始配置设置。
     *
     * @return InitConfig
     */
    @Nullable
    public static InitConfig getInitConfig() {
        return sInst.getInitConfig();
    }

    /**
     * 获取 SDK 的版本。
     *
     * @return sdk version string.
     */
    @NonNull
    public static String getSdkVersion() {
        return sInst.getSdkVersion();
    }

    /**
     * 获取应用 ID。
     *
     * @return String
     */
    @NonNull
    public static String getAppId() {
        return sInst.getAppId();
    }

    /**
     * 是否为新用户。
     */
    public static boolean isNewUser() {
        return sInst.isNewUser();
    }

    /**
     * 初始化。
     *
     * @param config config
     */
    public static void initialize(@NonNull Context context, @NonNull InitConfig config) {
        // Locking on the class makes the check and the set of sInited one step, so two threads
        // racing here cannot both reach init. When the guard below reports true, the method
        // returns before config is touched.
        synchronized (AppLog.class) {
            // The default instance may only be initialized once.
            if (k0.a(sInited, "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`"))
                return;
            // Set before init runs, so an init that throws still uses up the single allowed
            // initialization and later calls return early.
            sInited = true;
            // A null or empty stats name gets the default; this writes into the caller's config
            // object, not a copy.
            if (TextUtils.isEmpty(config.getStatsName()))
                config.setStatsName("applog_stats");
            // Runs while the class lock is held, so a concurrent initialize call on either
            // overload waits until this returns.
            sInst.init(context, config);
        }
    }

    /**
     * 初始化。
     *
     * @param config   config
     * @param activity 当前活动
     */
    public static void initialize(@NonNull Context context, @NonNull InitConfig config, Activity activity) {
        // Shares the lock and the sInited flag with the two-argument overload, so whichever
        // overload runs first wins and the other returns early.
        synchronized (AppLog.class) {
            if (k0.a(sInited, "Default AppLog is initialized, please create another instance by `new AppLogInstance()`"))
                return;
            sInited = true;
            // Same default stats-name rule as the other overload, also applied to the caller's
            // config in place.
            if (TextUtils.isEmpty(config.getStatsName()))
                config.setStatsName("applog_stats");
            // The activity is passed on as given, including null.
            sInst.init(context, config, activity);
        }
    }

    /**
     * 启动 SDK。
     */
    public static void start() {
        sInst.start();
    }

    /**
     * 清除数据库。请在工作线程中调用。
     */
    @WorkerThread
    public static void clearDb() {
        // Annotated for worker threads like flush, so lint flags a call from the main thread.
        sInst.clearDb();
    }

    /**
     * 跟踪页面。
     *
     * @param activity 页面活动对象
     */
    public static void trackPage(Activity activity) {
        sInst.trackPage(activity);
    }

    /**
     * 跟踪页面。
     *
     * @param activity 页面活动对象
     * @param header    当前浏览页的参数
     */
    public static void trackPage(Activity activity, JSONObject header) {
        sInst.trackPage(activity, header);
    }

    /**
     * 跟踪页面或片段。
     *
     * @param page 页面或片段对象
     */
    public static void trackPage(Object page) {
        sInst.trackPage(page);
    }

    /**
     * 跟踪页面或片段。
     *
     * @param page   页或片段对象
     * @param header 当前浏览页的参数
     */
    public static void trackPage(Object page, JSONObject header) {
        sInst.trackPage(page, header);
    }

    /**
     * 跟踪视图的单击事件。
     */
    public static void trackClick(View v) {
        sInst.trackClick(v);
    }

    /**
     * 跟踪视图的单击事件并附带自定义参数。
     *
     * @param arg 自定义属性
     */
    public static void trackClick(View view, JSONObject arg) {
        sInst.trackClick(view, arg);
    }

    /**
     * 设置视图属性
     *
     * @param jsonObject 自定义属性
     **/
    public static void setViewProperties(View view, JSONObject jsonObject) {
        sInst.setViewProperties(view, jsonObject);
    }

    /**
     * 获取视图属性。
     */
    public static JSONObject getViewProperties(View view) {
        return sInst.getViewProperties(view);
    }

    /**
     * 初始化 javascript bridge。
     *
     * @param view 视图
     */
    public static void initH5Bridge(@NonNull View view, @NonNull String bridgeName) {
        sInst.initH5Bridge(view, bridgeName);
    }

    /**
     * 初始化 WebView 的 javascript bridge。
     *
     * @param view 视图
     */
    public static void initWebViewBridge(@NonNull View view, @NonNull String bridgeName) {
        sInst.initWebViewBridge(view, bridgeName);
    }

    /**
     * 页面恢复时调用。
     *
     * @param context 上下文
     */
    public static void onResume(
            @NonNull Context context) {
        sInst.onResume(context);
    }

    /**
     * 页面暂停时调用。
     *
     * @param context 上下文
     */
    public static void onPause(
            @NonNull Context context) {
        sInst.onPause(context);
    }

    /**
     * 通知 SDK 活动已恢复。
     */
    public static void onActivityResumed(@NonNull Activity activity, int openSourceType) {
        sInst.onActivityResumed(activity, openSourceType);
    }

    /**
     * 通知 SDK 活动已暂停。
     */
    public static void onActivityPause() {
        sInst.onActivityPause();
    }

    /**
     * 开始时长事件。
     *
     * @param event 事件名称
     */
    public static void startDurationEvent(String event) {
        sInst.startDurationEvent(event);
    }

    /**
     * 停止时长事件。
     *
     * @param event      event
     * @param properties properties
     */
    public static void stopDurationEvent(String event, JSONObject properties) {
        sInst.stopDurationEvent(event, properties);
    }

    /**
     * 暂停时长事件。
     *
     * @param event 事件名称
     */
    public static void pauseDurationEvent(String event) {
        sInst.pauseDurationEvent(event);
    }

    /**
     * 恢复时长事件。
     *
     * @param event 事件名称
     */
    public static void resumeDurationEvent(String event) {
        sInst.resumeDurationEvent(event);
    }

    /**
     * 创建事件构建器。
     *
     * @param event 事件名称
     */
    public static EventBuilder newEvent(@NonNull String event) {
        return sInst.newEvent(event);
    }

    /**
     * 设置事件处理接口的实例。
     *
     * @param sEventHandler 事件处理接口的实例。
     */
    public static void setEventHandler(EventHandler sEventHandler) {
        sInst.setEventHandler(sEventHandler);
    }

    /**
     * 添加事件观察者。
     *
     * @param eventObserver 事件观察者
     */
    public static void addEventObserver(EventObserver eventObserver) {
        sInst.addEventObserver(eventObserver);
    }

    /**
     * 删除事件观察者。
     *
     * @param eventObserver 事件观察者
     */
    public static void removeEventObserver(EventObserver eventObserver) {
        sInst.removeEventObserver(eventObserver);
    }

    /**
     * 添加带选项的事件观察者。
     *
     * @param eventObserver 事件观察者
     * @param eventOptions  选项
     */
    public static void addEventObserver(EventObserver eventObserver, EventObserverOptions eventOptions) {
        sInst.addEventObserver(eventObserver, eventOptions);
    }

    /**
     * 删除带选项的事件观察者。
     *
     * @param eventObserver 事件观察者
     * @param eventOptions  选项
     */
    public static void removeEventObserver(EventObserver eventObserver, EventObserverOptions eventOptions) {
        sInst.removeEventObserver(eventObserver, eventOptions);
    }

    public static void setReportUriConfig(ReportUriConfig reportUriConfig) {
        sInst.setReportUriConfig(reportUriConfig);
    }

    @Nullable
    public static ReportUriConfig getReportUriConfig() {
        return sInst.getReportUriConfig();
    }

    /**
     * 添加数据观察者。
     *
     * @param dataObserver 数据观察者
     */
    public static void addDataObserver(IDataObserver dataObserver) {
        sInst.addDataObserver(dataObserver);
    }

    /**
     * 删除数据观察者。
     *
     * @param dataObserver 数据观察者
     */
    public static void removeDataObserver(IDataObserver dataObserver) {
        sInst.removeDataObserver(dataObserver);
    }

    /**
     * 删除所有数据观察者。
     */
    public static void removeAllDataObserver() {
        sInst.removeAllDataObserver();
    }

    /**
     * 拉取 AB 测试配置。
     */
    public static void pullAbTestConfigs() {
        sInst.pullAbTestConfigs();
    }

    /**
     * 拉取 AB 测试配置。
     *
     * @param abTestCallback  callback
     */
    public static void pullAbTestConfigs(int is_first_time, AbTestCallback abTestCallback) {
        // The is_first_time value is forwarded as an int without checks.
        sInst.pullAbTestConfigs(is_first_time, abTestCallback);
    }

    /**
     * Takes a boxed Long and forwards it as is, so a null reaches the instance unchanged.
     */
    public static void setPullAbTestConfigsThrottleMills(Long mills) {
        sInst.setPullAbTestConfigsThrottleMills(mills);
    }

    public static void userProfileSync(JSONObject record, ProfileCallback callback) {
        sInst.userProfileSync(record, callback);
    }

    public static void userProfileSetOnce(JSONObject record, ProfileCallback callback) {
        sInst.userProfileSetOnce(record, callback);
    }

    public static void profileSet(JSONObject jsonObj) {
        sInst.profileSet(jsonObj);
    }

    public static void profileSetOnce(JSONObject jsonObj) {
        sInst.profileSetOnce(jsonObj);
    }

    public static void profileIncrement(JSONObject jsonObj) {
        sInst.profileIncrement(jsonObj);
    }

    public static void profileAppend(JSONObject jsonObj) {
        sInst.profileAppend(jsonObj);
    }

    public static void profileUnset(String key) {
        sInst.profileUnset(key);
    }

    public static void setAppTrack(JSONObject appTrack) {
        sInst.setAppTrack(appTrack);
    }

    /**
     * 获取 SDK 注册 ID (DID)。
     *
     * @return ID
     */
    @NonNull
    public static String getDid() {
        return sInst.getDid();
    }

    /**
     * 获取安装 ID (IID)。
     *
     * @return ID
     */
    @NonNull
    public static String getIid() {
        return sInst.getIid();
    }

    /**
     * 获取 AID。
     *
     * @return ID
     */
    @Deprecated
    public static String getAid() {
        return sInst.getAid();
    }

    /**
     * 获取 SSID。
     *
     * @return SSID
     */
    @NonNull
    public static String getSsid() {
        return sInst.getSsid();
    }

    /**
     * 获取会话 ID。
     */
    @NonNull
    public static String getSessionId() {
        return sInst.getSessionId();
    }

    /**
     * 获取请求公共头。
     *
     * @return 请求标头的键/值对
     */
    public static Map<String, String> getRequestHeader() {
        return sInst.getRequestHeader();
    }

    /**
     * 获取 ssid 组。
     *
     * @param ssidMap 用于接收 ssidGroup 的对象。
     */
    public static void getSsidGroup(Map<String, String> ssidMap) {
        // Returns nothing. The result is written into the caller's map, so the map passed in must
        // be mutable.
        sInst.getSsidGroup(ssidMap);
    }

    /**
     * 获取 OpenUdid。
     */
    @NonNull
    public static String getOpenUdid() {
        return sInst.getOpenUdid();
    }

    /**
     * The default and the expected type are forwarded together, and the instance decides the
     * result.
     */
    public static <T> T getHeaderValue(String key, T defaultValue, Class<T> valueType) {
        return sInst.getHeaderValue(key, defaultValue, valueType);
    }

    /**
     * 获取 AB 配置值。
     */
    @Nullable
    public static <T> T getAbConfig(String key, T defaultVal) {
        // Marked nullable even when a non-null default is given, so callers must still check the
        // result.
        return sInst.getAbConfig(key, defaultVal);
    }

    /**
     * 获取所有实验参数。
     */
    @NonNull
    public static JSONObject getAllAbTestConfigs() {
        return sInst.getAllAbTestConfigs();
    }

    /**
     * 获取 AB SDK 版本。
     */
    @NonNull
    public static String getAbSdkVersion() {
        return sInst.getAbSdkVersion();
    }

    /**
     * 获取外部实验版本。
     */
    @Nullable
    public static String getExternalAbVersion() {
        return sInst.getExternalAbVersion();
    }

    /**
     * 设置外部实验版本。
     *
     * @param version 实验版本
     */
    public static void setExternalAbVersion(@NonNull String version) {
        sInst.setExternalAbVersion(version);
    }

    /**
     * 获取 client udid。
     */
    @NonNull
    public static String getClientUdid() {
        return sInst.getClientUdid();
    }

    /**
     * 获取 udid。
     */
    @NonNull
    public static String getUdid() {
        return sInst.getUdid();
    }

    /**
     * 设置 Google AID。
     *
     * @param googleAid Google AID
     */
    public static void setGoogleAid(@NonNull String googleAid) {
        sInst.setGoogleAid(googleAid);
    }

    /**
     * 设置 UserAgent。
     *
     * @param userAgent UserAgent
     */
    public static void setUserAgent(@NonNull String userAgent) {
        sInst.setUserAgent(userAgent);
    }

    /**
     * 绑定 ID。
     */
    public static void bind(Map<String, String> param, IDBindCallback callback) {
        sInst.bind(param, callback);
    }

    /**
     * 使用收到的 URI 激活 ALink。
     *
     * @param uri 收到的 URI
     */
    public static void activateALink(Uri uri) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException {
         // All five checked exceptions are declared here, so callers must catch or rethrow each
         // one.
         sInst.activateALink(uri);
    }

    /**
     * 手动激活。
     * @return 是否成功
     */
    public static boolean manualActivate() {
        return sInst.manualActivate();
    }

    /**
     * 获取实例是否已启动。
     *
     * @return bool
     */
    public static boolean hasStarted() {
        return sInst.hasStarted();
    }

    /**
     * 设置 ALink 监听器。
     */
    public static void setALinkListener(ALinkListener aLinkListener) {
        sInst.setALinkListener(aLinkListener);
    }

    /**
     * With no arguments, an empty array is forwarded, as with ignoreAutoTrackPage.
     */
    public static void ignoreAutoTrackClickByViewType(Class<?>... views) {
        sInst.ignoreAutoTrackClickByViewType(views);
    }

    /**
     * 设置是否启用剪贴板。
     *
     * @param enable 是否启用
     */
    public static void setClipboardEnabled(boolean enable) {
        sInst.setClipboardEnabled(enable);
    }

    /**
     * The caller's map and the keepIdAndSession flag are forwarded unchanged.
     */
    public static void putCommonParams(Context context, Map<String, String> param, boolean keepIdAndSession,
                                       CommonParamsCallback callback) {
        sInst.putCommonParams(context, param, keepIdAndSession, callback);
    }

    /**
     * The result is returned as a new string, because the urlString argument cannot change.
     * Callers must use the returned value.
     */
    public static String addNetCommonParams(Context context, String urlString, boolean keepIdAndSession,
                                            CommonParamsCallback callback) {
        return sInst.addNetCommonParams(context, urlString, keepIdAndSession, callback);
    }

    /**
     * 设置 OAID 观察者。
     *
     * @param oaidObserver 要设置的 OaidObserver。
     */
    @AnyThread
    public static void setOaidObserver(@Nullable OaidObserver oaidObserver) {
        // Annotated as callable from any thread, and null is accepted.
        sInst.setOaidObserver(oaidObserver);
    }

    /**
     * Null is accepted here as well, matching setOaidObserver.
     */
    public static void removeOaidObserver(@Nullable OaidObserver oaidObserver) {
        sInst.removeOaidObserver(oaidObserver);
    }

    /**
     * 为对象设置 ViewID。
     *
     * @param id  要设置的 ID
     */
    public static void setViewId(Object obj, String id) {
        sInst.setViewId(obj, id);
    }

    /**
     * 为视图设置 ViewID。
     *
     * @param id   要设置的 ID
     */
    public static void setViewId(View view, String id) {
        sInst.setViewId(view, id);
    }

    /**
     * 为对话框设置 ViewID。
     *
     * @param id     要设置的 ID
     */
    public static void setViewId(Dialog dialog, String id) {
        sInst.setViewId(dialog, id);
    }

    /**
     * 设置事件校验。
     *
     * @param enableFiler 是否启用
     * @param eventName   事件名称
     */
    public static void setRangersEventVerifyEnable(boolean enableFiler, String eventName) {
        sInst.setRangersEventVerifyEnable(enableFiler, eventName);
    }

    /**
     * The list and the exclude flag are forwarded together, so one list serves as either an allow
     * list or a deny list.
     */
    public static void setEventFilterByClient(List<String> events, boolean isExclude) {
        sInst.setEventFilterByClient(events, isExclude);
    }

    /**
     * 启动模拟器。
     */
    public static void startSimulator(@NonNull String simulator) {
        sInst.startSimulator(simulator);
    }

    public static ViewExposureManager getViewExposureManager() {
        return sInst.getViewExposureManager();
    }

    /**
     * Returns the same object the static methods use, so changes made through it show up through
     * AppLog, and the reverse.
     */
    public static IAppLogInstance getInstance() {
        return sInst;
    }

    @NonNull
    public static RequestHandler getNetClient() {
        // Marked non-null, so callers need no null check.
        return sInst.getNetClient();
    }
}
