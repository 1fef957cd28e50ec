/*
 * Persists the debug stories settings object under one key through Sp.common(); hasSettings lets
 * callers check for a stored entry before they call loadSettings.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityDebugSettingsStories;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpDebugStories {

    public static boolean hasSettings() {

        return Sp.common().exist("debug_settings_stories");
    }

    public static SpEntityDebugSettingsStories loadSettings() {

        return (SpEntityDebugSettingsStories) Sp.common().getObject("debug_settings_stories", SpEntityDebugSettingsStories.class);
    }

    public static boolean saveSettings(SpEntityDebugSettingsStories data) {

        return Sp.common().setObject("debug_settings_stories", data);
    }

}
