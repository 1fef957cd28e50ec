/*
 * Stores the tracker's emulation and debug-mode flags as two booleans through SpStorageApi. Each
 * flag has its own fixed key, written with setBool and read with getBool. Every call asks common()
 * again, so nothing is cached here.
 */
package ru.quararo.tracker.storage.sp.adapters;

import ru.quararo.components.storage.sp.SpStorageApi;

/**
 * The tracker's two debug flags, kept in the common section so they outlive a profile change.
 */
public class SpTracker {

    /**
     * Both keys must stay unchanged, or flags saved under the old key stop being read.
     */
    private static final String EMULATION_ENABLED = "tracker_emulation_enabled";
    private static final String DEBUG_MODE_ENABLED = "tracker_debug_mode_enabled";

    private final SpStorageApi spStorage;

    public SpTracker(SpStorageApi spStorage) {
        this.spStorage = spStorage;
    }

    public void setEmulationEnabled(boolean enabled) {
        spStorage.common().setBool(EMULATION_ENABLED, enabled);
    }

    public boolean emulationEnabled() {
        return spStorage.common().getBool(EMULATION_ENABLED);
    }

    public void setDebugModeEnabled(boolean enabled) {
        spStorage.common().setBool(DEBUG_MODE_ENABLED, enabled);
    }

    public boolean debugModeEnabled() {
        return spStorage.common().getBool(DEBUG_MODE_ENABLED);
    }
}
