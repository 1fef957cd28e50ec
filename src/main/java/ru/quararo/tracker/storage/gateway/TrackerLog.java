/*
 * Keeps the in-memory log of events produced while emulation is on, newest first and capped at
 * 1000 entries, and tells a registered listener about each new entry on the main thread.
 * Tracker.event feeds logEvent, which builds a dated entry with one display string per param
 * before storing it. The list is created lazily and dropped on clear, and readers get a fresh copy
 * through getEvents. Separate listeners cover clearing and the log screen's open state.
 */
package ru.quararo.tracker.storage.gateway;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.tracker.R;
import ru.quararo.tracker.storage.entities.TrackerEntityEvent;
import ru.zenbeno.async.threading.MainThread;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.utils.json.UtilJson;
import ru.zenbeno.utils.logs.Log;

public class TrackerLog {

    private static final String TAG = TrackerLog.class.getSimpleName();
    private static final String FORMAT_DATE = "dd.MM.yyyy HH:mm:ss";
    private static final int MAX_CAPACITY = 1000;

    private static KitEventListener clearListener;
    private static FormatterDate formatterDate;
    private static KitValueListener<Boolean> logScreenListener;
    private static TrackerLogEventListener eventListener;

    /**
     * Null until first use and again after a clear. CopyOnWriteArrayList gives reads such as
     * size() a stable snapshot while other calls add entries.
     */
    private static List<TrackerEntityEvent> events;

    /**
     * Drops the whole list; the next access creates an empty one.
     */
    public static void clearEvents(boolean notifyListener) {
        events = null;

        if (notifyListener && clearListener != null) {
            clearListener.event();
        }
    }

    /**
     * Called when Tracker turns emulation off. It clears without notifying and drops the event and
     * clear listeners, while the log screen listener stays.
     */
    static void disable() {
        clearEvents(false);
        eventListener = null;
        clearListener = null;
    }

    /**
     * Returns a copy, so later logging or clearing doesn't change the caller's list.
     */
    public static ArrayList<TrackerEntityEvent> getEvents() {
        return new ArrayList<>(getEventsNonNull());
    }

    /**
     * Synchronized so that two first callers don't each create their own list.
     */
    private static synchronized List<TrackerEntityEvent> getEventsNonNull() {
        if (events == null) {
            events = new CopyOnWriteArrayList<>();
        }

        return events;
    }

    static void logEvent(String name, Map<String, String> params) {
        Log.i(TAG, "Event: " + name + ", Params:\n" + UtilJson.toJson(params));

        TrackerEntityEvent event = prepareEvent(name, params);
        storeEvent(event);

        if (eventListener != null) {
            // The listener is read again on the main thread because disable may clear it before
            // the post runs. total is the log size at that moment, which can exceed the size when
            // this event was stored.
            MainThread.getInstance().post(() -> {
                TrackerLogEventListener listener = eventListener;
                if (listener != null) {
                    listener.event(getEventsNonNull().size(), event);
                }
            });
        }
    }

    public static void logScreenOpened(boolean opened) {
        if (logScreenListener != null) {
            logScreenListener.value(opened);
        }
    }

    /**
     * The date formatter is built once and reused. Each param becomes one display string built
     * from the tracker_pool_value_format resource with its key and value.
     */
    private static TrackerEntityEvent prepareEvent(String name, Map<String, String> params) {
        if (formatterDate == null) {
            formatterDate = new FormatterDate().setFormat(FORMAT_DATE);
        }

        TrackerEntityEvent event = new TrackerEntityEvent();
        event.setDate(formatterDate.convertToFormat(new Date()));
        event.setName(name);
        event.setParams(params);

        if (event.hasParams()) {
            List<EntityString> values = new ArrayList<>();

            for (Map.Entry<String, String> param : event.getParams().entrySet()) {
                values.add(new EntityString(R.string.tracker_pool_value_format, param.getKey(), param.getValue()));
            }

            event.setFormattedValues(values);
        }

        return event;
    }

    public static void setClearListener(KitEventListener listener) {
        clearListener = listener;
    }

    public static void setEventListener(TrackerLogEventListener listener) {
        eventListener = listener;
    }

    public static void setLogScreenListener(KitValueListener<Boolean> listener) {
        logScreenListener = listener;
    }

    /**
     * Newest first: with 1000 entries, adding one makes 1001 and removes the entry at index 1000,
     * which is the oldest.
     */
    private static void storeEvent(TrackerEntityEvent event) {
        List<TrackerEntityEvent> list = getEventsNonNull();
        list.add(0, event);

        if (list.size() > MAX_CAPACITY) {
            list.remove(MAX_CAPACITY);
        }
    }

    /**
     * total is the log size when the callback runs on the main thread.
     */
    public interface TrackerLogEventListener {
        void event(int total, TrackerEntityEvent event);
    }

}
