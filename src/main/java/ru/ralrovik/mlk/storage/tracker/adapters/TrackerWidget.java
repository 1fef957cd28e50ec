/*
 * Reports widget usage to the Tracker: opening settings records a screen event with the initial
 * screen and resets the screen timer, closing records an event for leaving settings, and
 * settingsScreenTime reports the time spent there. Widget clicks and settings changes are sent
 * only when their name is non-empty.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import android.text.TextUtils;

import ru.quararo.tracker.storage.gateway.Tracker;
import ru.ralrovik.mlk.storage.tracker.config.TrackerWidgetConfig;

public class TrackerWidget {

    public static void settingsOpened() {
        Tracker.screen(TrackerWidgetConfig.getSettingsScreenParams(), Tracker.getInitialScreen());
        // The timer is reset only after the opening screen event has been recorded.
        Tracker.resetScreenTime();
    }

    public static void settingsClosed() {
        // The settings screen moves to the second argument, where settingsOpened passes the
        // initial screen, and the first argument is null.
        Tracker.screen(null, TrackerWidgetConfig.getSettingsScreenParams());
    }

    public static void clickWidget(String action) {
        // A null or empty action sends nothing.
        if (!TextUtils.isEmpty(action)) {
            Tracker.click(action, null, null, null, TrackerWidgetConfig.getWidgetScreenParams(), Tracker.getInitialScreen());
        }
    }

    public static void settingsChanged(String entityName) {
        if (!TextUtils.isEmpty(entityName)) {
            Tracker.click(entityName, null, null, null, TrackerWidgetConfig.getSettingsScreenParams(), Tracker.getInitialScreen());
        }
    }

    public static void settingsScreenTime() {
        Tracker.screenTime(TrackerWidgetConfig.getSettingsScreenParams());
    }
}
