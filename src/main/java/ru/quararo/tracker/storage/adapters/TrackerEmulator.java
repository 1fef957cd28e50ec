/*
 * Static entry point for an emulation or debug screen. Each call is forwarded unchanged to Tracker
 * (the debug and emulation switches and the emulation mode listener) or to TrackerLog (log
 * contents, clearing, log screen state and listeners). It holds no state of its own.
 */
package ru.quararo.tracker.storage.adapters;

import java.util.ArrayList;

import ru.quararo.tracker.storage.entities.TrackerEntityEvent;
import ru.quararo.tracker.storage.gateway.Tracker;
import ru.quararo.tracker.storage.gateway.TrackerLog;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class TrackerEmulator {
    /**
     * With notifyListener false the log is emptied without calling the clear listener.
     */
    public static void clearLog(boolean notifyListener) {
        TrackerLog.clearEvents(notifyListener);
    }

    public static void enableDebugMode(boolean enable) {
        Tracker.enableDebugMode(enable);
    }

    /**
     * Switching emulation off also empties the log and removes its event and clear listeners.
     */
    public static void enableEmulation(boolean enable) {
        Tracker.enableEmulation(enable);
    }

    /**
     * Returns a copy of the log, with the newest entry first.
     */
    public static ArrayList<TrackerEntityEvent> getLog() {
        return TrackerLog.getEvents();
    }

    public static boolean isDebugModeEnabled() {
        return Tracker.isDebugModeEnabled();
    }

    public static boolean isEmulationEnabled() {
        return Tracker.isEmulationEnabled();
    }

    public static void logScreenOpened(boolean opened) {
        TrackerLog.logScreenOpened(opened);
    }

    public static void setClearListener(KitEventListener listener) {
        TrackerLog.setClearListener(listener);
    }

    public static void setEmulationModeListener(KitEventListener listener) {
        Tracker.setEmulationModeListener(listener);
    }

    public static void setLogListener(TrackerLog.TrackerLogEventListener listener) {
        TrackerLog.setEventListener(listener);
    }

    public static void setLogScreenListener(KitValueListener<Boolean> listener) {
        TrackerLog.setLogScreenListener(listener);
    }
}
