/*
 * Turns app analytics calls (clicks, screens, screen time, entities, conversions, scrolls,
 * entrances) into named events with string parameter maps. It sends them to MyTracker, or to
 * TrackerLog when emulation is on. init must run first: it registers the screens, stores the
 * config, starts MyTracker and creates the preference store that the debug and emulation switches
 * use. Shared static state (current and previous screen, screen timer, user, multi-account and
 * segment values) is folded into most events by createBaseParams. screen(Class, level) moves the
 * current screen into previous, reports the new screen, then reports the time spent on the one it
 * left.
 */
package ru.quararo.tracker.storage.gateway;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerConfig;
import com.my.tracker.MyTrackerParams;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.AppTrackerScreens;
import ru.quararo.tracker.config.TrackerConfig;
import ru.quararo.tracker.storage.config.TrackerEvents;
import ru.quararo.tracker.storage.config.TrackerParams;
import ru.quararo.tracker.storage.config.TrackerUrls;
import ru.quararo.tracker.storage.entities.TrackerScreen;
import ru.quararo.tracker.storage.sp.adapters.SpTracker;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.logs.Log;

public class Tracker {

    /**
     * Passed to MyTracker's config as its buffering period during init.
     */
    public static final int BUFFERING_PERIOD = 5;
    /**
     * Placeholder sent in place of an absent previous screen, user id, slave id or segment value,
     * and passed as the fallback for ds type.
     */
    public static final String EMPTY_VALUE = "(empty)";
    private static final String TAG = Tracker.class.getSimpleName();
    /**
     * Longest string that prepare lets through; longer values are cut to their first 64
     * characters.
     */
    private static final int VALUE_LENGTH = 64;

    /**
     * Set only by init. event, deeplink and sendNow read its enabled flag and addStoreParams reads
     * its installation info, so all of these need init to have run.
     */
    private static TrackerConfig config;
    /**
     * Last class given to screen(Class, level), whether tracked or not; a later call with a null
     * class reuses it.
     */
    private static Class<?> currentScreenClass;
    private static KitEventListener emulationModeListener;
    private static String masterId = EMPTY_VALUE;
    /**
     * Kept as the text "true" or "false" by setSlaveId and compared as text in addMultiAccParams.
     */
    private static String multiacc = "false";
    private static String segmentFf = EMPTY_VALUE;
    private static String segmentType = EMPTY_VALUE;
    private static String slaveId = EMPTY_VALUE;
    /**
     * Preference store created by init; enableDebugMode and enableEmulation write through it, so
     * they rely on init having run.
     */
    private static SpTracker spTracker;

    /**
     * Both screens start as a placeholder with "(empty)" id and name until the first tracked
     * screen call.
     */
    private static TrackerScreen currentScreen = getInitialScreen();
    private static TrackerScreen prevScreen = getInitialScreen();

    /**
     * False until init restores the stored value; event reads it to choose between TrackerLog and
     * MyTracker.
     */
    private static boolean emulationEnabled = false;
    /**
     * Wall-clock milliseconds of the last resetScreenTime call; screenTime measures from this
     * point.
     */
    private static long screenTime;
    /**
     * Registered screens keyed by screenIndex and filled by init; when two screens share a key,
     * the one registered last is kept.
     */
    private static final Map<String, TrackerScreen> SCREENS = new HashMap<>();

    /**
     * Adds only the arguments that are non-null, each passed through prepare. Entity name and id
     * reuse the entity keys, so conversion and entity events share those columns.
     */
    private static void addConversion(
            Map<String, String> params,
            String identifier,
            String name,
            String type,
            String action,
            boolean forceLowerIdentifier,
            String entityName,
            String entityId
    ) {
        if (identifier != null) {
            params.put(TrackerParams.CONVERSION_ID, prepare(identifier, forceLowerIdentifier));
        }

        if (name != null) {
            params.put(TrackerParams.CONVERSION_NAME, prepare(name));
        }

        if (type != null) {
            params.put(TrackerParams.CONVERSION_TYPE, prepare(type));
        }

        if (action != null) {
            params.put(TrackerParams.CONVERSION_ACTION, prepare(action));
        }

        if (entityName != null) {
            params.put(TrackerParams.ENTITY_NAME, prepare(entityName));
        }

        if (entityId != null) {
            params.put(TrackerParams.ENTITY_ID, prepare(entityId));
        }
    }

    /**
     * The current screen's name goes through prepare, but its id is stored as given; a null screen
     * adds neither key.
     */
    private static void addCurrentScreenParams(Map<String, String> params, TrackerScreen currentScreen) {
        if (currentScreen != null) {
            params.put(TrackerParams.SCREEN_NEW_NAME, prepare(currentScreen.getName()));
            params.put(TrackerParams.SCREEN_NEW_ID, currentScreen.getId());
        }
    }

    /**
     * Adds id, name and type only for non-null arguments. Each flag goes to prepare for its own
     * field, and type always uses prepare's default.
     */
    private static void addEntity(
            Map<String, String> params,
            String identifier,
            String name,
            String type,
            boolean forceLowerIdentifier,
            boolean forceLowerName
    ) {
        if (identifier != null) {
            params.put(TrackerParams.ENTITY_ID, prepare(identifier, forceLowerIdentifier));
        }

        if (name != null) {
            params.put(TrackerParams.ENTITY_NAME, prepare(name, forceLowerName));
        }

        if (type != null) {
            params.put(TrackerParams.ENTITY_TYPE, prepare(type));
        }
    }

    /**
     * In multi-account mode the slave id is sent as the user id and the master id as the slave id.
     * For example, after setUserId("42") and setSlaveId(true, "7") the map gets multiaccount
     * "true", customUserId "7" and slaveid "42". Otherwise customUserId is the master id and
     * slaveid is "(empty)".
     */
    private static void addMultiAccParams(Map<String, String> params) {
        boolean isSlave = multiacc.equals("true");
        params.put(TrackerParams.MULTIACC, multiacc);
        params.put(TrackerParams.USER_ID, isSlave ? slaveId : masterId);
        params.put(TrackerParams.SLAVE_ID, isSlave ? masterId : EMPTY_VALUE);
    }

    private static void addScroll(Map<String, String> params, String elementId, String elementName) {
        if (elementId != null) {
            params.put(TrackerParams.SCROLL_ELEMENT_ID, prepare(elementId));
        }

        if (elementName != null) {
            params.put(TrackerParams.SCROLL_ELEMENT_NAME, prepare(elementName));
        }
    }

    /**
     * Values come from setSegment and stay "(empty)" until it is called.
     */
    private static void addSegmentParams(Map<String, String> params) {
        params.put(TrackerParams.SEGMENT_TYPE, segmentType);
        params.put(TrackerParams.SEGMENT_FF, segmentFf);
    }

    /**
     * Reads config, so it needs init to have run; every base, time and entrance map carries this
     * key.
     */
    private static void addStoreParams(Map<String, String> params) {
        params.put(TrackerParams.STORE, config.getInstallationInfo());
    }

    public static void click(String element, String id, String name, String type) {
        click(element, id, name, type, currentScreen, prevScreen, false);
    }

    public static void click(String element, String id, String name, String type, TrackerScreen currentScreen, TrackerScreen prevScreen) {
        click(element, id, name, type, currentScreen, prevScreen, false);
    }

    public static void click(String element, String id, String name, String type, TrackerScreen currentScreen, TrackerScreen prevScreen, boolean forceLowerId) {
        click(element, id, name, type, currentScreen, prevScreen, forceLowerId, false);
    }

    /**
     * Every click overload ends here, with both case flags false unless given. Null screens fall
     * back to the tracked current and previous screens, and the element is normalised before it
     * becomes element_name.
     */
    public static void click(String element, String id, String name, String type, TrackerScreen currentScreen, TrackerScreen prevScreen, boolean forceLowerId, boolean forceLowerName) {
        Map<String, String> params = createBaseParams(prepare(element), currentScreen == null ? Tracker.currentScreen : currentScreen, prevScreen == null ? Tracker.prevScreen : prevScreen);
        addEntity(params, id, name, type, forceLowerId, forceLowerName);
        event(TrackerEvents.CLICK, params);
    }

    public static void click(String element, String id, String name, String type, boolean forceLowerId) {
        click(element, id, name, type, forceLowerId, false);
    }

    public static void click(String element, String id, String name, String type, boolean forceLowerId, boolean forceLowerName) {
        click(element, id, name, type, currentScreen, prevScreen, forceLowerId, forceLowerName);
    }

    /**
     * Excluded URLs map to null in TrackerUrls and so send no click. A renamed URL sends its
     * mapped name as the element, and any other URL sends the caller's name; a null name sends
     * nothing.
     */
    public static void clickUrl(String url, String name) {
        name = TrackerUrls.trackName(url, name);

        if (name != null) {
            click(name, null, null, null);
        }
    }

    public static void conversion(String identifier, String name, String type, String action) {
        conversion(identifier, name, type, action, false, null, null);
    }

    /**
     * Conversions always use the tracked screens and carry no element name.
     */
    public static void conversion(String identifier, String name, String type, String action, boolean forceLowerIdentifier, String entityName, String entityId) {
        Map<String, String> params = createBaseParams(null, currentScreen, prevScreen);
        addConversion(params, identifier, name, type, action, forceLowerIdentifier, entityName, entityId);
        event(TrackerEvents.CONVERSION, params);
    }

    /**
     * LinkedHashMap keeps keys in insertion order: current screen, previous screen, element,
     * multi-account, segment, store. The previous screen's name and id go in unchanged, or as
     * "(empty)" when it is null. The element goes in as passed, so callers normalise it first.
     */
    private static Map<String, String> createBaseParams(String element, TrackerScreen currentScreen, TrackerScreen prevScreen) {
        Map<String, String> params = new LinkedHashMap<>();
        addCurrentScreenParams(params, currentScreen);

        boolean prevScreenExists = prevScreen != null;
        params.put(TrackerParams.SCREEN_LAST_NAME, prevScreenExists ? prevScreen.getName() : EMPTY_VALUE);
        params.put(TrackerParams.SCREEN_LAST_ID, prevScreenExists ? prevScreen.getId() : EMPTY_VALUE);

        if (element != null) {
            params.put(TrackerParams.ELEMENT, element);
        }

        addMultiAccParams(params);
        addSegmentParams(params);
        addStoreParams(params);

        return params;
    }

    /**
     * Screen-time maps leave out the previous screen and the element, and put the elapsed seconds
     * last.
     */
    private static Map<String, String> createTimeParams(String time, TrackerScreen currentScreen) {
        Map<String, String> params = new LinkedHashMap<>();
        addCurrentScreenParams(params, currentScreen);
        addMultiAccParams(params);
        addSegmentParams(params);
        addStoreParams(params);
        params.put(TrackerParams.TIME, time);

        return params;
    }

    /**
     * Hands the intent to MyTracker only when the config is enabled; errors are logged, not
     * thrown.
     */
    public static void deeplink(Intent intent) {
        if (!config.isEnabled()) {
            return;
        }

        try {
            MyTracker.handleDeeplink(intent);
        } catch (Exception exception) {
            Log.e(TAG, "MyTracker.handleDeeplink error", exception);
        }
    }

    /**
     * Persists the flag, then switches MyTracker; isDebugModeEnabled reads MyTracker's state back
     * rather than the stored flag.
     */
    public static void enableDebugMode(boolean enable) {
        spTracker.setDebugModeEnabled(enable);
        MyTracker.setDebugMode(enable);
    }

    /**
     * The flag is saved, then applied in memory. Turning emulation off also clears the emulation
     * log and drops its event and clear listeners. The mode listener fires on either change.
     */
    public static void enableEmulation(boolean enable) {
        spTracker.setEmulationEnabled(enable);
        emulationEnabled = enable;

        if (!enable) {
            TrackerLog.disable();
        }

        if (emulationModeListener != null) {
            emulationModeListener.event();
        }
    }

    public static void entity(String id, String name, String type) {
        entity(id, name, type, false);
    }

    public static void entity(String id, String name, String type, boolean forceLowerId) {
        entity(id, name, type, forceLowerId, false);
    }

    /**
     * Entity events carry no element name and always use the tracked screens.
     */
    public static void entity(String id, String name, String type, boolean forceLowerId, boolean forceLowerName) {
        Map<String, String> params = createBaseParams(null, currentScreen, prevScreen);
        addEntity(params, id, name, type, forceLowerId, forceLowerName);
        event(TrackerEvents.ENTITY, params);
    }

    /**
     * Unlike the other events, this map has no screen or multi-account keys, and the type is sent
     * without prepare; a HashMap gives no key order.
     */
    public static void entrance(String type) {
        Map<String, String> params = new HashMap<>();
        params.put(TrackerParams.ENTRANCE, type);

        addSegmentParams(params);
        addStoreParams(params);
        event(TrackerEvents.ENTRANCE, params);
    }

    private static void event(String name, Map<String, String> params) {
        // Under emulation, nothing reaches MyTracker, whether or not the config is enabled: the
        // event goes to the emulation log instead.
        if (emulationEnabled) {
            TrackerLog.logEvent(name, params);
        } else {
            if (!config.isEnabled()) {
                return;
            }

            try {
                MyTracker.trackEvent(name, params);
            } catch (Exception exception) {
                Log.e(TAG, "MyTracker.trackEvent error", exception);
            }
        }
    }

    public static TrackerScreen getCurrentScreen() {
        return currentScreen;
    }

    /**
     * Returns a new placeholder screen on each call, with "(empty)" as id and name.
     */
    public static TrackerScreen getInitialScreen() {
        return new TrackerScreen(EMPTY_VALUE, EMPTY_VALUE);
    }

    /**
     * Returns null when the class and level pair was not registered in init.
     */
    public static TrackerScreen getScreen(Class<?> clazz, String level) {
        return SCREENS.get(screenIndex(clazz, level));
    }

    /**
     * Screens are registered and the config stored before MyTracker starts, and the tracker config
     * and attribution listener are set before initTracker. The preference store is created
     * afterwards and restores the emulation flag and MyTracker's debug mode. Calling init again
     * adds to the same screen map.
     */
    public static void init(Application application, SpStorageApi spStorage, AppTrackerScreens screens, TrackerConfig config, KitValueListener<String> deeplinkListener) {
        for (TrackerScreenParams screen : screens.getScreens()) {
            SCREENS.put(screenIndex(screen.getClazz(), screen.getLevel()), new TrackerScreen(screen.getId(), screen.getName(), screen.getDsType()));
        }

        Tracker.config = config;

        MyTrackerConfig trackerConfig = MyTracker.getTrackerConfig();

        if (trackerConfig != null) {
            trackerConfig.setRegion(0);
            trackerConfig.setBufferingPeriod(BUFFERING_PERIOD);
        }

        if (deeplinkListener != null) {
            // Forwards each attribution's deeplink to the app's listener.
            MyTracker.setAttributionListener(attribution -> deeplinkListener.value(attribution.getDeeplink()));
        }

        MyTracker.initTracker(Tracker.config.getKey(), application);

        spTracker = new SpTracker(spStorage);
        emulationEnabled = spTracker.emulationEnabled();

        MyTracker.setDebugMode(spTracker.debugModeEnabled());
    }

    public static boolean isDebugModeEnabled() {
        return MyTracker.isDebugMode();
    }

    public static boolean isEmulationEnabled() {
        return emulationEnabled;
    }

    /**
     * Sent straight to MyTracker, without the emulation or config checks that event applies.
     */
    public static void login(String userId) {
        MyTracker.trackLoginEvent(userId, null);
    }

    private static String prepare(String value) {
        return prepare(value, false);
    }

    /**
     * Replaces ё and Ё with е and Е, then cuts the text to 64 characters; for example, a
     * 70-character value keeps its first 64. The value must not be null.
     */
    private static String prepare(String value, boolean forceLower) {
        value = value.replace("ё", "е").replace("Ё", "Е");

        if (value.length() > VALUE_LENGTH) {
            value = value.substring(0, VALUE_LENGTH);
        }

        return forceLower ? value : value.toLowerCase();
    }

    /**
     * Starts the screen-time count from now.
     */
    public static void resetScreenTime() {
        screenTime = System.currentTimeMillis();
    }

    /**
     * A null class reuses the last one given. An unregistered screen logs a warning and records
     * its class, but it leaves the current and previous screens unchanged and sends nothing. A
     * registered screen becomes current and is reported, and then the time since the last reset is
     * reported against the screen just left.
     */
    public static void screen(Class<?> screenClass, String level) {
        if (screenClass == null) {
            screenClass = currentScreenClass;
        }

        TrackerScreen screen = getScreen(screenClass, level);

        if (screen == null) {
            String message = "Untracked screen: " + screenClass.getSimpleName();

            if (level == null) {
                Log.w(TAG, message);
            } else {
                Log.w(TAG, message + " with level " + level);
            }

            currentScreenClass = screenClass;
            return;
        }

        prevScreen = currentScreen;
        currentScreen = screen;
        currentScreenClass = screenClass;
        screen(screen, prevScreen);

        // Runs after the screen switch so that the elapsed time is charged to the previous screen;
        // it also restarts the timer for the new one.
        screenTime(prevScreen);
    }

    /**
     * Null arguments fall back to the tracked screens; "(empty)" is passed to notEmpty as the
     * ds_type fallback.
     */
    public static void screen(TrackerScreen currentScreen, TrackerScreen prevScreen) {
        if (currentScreen == null) {
            currentScreen = Tracker.currentScreen;
        }

        Map<String, String> params = createBaseParams(null, currentScreen, prevScreen == null ? Tracker.prevScreen : prevScreen);
        params.put(TrackerParams.DS_TYPE, KitUtilText.notEmpty(currentScreen.getDsType(), EMPTY_VALUE));
        event(TrackerEvents.SCREEN, params);
    }

    /**
     * The key is the class's simple name followed by the level text. For example, a class named
     * MainActivity with level "2" gives "MainActivity2"; a null class contributes nothing.
     */
    private static String screenIndex(Class<?> clazz, String level) {
        return (clazz != null ? clazz.getSimpleName() : "") + KitUtilText.valueOrEmpty(level);
    }

    public static void screenTime() {
        screenTime(currentScreen);
    }

    /**
     * Counts whole seconds since the last reset, rounded down by integer division, so 125400 ms
     * gives "125". The timer restarts after sending, so back-to-back calls measure consecutive
     * spans.
     */
    public static void screenTime(TrackerScreen currentScreen) {
        long timeNow = System.currentTimeMillis();

        long sec = (timeNow - screenTime) / 1000L;

        Map<String, String> params = createTimeParams(String.valueOf(sec), currentScreen);
        event(TrackerEvents.SCREEN_TIME, params);

        resetScreenTime();
    }

    public static void scroll(String elementId, String elementName) {
        Map<String, String> params = createBaseParams(null, currentScreen, prevScreen);
        addScroll(params, elementId, elementName);
        event(TrackerEvents.SCROLL_TO_BOTTOM, params);
    }

    /**
     * Under emulation, a flush event with no params is logged. MyTracker is still flushed whenever
     * the config is enabled, whether or not emulation is on.
     */
    public static void sendNow() {
        if (isEmulationEnabled()) {
            event(TrackerEvents.FLUSH, new HashMap<>());
        }

        if (!config.isEnabled()) {
            return;
        }

        try {
            MyTracker.flush();
        } catch (Exception exception) {
            Log.e(TAG, "MyTracker.flush error", exception);
        }
    }

    public static void setEmulationModeListener(KitEventListener listener) {
        emulationModeListener = listener;
    }

    /**
     * A null or empty type becomes "(empty)"; ff becomes "true" or "false", or "(empty)" when
     * null.
     */
    public static void setSegment(String type, Boolean ff) {
        segmentType = TextUtils.isEmpty(type) ? EMPTY_VALUE : type;
        segmentFf = ff != null ? ff.toString() : EMPTY_VALUE;

        Log.i(TAG, "Segment type: " + segmentType + ", segment ff: " + segmentFf);
    }

    /**
     * The slave id is kept only when multi-account is on and an id is given; otherwise it resets
     * to "(empty)".
     */
    public static void setSlaveId(boolean enabled, String userId) {
        multiacc = String.valueOf(enabled);
        slaveId = enabled && userId != null ? userId : EMPTY_VALUE;

        Log.i(TAG, "Slave mode: " + multiacc + ", slaveId: " + slaveId);
    }

    /**
     * The local master id falls back to "(empty)", but MyTracker's custom user id receives the
     * argument as given.
     */
    public static void setUserId(String userId) {
        masterId = userId != null ? userId : EMPTY_VALUE;

        MyTrackerParams trackerParams = MyTracker.getTrackerParams();
        if (trackerParams != null) {
            trackerParams.setCustomUserId(userId);
        }

        Log.i(TAG, "Set user id: " + userId);
    }

}
