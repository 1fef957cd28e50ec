/*
 * Keeps debug settings as one object under a single key in the common Sp store. Callers can test
 * for the key with hasSettings before reading it with loadSettings, and saveSettings returns the
 * store's boolean result.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityDebugSettings;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpSettingsDebug {

    private static final String KEY = "debug_settings";

    public static boolean hasSettings() {
        return Sp.common().exist(KEY);
    }

    public static SpEntityDebugSettings loadSettings() {
        return Sp.common().getObject(KEY, SpEntityDebugSettings.class);
    }

    public static boolean saveSettings(SpEntityDebugSettings settings) {
        return Sp.common().setObject(KEY, settings);
    }
}
