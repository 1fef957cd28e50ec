package ru.ralrovik.mlk.storage.sp.adapters;

import static ru.ralrovik.mlk.storage.sp.config.SpFields.WIDGET_APP_START_ENABLED;

import ru.ralrovik.mlk.storage.sp.gateways.Sp;

/**
 * Stores the app-start widget toggle under a single key in the common section, not in the
 * per-login profile section.
 */
public class SpSettings {

    public static void setWidgetAppStartEnabled(boolean widgetAppStartEnabled) {
        Sp.common().setBool(WIDGET_APP_START_ENABLED, widgetAppStartEnabled);
    }

    public static boolean widgetAppStartEnabled() {
        return Sp.common().getBool(WIDGET_APP_START_ENABLED);
    }
}
