// Stand-in for the closed ByteDance AppLog SDK: the AppLog instance, kept in memory, with its ids in SharedPreferences.
package com.bytedance.bdtracker;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import alink.ALinkListener;
import app.net.ApiException;
import app.net.RequestHandler;
import applog.*;
import com.bytedance.applog.oneid.IDBindCallback;
import event.EventBuilder;
import event.EventHandler;
import exposure.ViewExposureManager;
import log.Logger;
import profile.ProfileCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class d implements IAppLogInstance {
    /** Events taken and not yet flushed, then those flushed: each {event, params, time}. */
    public final List<JSONObject> pending = new ArrayList<>();
    public final List<JSONObject> flushed = new ArrayList<>();
    public final JSONObject profile = new JSONObject();
    private final HashMap<String, Object> header = new HashMap<>();
    private final List<IDataObserver> dataObservers = new CopyOnWriteArrayList<>();
    private final List<EventObserver> eventObservers = new CopyOnWriteArrayList<>();
    private final List<SessionObserver> sessionHooks = new CopyOnWriteArrayList<>();
    private final Set<Class<?>> ignoredPages = new HashSet<>(), ignoredClickTypes = new HashSet<>();
    private final Set<View> ignoredClicks = Collections.newSetFromMap(new WeakHashMap<>());
    private final Map<Object, JSONObject> viewProperties = new WeakHashMap<>();
    private final Map<Object, String> viewIds = new WeakHashMap<>();
    private final Map<String, long[]> durations = new HashMap<>();
    private final ViewExposureManager exposureManager = new ViewExposureManager();
    private JSONObject abConfigs = new JSONObject();
    private Context context;
    private InitConfig config;
    private f appContext;
    private HeaderCustomCallback headerCallback;
    private ExtraParams extraParams;
    private ActiveCustomParamsCallback activeCustomParams;
    private EventHandler eventHandler;
    private ReportUriConfig reportUriConfig;
    private ALinkListener aLinkListener;
    private OaidObserver oaidObserver;
    private JSONObject tracerData, appTrack;
    private String touchPoint, userUniqueId, userType, externalAbVersion, simulator, sessionId = "";
    private String did = "", iid = "", ssid = "", openUdid = "", clientUdid = "";
    private long userId;
    private Long abThrottleMills;
    private List<String> eventFilter;
    private boolean filterExcludes, encryptAndCompress, privacyMode, forbidPhoneDetail, clipboard, started, newUser;
    private Activity resumed;

    /**
     * Events go only into the pending list and to the event observers; the SDK also stores them
     * for upload, while here nothing is ever sent.
     */
    private void addEvent(String event, JSONObject params) {
        if (eventFilter != null && eventFilter.contains(event) == filterExcludes) return;
        JSONObject e = new JSONObject();
        try {
            e.put("event", event).put("params", params == null ? new JSONObject() : params).put("time", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        synchronized (pending) {
            pending.add(e);
        }
        for (EventObserver o : eventObservers) o.onEventV3(event, params);
    }

    private static JSONObject toJson(Bundle b) {
        JSONObject j = new JSONObject();
        if (b != null) for (String k : b.keySet()) {
            try {
                j.put(k, JSONObject.wrap(b.get(k)));
            } catch (JSONException ignored) {
            }
        }
        return j;
    }

    private String id(SharedPreferences p, String key, String fresh) {
        String v = p.getString(key, null);
        if (v == null) {
            v = fresh;
            p.edit().putString(key, v).apply();
            newUser = true;
        }
        return v;
    }

    @Override public void registerHeaderCustomCallback(HeaderCustomCallback callback) { headerCallback = callback; }
    @Override public HeaderCustomCallback getHeaderCustomCallback() { return headerCallback; }
    @Override public Context getContext() { return context; }
    @Override public JSONObject getHeader() { synchronized (header) { return new JSONObject(header); } }
    @Override public void setHeaderInfo(HashMap<String, Object> params) { synchronized (header) { header.putAll(params); } }
    @Override public void setHeaderInfo(String customKey, Object value) { synchronized (header) { header.put(customKey, value); } }
    @Override public void removeHeaderInfo(String key) { synchronized (header) { header.remove(key); } }
    @Override public void setExtraParams(ExtraParams extraParams) { this.extraParams = extraParams; }
    @Override public void onMiscEvent(String category, JSONObject extJson) { addEvent(category, extJson); }
    @Override public void onEventV3(String event, Bundle eventData) { addEvent(event, toJson(eventData)); }
    @Override public void onEventV3(String event, JSONObject eventData) { addEvent(event, eventData); }
    @Override public void onEventV3(String event) { addEvent(event, null); }
    @Override public void setTracerData(JSONObject jsonObject) { tracerData = jsonObject; }
    @Override public void setTouchPoint(String path) { touchPoint = path; }

    @Override
    public void flush() {
        // Only moves pending events into flushed; the SDK uploads its queued events to the server
        // at this point.
        synchronized (pending) {
            flushed.addAll(pending);
            pending.clear();
        }
    }

    @Override public void onEventV3(String event, Bundle eventData, int flag) { addEvent(event, toJson(eventData)); }
    @Override public void onEventV3(String event, JSONObject eventData, int flag) { addEvent(event, eventData); }
    @Override public void addSessionHook(SessionObserver hook) { sessionHooks.add(hook); }
    @Override public void removeSessionHook(SessionObserver hook) { sessionHooks.remove(hook); }
    /**
     * Only stored and read back; nothing here encrypts or compresses, which the SDK does to the
     * data it uploads.
     */
    @Override public void setEncryptAndCompress(boolean encryptAndCompress) { this.encryptAndCompress = encryptAndCompress; }
    @Override public boolean getEncryptAndCompress() { return encryptAndCompress; }
    @Override public String getUserUniqueID() { return userUniqueId == null ? "" : userUniqueId; }
    @Override public String getUserID() { return userId == 0 ? null : String.valueOf(userId); }
    @Override public void setUserID(long userID) { userId = userID; }
    @Override public void setUserUniqueID(String userUniqueID) { userUniqueId = userUniqueID; }
    @Override public void setUserUniqueID(String userUniqueID, String userType) { userUniqueId = userUniqueID; this.userType = userType; }
    @Override public void setActiveCustomParams(ActiveCustomParamsCallback callback) { activeCustomParams = callback; }
    @Override public ActiveCustomParamsCallback getActiveCustomParams() { return activeCustomParams; }
    @Override public void setAccount(Account account) { setHeaderInfo("account", account == null ? null : account.name); }
    @Override public void setAppContext(f appContext) { this.appContext = appContext; }
    @Override public f getAppContext() { return appContext; }
    @Override public void setGPSLocation(float latitude, float longitude, String coordinateType) { setHeaderInfo("latitude", latitude); setHeaderInfo("longitude", longitude); setHeaderInfo("coordinate_type", coordinateType); }
    @Override public void setAppLanguageAndRegion(String language, String region) { setHeaderInfo("app_language", language); setHeaderInfo("app_region", region); }
    @Override public void setPrivacyMode(boolean enable) { privacyMode = enable; }
    @Override public boolean isPrivacyMode() { return privacyMode; }
    @Override public void setForbidReportPhoneDetailInfo(boolean forbid) { forbidPhoneDetail = forbid; }
    @Override public boolean reportPhoneDetailInfo() { return !forbidPhoneDetail; }
    @Override public void ignoreAutoTrackPage(Class<?>... pageName) { ignoredPages.addAll(Arrays.asList(pageName)); }
    @Override public boolean isAutoTrackPageIgnored(Class<?> clazz) { return ignoredPages.contains(clazz); }
    @Override public void ignoreAutoTrackClick(View view) { ignoredClicks.add(view); }
    @Override public boolean isAutoTrackClickIgnored(View view) { return ignoredClicks.contains(view) || ignoredClickTypes.contains(view.getClass()); }
    /**
     * Both H5 checks return a fixed false here, whatever was configured; the SDK reports the
     * configured settings.
     */
    @Override public boolean isH5CollectEnable() { return false; }
    @Override public boolean isH5BridgeEnable() { return false; }
    @Override public InitConfig getInitConfig() { return config; }
    /**
     * A fixed string here; the SDK returns its own version.
     */
    @Override public String getSdkVersion() { return "stand-in"; }
    @Override public String getAppId() { return config == null ? "" : config.getAid(); }
    @Override public boolean isNewUser() { return newUser; }

    @Override
    public void init(Context context, InitConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        Logger.setLogEnabled(config.isLogEnable());
        SharedPreferences p = this.context.getSharedPreferences(config.getStatsName(), Context.MODE_PRIVATE);
        SecureRandom r = new SecureRandom();
        did = id(p, "did", String.valueOf(Math.abs(r.nextLong())));
        iid = id(p, "iid", String.valueOf(Math.abs(r.nextLong())));
        openUdid = id(p, "open_udid", UUID.randomUUID().toString().replace("-", ""));
        clientUdid = id(p, "clientudid", UUID.randomUUID().toString());
        ssid = UUID.randomUUID().toString();
        setHeaderInfo("aid", config.getAid());
        setHeaderInfo("channel", config.getChannel());
        start();
        for (IDataObserver o : dataObservers) o.onIdLoaded(did, iid, ssid);
        // Reported with changed false and equal old and new values, since no server answer exists
        // here to compare with.
        for (IDataObserver o : dataObservers) o.onRemoteIdGet(false, did, did, iid, iid, ssid, ssid);
        if (config.isAbEnable()) pullAbTestConfigs();
    }

    @Override
    public void init(Context context, InitConfig config, Activity activity) {
        resumed = activity;
        init(context, config);
    }

    @Override
    public void start() {
        if (started) return;
        started = true;
        sessionId = UUID.randomUUID().toString();
        for (SessionObserver h : sessionHooks) h.onSessionStart(sessionId);
        manualActivate();
    }

    /**
     * Clears only the two in-memory event lists, which here are the whole event store.
     */
    @Override
    public void clearDb() {
        synchronized (pending) {
            pending.clear();
            flushed.clear();
        }
    }

    private void page(Object page, JSONObject header) {
        if (ignoredPages.contains(page.getClass())) return;
        JSONObject p = header == null ? new JSONObject() : header;
        try {
            p.put("page_key", page.getClass().getName());
        } catch (JSONException ignored) {
        }
        addEvent("bav2b_page", p);
    }

    @Override public void trackPage(Activity activity) { page(activity, null); }
    @Override public void trackPage(Activity activity, JSONObject header) { page(activity, header); }
    @Override public void trackPage(Object page) { page(page, null); }
    @Override public void trackPage(Object page, JSONObject header) { page(page, header); }
    @Override public void trackClick(View v) { trackClick(v, null); }

    @Override
    public void trackClick(View view, JSONObject arg) {
        if (isAutoTrackClickIgnored(view)) return;
        JSONObject p = arg == null ? new JSONObject() : arg;
        try {
            p.put("element_id", viewIds.containsKey(view) ? viewIds.get(view) : String.valueOf(view.getId()));
        } catch (JSONException ignored) {
        }
        addEvent("bav2b_click", p);
    }

    @Override public void setViewProperties(View view, JSONObject jsonObject) { viewProperties.put(view, jsonObject); }
    @Override public JSONObject getViewProperties(View view) { return viewProperties.get(view); }
    @Override public void initH5Bridge(View view, String bridgeName) { viewIds.put(view, bridgeName); }
    @Override public void initWebViewBridge(View view, String bridgeName) { viewIds.put(view, bridgeName); }
    @Override public void onResume(Context context) { if (context instanceof Activity) resumed = (Activity) context; }
    @Override public void onPause(Context context) { if (resumed == context) resumed = null; }
    @Override public void onActivityResumed(Activity activity, int openSourceType) { resumed = activity; }
    @Override public void onActivityPause() { resumed = null; }
    @Override public void startDurationEvent(String event) { durations.put(event, new long[]{SystemClock.elapsedRealtime(), 0, 0}); }

    @Override
    public void stopDurationEvent(String event, JSONObject properties) {
        long[] t = durations.remove(event);
        if (t == null) return;
        long end = t[2] != 0 ? t[2] : SystemClock.elapsedRealtime();
        JSONObject p = properties == null ? new JSONObject() : properties;
        try {
            p.put("$event_duration", end - t[0] - t[1]);
        } catch (JSONException ignored) {
        }
        addEvent(event, p);
    }

    @Override public void pauseDurationEvent(String event) { long[] t = durations.get(event); if (t != null && t[2] == 0) t[2] = SystemClock.elapsedRealtime(); }
    @Override public void resumeDurationEvent(String event) { long[] t = durations.get(event); if (t != null && t[2] != 0) { t[1] += SystemClock.elapsedRealtime() - t[2]; t[2] = 0; } }
    @Override public EventBuilder newEvent(String event) { return new EventBuilder(event); }
    @Override public void setEventHandler(EventHandler sEventHandler) { eventHandler = sEventHandler; }
    @Override public void addEventObserver(EventObserver eventObserver) { eventObservers.add(eventObserver); }
    @Override public void removeEventObserver(EventObserver eventObserver) { eventObservers.remove(eventObserver); }
    @Override public void addEventObserver(EventObserver eventObserver, EventObserverOptions eventOptions) { eventObservers.add(eventObserver); }
    @Override public void removeEventObserver(EventObserver eventObserver, EventObserverOptions eventOptions) { eventObservers.remove(eventObserver); }
    @Override public void setReportUriConfig(ReportUriConfig reportUriConfig) { this.reportUriConfig = reportUriConfig; }
    @Override public ReportUriConfig getReportUriConfig() { return reportUriConfig; }
    @Override public void addDataObserver(IDataObserver dataObserver) { dataObservers.add(dataObserver); }
    @Override public void removeDataObserver(IDataObserver dataObserver) { dataObservers.remove(dataObserver); }
    @Override public void removeAllDataObserver() { dataObservers.clear(); }
    /**
     * The A/B configs are never filled here, so observers and callbacks always get an empty object
     * with changed false, and is_first_time and the throttle go unused; the SDK fetches the
     * configs from its server.
     */
    @Override public void pullAbTestConfigs() { for (IDataObserver o : dataObservers) o.onRemoteAbConfigGet(false, abConfigs); }
    @Override public void pullAbTestConfigs(int is_first_time, AbTestCallback abTestCallback) { pullAbTestConfigs(); if (abTestCallback != null) abTestCallback.onAbTestConfigs(abConfigs); }
    @Override public void setPullAbTestConfigsThrottleMills(Long mills) { abThrottleMills = mills; }
    @Override public void userProfileSync(JSONObject record, ProfileCallback callback) { profileSet(record); if (callback != null) callback.onSuccess(); }
    @Override public void userProfileSetOnce(JSONObject record, ProfileCallback callback) { profileSetOnce(record); if (callback != null) callback.onSuccess(); }

    /**
     * The profile methods only edit the in-memory profile object; the SDK sends each profile
     * operation to its server.
     */
    @Override
    public synchronized void profileSet(JSONObject jsonObj) {
        for (Iterator<String> k = jsonObj.keys(); k.hasNext(); ) {
            String key = k.next();
            try {
                profile.put(key, jsonObj.get(key));
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public synchronized void profileSetOnce(JSONObject jsonObj) {
        for (Iterator<String> k = jsonObj.keys(); k.hasNext(); ) {
            String key = k.next();
            if (!profile.has(key)) try {
                profile.put(key, jsonObj.get(key));
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public synchronized void profileIncrement(JSONObject jsonObj) {
        for (Iterator<String> k = jsonObj.keys(); k.hasNext(); ) {
            String key = k.next();
            try {
                profile.put(key, profile.optDouble(key, 0) + jsonObj.getDouble(key));
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public synchronized void profileAppend(JSONObject jsonObj) {
        for (Iterator<String> k = jsonObj.keys(); k.hasNext(); ) {
            String key = k.next();
            JSONArray list = profile.optJSONArray(key);
            if (list == null) list = new JSONArray();
            Object v = jsonObj.opt(key);
            if (v instanceof JSONArray) for (int i = 0; i < ((JSONArray) v).length(); i++) list.put(((JSONArray) v).opt(i));
            else list.put(v);
            try {
                profile.put(key, list);
            } catch (JSONException ignored) {
            }
        }
    }

    @Override public synchronized void profileUnset(String key) { profile.remove(key); }
    @Override public void setAppTrack(JSONObject appTrack) { this.appTrack = appTrack; }
    @Override public String getDid() { return did; }
    @Override public String getIid() { return iid; }
    @Override public String getAid() { return getAppId(); }
    @Override public String getSsid() { return ssid; }
    @Override public String getSessionId() { return sessionId; }

    @Override
    public Map<String, String> getRequestHeader() {
        Map<String, String> m = new HashMap<>();
        synchronized (header) {
            for (Map.Entry<String, Object> e : header.entrySet()) m.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return m;
    }

    @Override public void getSsidGroup(Map<String, String> ssidMap) { ssidMap.put("device_id", did); ssidMap.put("install_id", iid); ssidMap.put("ssid", ssid); }
    @Override public String getOpenUdid() { return openUdid; }

    @Override
    public <T> T getHeaderValue(String key, T defaultValue, Class<T> valueType) {
        Object v;
        synchronized (header) {
            v = header.get(key);
        }
        return valueType.isInstance(v) ? valueType.cast(v) : defaultValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getAbConfig(String key, T defaultVal) {
        Object v = abConfigs.opt(key);
        return v == null ? defaultVal : (T) v;
    }

    @Override public JSONObject getAllAbTestConfigs() { return abConfigs; }
    @Override public String getAbSdkVersion() { return externalAbVersion == null ? "" : externalAbVersion; }
    @Override public String getExternalAbVersion() { return externalAbVersion; }
    @Override public void setExternalAbVersion(String version) { externalAbVersion = version; for (IDataObserver o : dataObservers) o.onAbVidsChange("", version); }
    @Override public String getClientUdid() { return clientUdid; }
    @Override public String getUdid() { return ""; }
    @Override public void setGoogleAid(String googleAid) { setHeaderInfo("google_aid", googleAid); }
    @Override public void setUserAgent(String userAgent) { setHeaderInfo("user_agent", userAgent); }

    @Override
    public void bind(Map<String, String> param, IDBindCallback callback) {
        for (Map.Entry<String, String> e : param.entrySet()) setHeaderInfo(e.getKey(), e.getValue());
        if (callback != null) callback.onSuccess(param);
    }

    @Override
    public void activateALink(Uri uri) {
        Map<String, String> data = new HashMap<>();
        for (String k : uri.getQueryParameterNames()) data.put(k, uri.getQueryParameter(k));
        if (aLinkListener != null) aLinkListener.onALinkData(data, null);
    }

    /**
     * Only queues an app_activate event once started; the SDK sends an activation request to its
     * server.
     */
    @Override
    public boolean manualActivate() {
        if (!started) return false;
        JSONObject p = activeCustomParams == null ? new JSONObject() : new JSONObject(activeCustomParams.getParams());
        addEvent("app_activate", p);
        return true;
    }

    @Override public boolean hasStarted() { return started; }
    @Override public void setALinkListener(ALinkListener aLinkListener) { this.aLinkListener = aLinkListener; }
    @Override public void ignoreAutoTrackClickByViewType(Class<?>... views) { ignoredClickTypes.addAll(Arrays.asList(views)); }
    @Override public void setClipboardEnabled(boolean enable) { clipboard = enable; }

    @Override
    public void putCommonParams(Context context, Map<String, String> param, boolean keepIdAndSession, CommonParamsCallback callback) {
        param.put("aid", getAppId());
        param.put("device_id", did);
        param.put("install_id", iid);
        if (keepIdAndSession) param.put("ssid", ssid);
    }

    @Override
    public String addNetCommonParams(Context context, String urlString, boolean keepIdAndSession, CommonParamsCallback callback) {
        Map<String, String> m = new LinkedHashMap<>();
        putCommonParams(context, m, keepIdAndSession, callback);
        Uri.Builder b = Uri.parse(urlString).buildUpon();
        for (Map.Entry<String, String> e : m.entrySet()) b.appendQueryParameter(e.getKey(), e.getValue());
        return b.build().toString();
    }

    /**
     * The observer is only stored and never called here; the SDK passes it the OAID once obtained.
     */
    @Override public void setOaidObserver(OaidObserver oaidObserver) { this.oaidObserver = oaidObserver; }
    @Override public void removeOaidObserver(OaidObserver oaidObserver) { if (this.oaidObserver == oaidObserver) this.oaidObserver = null; }
    @Override public void setViewId(Object obj, String id) { viewIds.put(obj, id); }
    @Override public void setViewId(View view, String id) { viewIds.put(view, id); }
    @Override public void setViewId(Dialog dialog, String id) { viewIds.put(dialog, id); }
    @Override public void setRangersEventVerifyEnable(boolean enableFiler, String eventName) { setHeaderInfo("event_verify", enableFiler ? eventName : null); }
    @Override public void setEventFilterByClient(List<String> events, boolean isExclude) { eventFilter = events; filterExcludes = isExclude; }
    @Override public void startSimulator(String simulator) { this.simulator = simulator; }
    @Override public ViewExposureManager getViewExposureManager() { return exposureManager; }

    @Override
    public RequestHandler getNetClient() {
        return (type, urlString, json, header, flag, bool, timeout) -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(urlString).openConnection();
                c.setConnectTimeout(timeout);
                c.setReadTimeout(timeout);
                if (header != null) for (Map.Entry<String, String> e : header.entrySet()) c.setRequestProperty(e.getKey(), e.getValue());
                if (json != null) {
                    c.setDoOutput(true);
                    try (OutputStream o = c.getOutputStream()) {
                        o.write(json.toString().getBytes("UTF-8"));
                    }
                }
                int code = c.getResponseCode();
                if (code < 200 || code >= 300) throw new ApiException(code, c.getResponseMessage());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                return out.toByteArray();
            } catch (java.io.IOException e) {
                throw new ApiException(-1, e);
            }
        };
    }
}
