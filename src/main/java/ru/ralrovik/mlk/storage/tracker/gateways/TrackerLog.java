/*
 * In-memory log of the events captured while emulation is on. Tracker.event hands each event to
 * logEvent, which stamps and formats it, stores it newest first in a list capped at
 * Log.MAX_CAPACITY, and notifies the registered listener on the main thread. The list is created
 * lazily and discarded by clearEvents or disable. Listeners for new events, clears and log-screen
 * visibility are static fields that callers set.
 */
package ru.ralrovik.mlk.storage.tracker.gateways;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.zenbeno.async.threading.MainThread;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.json.UtilJson;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.tracker.config.TrackerConfig;
import ru.quararo.tracker.storage.entities.TrackerEntityEvent;

public class TrackerLog {

    private static final String TAG = "TrackerLog";

    public static void setEventListener(TrackerEventListener listener) {
        eventListener = listener;
    }

    public static void setClearListener(IEventListener listener) {
        clearListener = listener;
    }

    public static void setLogScreenListener(IValueListener<Boolean> listener) {
        logScreenListener = listener;
    }

    private static TrackerEventListener eventListener;
    private static IEventListener clearListener;
    private static IValueListener<Boolean> logScreenListener;

    static void logEvent(String eventName, Map<String, String> params) {
        Log.i(TAG, "Event: " + eventName + ", Params:\n" + UtilJson.toJson(params));

        TrackerEntityEvent event = prepareEvent(eventName, params);
        storeEvent(event);

        if (eventListener != null) {
            // The listener runs on the main thread. The listener and size are read when the event
            // is stored, not when the posted task runs.
            TrackerEventListener listener = eventListener;
            int size = events.size();
            MainThread.getInstance().post(() -> listener.event(size, event));
        }
    }

    /**
     * Stays null until the first store or read. Iteration over a CopyOnWriteArrayList sees a
     * snapshot, so getEvents can copy the list while another call adds to it.
     */
    private static List<TrackerEntityEvent> events;

    public static ArrayList<TrackerEntityEvent> getEvents() {
        // Callers receive a copy, so changing it leaves the log untouched.
        return new ArrayList<>(getEventsNonNull());
    }

    /**
     * Empties the log without firing the clear listener, then drops the event and clear listeners.
     * The log-screen listener is kept.
     */
    static void disable() {
        clearEvents(false);
        eventListener = null;
        clearListener = null;
    }

    public static void clearEvents(boolean emitEvent) {
        // Dropping the reference means the next store creates a fresh list. A copy already
        // returned by getEvents is unaffected.
        events = null;

        if (emitEvent && clearListener != null) {
            clearListener.event();
        }
    }

    public static void logScreenOpened(boolean opened) {
        if (logScreenListener != null) {
            logScreenListener.value(opened);
        }
    }

    private static FormatterDate formatterDate;

    private static TrackerEntityEvent prepareEvent(String eventName, Map<String, String> params) {
        // The formatter is created once, on the first event.
        if (formatterDate == null) {
            formatterDate = new FormatterDate().setFormat(TrackerConfig.Log.FORMAT_DATE);
        }

        TrackerEntityEvent event = new TrackerEntityEvent();
        event.setDate(formatterDate.convertToFormat(new Date()));
        event.setName(eventName);
        event.setParams(params);

        // Each parameter becomes a string-resource entry that holds its key and value, ready for
        // display.
        if (event.hasParams()) {
            List<EntityString> values = new ArrayList<>();
            for (Map.Entry<String, String> param : event.getParams().entrySet()) {
                values.add(new EntityString(R.string.debug_tracker_pool_value_format, param.getKey(), param.getValue()));
            }
            event.setFormattedValues(values);
        }

        return event;
    }

    // Newest events go first; the oldest one is dropped once the log is full
    private static void storeEvent(TrackerEntityEvent event) {
        getEventsNonNull().add(0, event);
        // After the insert at index 0, a size of 1001 removes index 1000, which is the oldest
        // event.
        if (events.size() > TrackerConfig.Log.MAX_CAPACITY) {
            events.remove(TrackerConfig.Log.MAX_CAPACITY);
        }
    }

    private static List<TrackerEntityEvent> getEventsNonNull() {
        if (events == null) {
            events = new CopyOnWriteArrayList<>();
        }
        return events;
    }

    public interface TrackerEventListener {
        void event(int size, TrackerEntityEvent event);
    }
}
