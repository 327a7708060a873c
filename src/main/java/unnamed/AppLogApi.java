/*
 * Declares the contract of an event-analytics client. It covers SDK initialisation, event tracking
 * in JSON, Bundle, raw and object forms, user, profile and device identifiers, headers and custom
 * parameters, view and page auto-tracking controls, observers, interceptors and flushing. No
 * shared state or call order is fixed here. Apart from the signatures themselves, the only rules
 * the interface states are its nullness, thread and deprecation annotations, which every
 * implementation and caller has to respect.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface AppLogApi {

    void addBusinessObject(Object bizHeader);

    void addDataObserver(IDataObserver observer);

    void addHeaderListener(HeaderListener listener);

    @AnyThread
    void registerOaidObserver(@Nullable IOaidObserver observer);

    void addInterceptor(DataInterceptor interceptor);

    void bindViewProperties(View view, JSONObject props);

    void clearSessionData();

    void flush();

    String getAbSdkVersion();

    EventFilter getEventFilter();

    EventSource getEventSource();

    @Deprecated
    String getAid();

    String getAppId();

    String getAppVersionName();

    String getBuildNumber();

    Context getContext();

    String getCurrentPage();

    String getDeepLinkUrl();

    String getDid();

    /**
     * May return null, so callers must check the result before reading fields. getHeaderSnapshot
     * below carries no such annotation.
     */
    @Nullable
    JSONObject getHeader();

    JSONObject getHeaderSnapshot();

    String getInstallId();

    InitConfig getInitConfig();

    String getLaunchTag();

    NetClient getNetClient();

    ProfileProvider getProfileProvider();

    Map<String, String> getRequestHeader();

    String getSdkVersion();

    String getSessionId();

    @Nullable
    <T> T getStoredValue(String key, T defaultValue);

    <T> T getStoredTypedValue(String key, T defaultValue, Class<T> clazz);

    String getUserID();

    String getUuid();

    JSONObject getViewProperties(View view);

    /**
     * Varargs, so it accepts any number of classes, including none; calling it with no arguments
     * passes an empty array.
     */
    void ignoreAutoTrackClasses(Class<?>... classes);

    void ignoreView(View view);

    /**
     * Context and config must be non-null, while the activity parameter carries no nullness
     * annotation. initSdk below takes the same two required arguments without an activity.
     */
    void initWithActivity( @NonNull Context context,  @NonNull InitConfig config, Activity activity);

    void initSdk( @NonNull Context context,  @NonNull InitConfig config);

    boolean isAutoTrackEnabled();

    boolean isClassIgnored(Class<?> clazz);

    boolean isFirstLaunch();

    boolean isInitialized();

    boolean isLaunched();

    boolean isPaused();

    boolean isPersistEnabled();

    boolean isReady();

    boolean isTracking();

    boolean isViewIgnored(View view);

    String loadAppIdentity(Context context, String triggerStr, boolean showDialog, Level level);

    void onActivityResume(Activity activity);

    void onActivityPause();

    @Deprecated
    void onEvent(String event);

    /**
     * Only the event name is required; params may be null for an event sent without properties.
     */
    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    /**
     * Declares four checked reflection exceptions, so every caller must catch them or declare them
     * in turn.
     */
    void openDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    void openLogcat(Context context);

    void putCustomData(String key, Object value);

    void recordEvent(String request);

    void removeDataObserver(IDataObserver observer);

    void removeInterceptor(DataInterceptor interceptor);

    void sendEventWithCallback(JSONObject data, EventCallback callback);

    void sendRawEventWithCallback(JSONObject data, EventCallback callback);

    void setPageListener(PageListener listener);

    void setAccount(Account account);

    void setActivityOrientation(Activity activity, int orientation);

    void setAppTag(String appTag);

    void setAutoTrackEnabled(boolean enabled);

    void setBlockedEvents(List<String> events, boolean removeAdditionalEvents);

    /**
     * Takes any Map of string values, whereas setCustomHeader below accepts only a HashMap with
     * Object values.
     */
    void setCustomHeaders(Map<String, String> headers);

    void setChannel(String channel);

    /**
     * Values are typed Object here, unlike the String values of setCustomHeaders, so callers can
     * pass non-string header data.
     */
    void setCustomHeader(HashMap<String, Object> customInfo);

    void setCustomParam(String key, String value);

    void setCustomParams(JSONObject uploadCustomParams);

    void setDebugMode(boolean isDebug);

    void setEventFilter(EventFilter filter);

    void setEventInterceptor(EventInterceptor interceptor);

    void setEventListener(EventListener listener);

    void setEventSender(EventSender sender);

    void setEventSource(EventSource source);

    void setHeaderListener(HeaderListener listener);

    void setHookContext(Context context);

    void setLogTag( @NonNull String tag);

    void setObjectTag(Object view, String tag);

    void setOaidObserver(@Nullable IOaidObserver observer);

    void setPersistEnabled(boolean persist, String url);

    void setProfileProvider(ProfileProvider profileProvider);

    void setSchemeEnabled(boolean enabled);

    void setSessionTimeout(long sessionTimeout);

    void setSilentMode(boolean enableSilentMode);

    @Deprecated
    void setTrackSource(String position, String url);

    void setUserAlias(String userAlias);

    void setUserKey(String userKey);

    void setUserUniqueId(String userID);

    void setUserUniqueTag(String userUniqueTag);

    void setViewIdentifier(View view, String name);

    void setViewLabel(View view, String name);

    void setViewProperties(View view, JSONObject props);

    void ignoreClasses(Class<?>... classes);

    void trackView(View view);

    void startWithOptions(Context context, Map<String, String> settings, boolean launchMode, Level logLevel);

    void start();

    void syncNow();

    @Deprecated
    void trackTiming(String action, String url, String report, long payloadSize, long l);

    @Deprecated
    void trackLegacyEvent( @NonNull String event,  @Nullable JSONObject params, @Nullable String category, @Nullable String action,  @NonNull String key);

    @Deprecated
    void trackEventWithParams( @NonNull String event, @NonNull String value, String key, long where, long category, JSONObject action);

    void updateUserProfile(JSONObject profileJson);

    void updateHeader(JSONObject header);

    /**
     * Bundle counterpart of onEventV3: the event name is required and params may be null.
     */
    void trackEventBundle( @NonNull String event,  @Nullable Bundle params);

    /**
     * Same argument shape as onEventV3 with an added int priority; properties may be null.
     */
    void trackEventWithPriority( @NonNull String event, @Nullable JSONObject properties, int priority);

    /**
     * Bundle counterpart of trackEventWithPriority, with the same nullness rules on event and
     * params.
     */
    void trackBundleWithPriority( @NonNull String event, @Nullable Bundle params, int priority);

    void trackActivityEvent(Activity activity, JSONObject props);

    void trackDialogShow(Dialog dialog, String label);

    void trackObjectEvent(Object object, JSONObject objProps);

    /**
     * The key is required and mutablePoint may be null, following the same nullness pattern as the
     * other tracking calls.
     */
    void trackCustomEvent( @NonNull String key, @Nullable JSONObject mutablePoint);

    void trackRaw(JSONObject data);

    @Deprecated
    void trackEventFull(@NonNull String event, @Nullable Bundle params, @Nullable String category, @Nullable String action, @NonNull String url);

    void profileSet(JSONObject profileJson);

    /**
     * Removes by a single key, whereas profileSet and profileSetOnce take a whole JSON object.
     */
    void profileUnset(String key);

    void profileSetOnce(JSONObject profileJson);
}
