/*
 * Keeps two tracker screens, the widget and its settings screen, each created once at class load;
 * the getters hand back those same instances rather than new ones.
 */
package ru.ralrovik.mlk.storage.tracker.config;

import ru.quararo.tracker.storage.entities.TrackerScreen;

public class TrackerWidgetConfig {

    private static TrackerScreen widgetScreen = new TrackerScreen("widget", "виджет");
    private static TrackerScreen settingsScreen = new TrackerScreen("widget_settings", "виджет мегафон");

    public static TrackerScreen getSettingsScreenParams() {
        return settingsScreen;
    }

    public static TrackerScreen getWidgetScreenParams() {
        return widgetScreen;
    }
}
