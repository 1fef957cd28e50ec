/*
 * Keeps the stories debug settings as one object under its own key in the common Sp store,
 * separate from the general debug settings. hasSettings checks for the key, loadSettings reads it
 * and saveSettings returns the store's result.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityDebugSettingsStories;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpSettingsDebugStories {

    private static final String KEY = "debug_settings_stories";

    public static boolean hasSettings() {
        return Sp.common().exist(KEY);
    }

    public static SpEntityDebugSettingsStories loadSettings() {
        return Sp.common().getObject(KEY, SpEntityDebugSettingsStories.class);
    }

    public static boolean saveSettings(SpEntityDebugSettingsStories settings) {
        return Sp.common().setObject(KEY, settings);
    }
}
