// Stand-in for the MyTracker analytics SDK (not served by the registry): an ad and analytics service is
// not rebuilt. It keeps the events it is given in memory, for the host app's own code to run; nothing is
// sent anywhere. initTracker hands the tracker to the SDK's beacon service, as the SDK does.
package com.my.tracker;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.my.tracker.work.WorkService;

import java.util.Map;

public final class MyTracker {

    public interface AttributionListener {
        void onReceiveAttribution(MyTrackerAttribution attribution);
    }

    private static final MyTrackerConfig config = new MyTrackerConfig();
    private static final MyTrackerParams params = new MyTrackerParams();
    private static volatile Tracker tracker;
    private static volatile AttributionListener attributionListener;
    private static volatile boolean debugMode;

    private MyTracker() {
    }

    public static MyTrackerConfig getTrackerConfig() {
        return config;
    }

    public static MyTrackerParams getTrackerParams() {
        return params;
    }

    public static void setAttributionListener(AttributionListener listener) {
        attributionListener = listener;
    }

    public static void initTracker(String sdkKey, Application application) {
        if (tracker != null) return;
        tracker = new Tracker(sdkKey, params);
        WorkService.setTracker(tracker);
        WorkService.scheduleSubscribe(application);
    }

    public static Tracker getTracker() {
        return tracker;
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
        TrackerLog.setEnabled(enabled);
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void trackEvent(String name, Map<String, String> eventParams) {
        final Tracker t = tracker;
        if (t != null) t.track(name, eventParams);
    }

    public static void trackLoginEvent(String userId, Map<String, String> eventParams) {
        params.setCustomUserId(userId);
        trackEvent("login", eventParams);
    }

    /** A deeplink that opened the app is handed to the attribution listener. */
    public static void handleDeeplink(Intent intent) {
        final Uri data = intent == null ? null : intent.getData();
        final AttributionListener listener = attributionListener;
        if (data != null && listener != null) {
            listener.onReceiveAttribution(new MyTrackerAttribution(data.toString()));
        }
    }

    public static void flush() {
        final Tracker t = tracker;
        if (t != null) t.flush();
    }
}
