/*
 * Static facade for debug tools over the tracker's emulation and debug switches and its event log.
 * Every method delegates to Tracker or TrackerLog, so the state lives there and is shared by all
 * callers. Listeners can be registered for new log events, log clears, the screen-logging flag and
 * emulation-mode changes.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import java.util.ArrayList;

import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.quararo.tracker.storage.entities.TrackerEntityEvent;
import ru.ralrovik.mlk.storage.tracker.gateways.Tracker;
import ru.ralrovik.mlk.storage.tracker.gateways.TrackerLog;

public class TrackerEmulator {

    public static void enableEmulation(boolean enable) {
        Tracker.enableEmulation(enable);
    }

    public static boolean isEmulationEnabled() {
        return Tracker.isEmulationEnabled();
    }

    public static void enableDebugMode(boolean enable) {
        Tracker.enableDebugMode(enable);
    }

    public static boolean isDebugModeEnabled() {
        return Tracker.isDebugModeEnabled();
    }

    /**
     * Returns whatever list TrackerLog holds.
     */
    public static ArrayList<TrackerEntityEvent> getLog() {
        return TrackerLog.getEvents();
    }

    /**
     * The flag is passed straight to TrackerLog.clearEvents.
     */
    public static void clearLog(boolean logScreens) {
        TrackerLog.clearEvents(logScreens);
    }

    public static void logScreenOpened(boolean visible) {
        TrackerLog.logScreenOpened(visible);
    }

    public static void setLogListener(TrackerLog.TrackerEventListener listener) {
        TrackerLog.setEventListener(listener);
    }

    public static void setClearListener(IEventListener listener) {
        TrackerLog.setClearListener(listener);
    }

    public static void setLogScreenListener(IValueListener<Boolean> listener) {
        TrackerLog.setLogScreenListener(listener);
    }

    public static void setEmulationModeListener(IEventListener listener) {
        Tracker.setEmulationModeListener(listener);
    }
}
