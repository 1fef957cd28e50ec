/*
 * Static gateway that turns app actions (screen changes, clicks, entities, conversions, scrolls,
 * entrances, login and deeplinks) into named events with string parameter maps. Shared static
 * state is set by the setters and by screen(): user id, multiaccount flag and slave id, segment,
 * current and previous screen, and the screen-time start. createBaseParams or createTimeParams
 * copy this state into each map. Every map then passes through event(), which sends it to
 * MyTracker, or to TrackerLog instead while emulation is on, and in both cases also to
 * TrackerMonitoring. init configures the SDK and restores the stored emulation and debug flags.
 */
package ru.ralrovik.mlk.storage.tracker.gateways;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerConfig;
import com.my.tracker.MyTrackerParams;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.sp.adapters.SpTracker;
import ru.ralrovik.mlk.storage.tracker.config.TrackerConfig;
import ru.ralrovik.mlk.storage.tracker.config.TrackerScreens;
import ru.ralrovik.mlk.storage.tracker.config.TrackerScreens.Screen;
import ru.ralrovik.mlk.storage.tracker.config.TrackerUrls;

public class Tracker {

    private static final String TAG = "Tracker";

    /**
     * The region and buffering period reach the SDK only when getTrackerConfig returns a config.
     * The attribution listener is registered before initTracker. The emulation and debug flags are
     * then read back from SpTracker, so a choice saved in an earlier session takes effect again.
     */
    public static void init(Application application, MyTracker.AttributionListener attributionListener) {
        MyTrackerConfig config = MyTracker.getTrackerConfig();
        if (config != null) {
            config.setRegion(TrackerConfig.REGION);
            config.setBufferingPeriod(TrackerConfig.BUFFERING_PERIOD);
        }

        if (attributionListener != null) {
            MyTracker.setAttributionListener(attributionListener);
        }

        MyTracker.initTracker("YOUR_MYTRACKER_SDK_KEY", application);

        emulationEnabled = SpTracker.emulationEnabled();
        MyTracker.setDebugMode(SpTracker.debugModeEnabled());
    }

    /**
     * Holds "(empty)" until setUserId is called. TrackerMonitoring drops every event while this
     * value is unchanged.
     */
    private static String masterId = TrackerConfig.Values.EMPTY_VALUE;
    /**
     * Kept as the string "true" or "false" because it goes into the maps as is. addMultiAccParams
     * compares it to "true".
     */
    private static String multiacc = "false";
    private static String slaveId = TrackerConfig.Values.EMPTY_VALUE;
    private static String segmentType = TrackerConfig.Values.EMPTY_VALUE;
    private static String segmentFf = TrackerConfig.Values.EMPTY_VALUE;
    /**
     * Last class passed to screen(Class, String), including untracked ones. A later call with a
     * null class falls back to it.
     */
    private static Class currentScreenClass;
    private static TrackerScreens.Screen currentScreen = TrackerScreens.empty();
    private static TrackerScreens.Screen prevScreen = TrackerScreens.empty();
    /**
     * Epoch milliseconds at which timing of the current screen started. It is zero until
     * resetScreenTime or screenTime runs for the first time.
     */
    private static long screenTime;

    public static void setUserId(String userId) {
        // A null id becomes "(empty)" locally, but the SDK receives the raw value, null included.
        masterId = userId != null ? userId : TrackerConfig.Values.EMPTY_VALUE;
        MyTrackerParams params = MyTracker.getTrackerParams();
        if (params != null) {
            params.setCustomUserId(userId);
        }

        Log.i(TAG, "Set user id: " + userId);
    }

    public static void setSlaveId(boolean multiacc, String slaveId) {
        Tracker.multiacc = String.valueOf(multiacc);
        // A slave id is kept only in multiaccount mode. For example, setSlaveId(false, "42")
        // stores "(empty)".
        Tracker.slaveId = multiacc && slaveId != null ? slaveId : TrackerConfig.Values.EMPTY_VALUE;
        Log.i(TAG, "Slave mode: " + Tracker.multiacc + ", slaveId: " + Tracker.slaveId);
    }

    public static void setSegment(String type, Boolean ff) {
        // A null or empty type becomes "(empty)". A null ff also becomes "(empty)"; any other ff
        // is stored as "true" or "false".
        segmentType = TextUtils.isEmpty(type) ? TrackerConfig.Values.EMPTY_VALUE : type;
        segmentFf = ff != null ? String.valueOf(ff) : TrackerConfig.Values.EMPTY_VALUE;
        Log.i(TAG, "Segment type: " + segmentType + ", segment ff: " + segmentFf);
    }

    public static Screen getCurrentScreen() {
        return currentScreen;
    }

    private static boolean emulationEnabled = false;
    private static IEventListener emulationModeListener;

    /**
     * Saves the flag and switches where event() routes events. Turning emulation off empties
     * TrackerLog and drops its event and clear listeners. The mode listener is notified in both
     * directions.
     */
    public static void enableEmulation(boolean enable) {
        SpTracker.setEmulationEnabled(enable);
        emulationEnabled = enable;

        if (!enable) {
            TrackerLog.disable();
        }

        if (emulationModeListener != null) {
            emulationModeListener.event();
        }
    }

    public static void setEmulationModeListener(IEventListener listener) {
        emulationModeListener = listener;
    }

    public static boolean isEmulationEnabled() {
        return emulationEnabled;
    }

    /**
     * Saved to storage and applied to the SDK. isDebugModeEnabled reads the SDK rather than any
     * field here.
     */
    public static void enableDebugMode(boolean enable) {
        SpTracker.setDebugModeEnabled(enable);
        MyTracker.setDebugMode(enable);
    }

    public static boolean isDebugModeEnabled() {
        return MyTracker.isDebugMode();
    }

    public static void resetScreenTime() {
        screenTime = System.currentTimeMillis();
    }

    public static void screenTime() {
        screenTime(currentScreen);
    }

    public static void screenTime(Screen pastScreen) {
        // Elapsed whole seconds, truncated by integer division. An interval of 2999 ms reports
        // "2".
        String time = String.valueOf((System.currentTimeMillis() - screenTime) / 1000);
        event(TrackerConfig.Events.SCREEN_TIME, createTimeParams(time, pastScreen));
        // Reset after sending so that the next screen is timed from this moment.
        resetScreenTime();
    }

    public static void login(String userId) {
        // Monitoring receives masterId as it stands now. This method does not change masterId, so
        // if setUserId has not run yet the monitoring record is skipped.
        MyTracker.trackLoginEvent(userId, null);
        TrackerMonitoring.loginEvent(masterId, userId);
    }

    public static void entrance(String entranceType) {
        Map<String, String> params = new HashMap<>();

        params.put(TrackerConfig.Params.ENTRANCE, entranceType);
        addSegmentParams(params);

        event(TrackerConfig.Events.ENTRANCE, params);
    }

    public static void screen(Class screenClass, String subLevel) {
        if (screenClass == null) {
            screenClass = currentScreenClass;
        }

        Screen screen = TrackerScreens.screen(screenClass, subLevel);

        // For an untracked screen, only the class is remembered. The current and previous screens
        // stay as they were, and no event is sent.
        if (screen == null) {
            String message = "Untracked screen: " + screenClass.getSimpleName();
            if (subLevel == null) {
                Log.w(TAG, message);
            } else {
                Log.w(TAG, message + " with level " + subLevel);
            }
            currentScreenClass = screenClass;
        } else {
            // The previous screen is replaced before the screenview event, so that event carries
            // the new pair. The screentime event then reports the screen being left, with the
            // seconds elapsed since the last reset.
            prevScreen = currentScreen;
            currentScreen = screen;
            currentScreenClass = screenClass;
            screen(currentScreen, prevScreen);
            screenTime(prevScreen);
        }
    }

    public static void screen(Screen screen, Screen prevScreen) {
        // A null argument falls back to the corresponding static current or previous screen.
        Map<String, String> params = createBaseParams(null, screen != null ? screen : currentScreen, prevScreen != null ? prevScreen : Tracker.prevScreen);
        event(TrackerConfig.Events.SCREEN, params);
    }

    public static void clickUrl(String url, String defaultValue) {
        // Excluded URLs map to null and produce no click. URLs not in the table are tracked under
        // defaultValue, so a null defaultValue also produces no click.
        String newUrl = TrackerUrls.trackName(url, defaultValue);
        if (newUrl != null) {
            click(newUrl, null, null, null);
        }
    }

    /**
     * Every click overload ends in the eight-argument version. The single caseSensitive flag
     * applies only to the entity id; the name keeps its case only through the two-flag overloads.
     */
    public static void click(String elementName, String id, String name, String type) {
        click(elementName, id, name, type, currentScreen, prevScreen, false);
    }

    public static void click(String elementName, String id, String name, String type, boolean caseSensitive) {
        click(elementName, id, name, type, caseSensitive, false);
    }

    public static void click(String elementName, String id, String name, String type, boolean isIdCaseSensitive, boolean isNameCaseSensitive) {
        click(elementName, id, name, type, currentScreen, prevScreen, isIdCaseSensitive, isNameCaseSensitive);
    }

    public static void click(String elementName, String id, String name, String type, Screen screen, Screen prevScreen) {
        click(elementName, id, name, type, screen, prevScreen, false);
    }

    public static void click(String elementName, String id, String name, String type, Screen screen, Screen prevScreen, boolean caseSensitive) {
        click(elementName, id, name, type, screen, prevScreen, caseSensitive, false);
    }

    public static void click(String elementName, String id, String name, String type, Screen screen, Screen prevScreen, boolean isIdCaseSensitive, boolean isNameCaseSensitive) {
        // elementName must be non-null here, because prepare calls replace on it. Null screens
        // fall back to the static ones, as they do in screen(Screen, Screen).
        Map<String, String> params = createBaseParams(prepare(elementName), screen != null ? screen : currentScreen, prevScreen != null ? prevScreen : Tracker.prevScreen);
        addEntity(params, id, name, type, isIdCaseSensitive, isNameCaseSensitive);
        event(TrackerConfig.Events.CLICK, params);
    }

    public static void entity(String id, String name, String type) {
        entity(id, name, type, false);
    }

    public static void entity(String id, String name, String type, boolean caseSensitive) {
        entity(id, name, type, caseSensitive, false);
    }

    /**
     * Uses the static screens and sends no element name. Entity id and name keep their case only
     * when their own flag is set; the type is always lowercased.
     */
    public static void entity(String id, String name, String type, boolean isIdCaseSensitive, boolean isNameCaseSensitive) {
        Map<String, String> params = createBaseParams(null, currentScreen, prevScreen);
        addEntity(params, id, name, type, isIdCaseSensitive, isNameCaseSensitive);
        event(TrackerConfig.Events.ENTITY, params);
    }

    public static void conversion(String id, String name, String type, String action) {
        conversion(id, name, type, action, false, null);
    }

    /**
     * caseSensitive affects only the conversion id. entityName is stored under entity_name,
     * lowercased.
     */
    public static void conversion(String id, String name, String type, String action, boolean caseSensitive, String entityName) {
        Map<String, String> params = createBaseParams(null, currentScreen, prevScreen);
        addConversion(params, id, name, type, action, caseSensitive, entityName);
        event(TrackerConfig.Events.CONVERSION, params);
    }

    public static void scroll(String elementId, String elementName) {
        Map<String, String> params = createBaseParams(null, currentScreen, prevScreen);
        addScroll(params, elementId, elementName);
        event(TrackerConfig.Events.SCROLL_TO_BOTTOM, params);
    }

    public static void error(String id, String text, String errorText) {
    }

    /**
     * SDK errors are logged and swallowed so that the deeplink still reaches monitoring.
     */
    public static void deeplink(Intent intent) {
        try {
            MyTracker.handleDeeplink(intent);
        } catch (Exception e) {
            Log.e(TAG, "MyTracker.handleDeeplink error", e);
        }

        TrackerMonitoring.deeplinkEvent(masterId, intent);
    }

    /**
     * In emulation a flush event is logged first, marking the flush point in the log. The SDK
     * flush is attempted in both modes.
     */
    public static void sendNow() {
        if (isEmulationEnabled()) {
            event(TrackerConfig.Events.FLUSH, new HashMap<>());
        }

        try {
            MyTracker.flush();
        } catch (Exception e) {
            Log.e(TAG, "MyTracker.flush error", e);
        }
    }

    /**
     * In emulation the event goes only to TrackerLog and the SDK is not called. Monitoring is
     * called in every case with the same map.
     */
    private static void event(String name, Map<String, String> params) {
        if (emulationEnabled) {
            TrackerLog.logEvent(name, params);
        } else {
            try {
                MyTracker.trackEvent(name, params);
            } catch (Exception e) {
                Log.e(TAG, "MyTracker.trackEvent error", e);
            }
        }

        TrackerMonitoring.event(masterId, name, params);
    }

    private static String prepare(String value) {
        return prepare(value, false);
    }

    /**
     * Replaces ё with е in both cases, truncates to VALUE_LENGTH, then lowercases with the default
     * locale unless caseSensitive is set. For example, "Ёлка" becomes "елка".
     */
    private static String prepare(String value, boolean caseSensitive) {
        String newValue = value.replace("ё", "е").replace("Ё", "Е");
        if (newValue.length() > TrackerConfig.VALUE_LENGTH) {
            newValue = newValue.substring(0, TrackerConfig.VALUE_LENGTH);
        }
        return caseSensitive ? newValue : newValue.toLowerCase();
    }

    private static Map<String, String> createTimeParams(String time, Screen screen) {
        // Insertion order is kept: current screen keys, then multiaccount and user ids, then
        // segment, then time. TrackerLog shows the keys in this order.
        Map<String, String> params = new LinkedHashMap<>();
        addCurrentScreenParams(params, screen);
        addMultiAccParams(params);
        addSegmentParams(params);

        params.put(TrackerConfig.Params.TIME, time);
        return params;
    }

    private static void addEntity(Map<String, String> params, String id, String name, String type, boolean isIdCaseSensitive, boolean isNameCaseSensitive) {
        if (id != null) {
            params.put(TrackerConfig.Params.ENTITY_ID, prepare(id, isIdCaseSensitive));
        }

        if (name != null) {
            params.put(TrackerConfig.Params.ENTITY_NAME, prepare(name, isNameCaseSensitive));
        }

        if (type != null) {
            params.put(TrackerConfig.Params.ENTITY_TYPE, prepare(type));
        }
    }

    private static void addEntity(Map<String, String> params, String id, String name, String type) {
        addEntity(params, id, name, type, false, false);
    }

    private static void addConversion(Map<String, String> params, String id, String name, String type, String action, boolean isIdCaseSensitive, String entityName) {
        if (id != null) {
            params.put(TrackerConfig.Params.CONVERSION_ID, prepare(id, isIdCaseSensitive));
        }

        if (name != null) {
            params.put(TrackerConfig.Params.CONVERSION_NAME, prepare(name));
        }

        if (type != null) {
            params.put(TrackerConfig.Params.CONVERSION_TYPE, prepare(type));
        }

        if (action != null) {
            params.put(TrackerConfig.Params.CONVERSION_ACTION, prepare(action));
        }

        if (entityName != null) {
            params.put(TrackerConfig.Params.ENTITY_NAME, prepare(entityName));
        }
    }

    private static void addScroll(Map<String, String> params, String id, String name) {
        if (id != null) {
            params.put(TrackerConfig.Params.SCROLL_ELEMENT_ID, prepare(id));
        }

        if (name != null) {
            params.put(TrackerConfig.Params.SCROLL_ELEMENT_NAME, prepare(name));
        }
    }

    /**
     * The current screen's name goes through prepare, but its id does not. The previous screen's
     * name and id are stored raw, or as "(empty)" when that screen is null. element_name is added
     * only when it is given.
     */
    private static Map<String, String> createBaseParams(String elementName, Screen screen, Screen prevScreen) {
        Map<String, String> params = new LinkedHashMap<>();
        addCurrentScreenParams(params, screen);

        boolean hasPrevScreen = prevScreen != null;
        params.put(TrackerConfig.Params.SCREEN_LAST_NAME, hasPrevScreen ? prevScreen.name : TrackerConfig.Values.EMPTY_VALUE);
        params.put(TrackerConfig.Params.SCREEN_LAST_ID, hasPrevScreen ? prevScreen.id : TrackerConfig.Values.EMPTY_VALUE);

        if (elementName != null) {
            params.put(TrackerConfig.Params.ELEMENT, elementName);
        }

        addMultiAccParams(params);
        addSegmentParams(params);

        return params;
    }

    private static void addCurrentScreenParams(Map<String, String> params, Screen screen) {
        // A null screen adds no current_screen keys at all, rather than placeholders.
        if (screen != null) {
            params.put(TrackerConfig.Params.SCREEN_NEW_NAME, prepare(screen.name));
            params.put(TrackerConfig.Params.SCREEN_NEW_ID, screen.id);
        }
    }

    private static void addMultiAccParams(Map<String, String> params) {
        // In multiaccount mode the ids swap. With master "m1" and slave "s2", customUserId is "s2"
        // and slaveid is "m1". Otherwise customUserId is "m1" and slaveid is "(empty)".
        boolean isMultiAcc = multiacc.equals("true");
        params.put(TrackerConfig.Params.MULTIACC, multiacc);
        params.put(TrackerConfig.Params.USER_ID, isMultiAcc ? slaveId : masterId);
        params.put(TrackerConfig.Params.SLAVE_ID, isMultiAcc ? masterId : TrackerConfig.Values.EMPTY_VALUE);
    }

    private static void addSegmentParams(Map<String, String> params) {
        params.put(TrackerConfig.Params.SEGMENT_TYPE, segmentType);
        params.put(TrackerConfig.Params.SEGMENT_FF, segmentFf);
    }
}
