/*
 * Keeps per-widget settings objects in the common section of Sp, one entry per widget id, plus a
 * timestamp of the last update.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import static ru.ralrovik.mlk.storage.sp.config.SpFields.WIDGET_SETTINGS;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityWidgetSettings;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpWidget {

    public static boolean hasSettings(int widgetId) {
        return Sp.common().exist(keySettings(widgetId));
    }

    public static SpEntityWidgetSettings getSettings(int widgetId) {
        return Sp.common().getObject(keySettings(widgetId), SpEntityWidgetSettings.class);
    }

    public static void saveSettings(int widgetId, SpEntityWidgetSettings settings) {
        Sp.common().setObject(keySettings(widgetId), settings);
    }

    public static void removeSettings(int widgetId) {
        Sp.common().remove(keySettings(widgetId));
    }

    public static void setUpdated() {
        Sp.common().setLong("widget_updated", System.currentTimeMillis());
    }

    /**
     * Appends the id to the WIDGET_SETTINGS prefix, so widget 42 maps to "widget_settings_42".
     * Every settings method goes through here, which keeps their keys in step.
     */
    private static String keySettings(int widgetId) {
        return WIDGET_SETTINGS + widgetId;
    }
}
