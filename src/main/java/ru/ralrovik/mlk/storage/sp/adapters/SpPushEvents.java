/*
 * Keeps a list of push notification events in the common preferences store under one key. Each
 * call reads the whole list, changes it and writes the whole list back. saveEvent appends an
 * entry, and deleteEvent removes the first one with a matching id.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.json.UtilJson;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityPushEvent;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpPushEvents {

    private static final String KEY_PUSH_EVENTS = "push_events";

    public static void deleteEvent(String id) {
        List<SpEntityPushEvent> events = getEvents();

        if (!UtilCollections.isEmpty(events)) {
            for (SpEntityPushEvent event : events) {
                // Calls getId on each stored event, so each one is expected to carry an id.
                if (event.getId().equals(id)) {
                    // The break right after the removal stops the for-each loop from going on over
                    // a list changed during iteration, which would throw
                    // ConcurrentModificationException.
                    events.remove(event);
                    break;
                }
            }
            // The list is written back even when no id matched.
            Sp.common().setObject(KEY_PUSH_EVENTS, events);
        }
    }

    public static List<SpEntityPushEvent> getEvents() {
        return Sp.common().getObject(KEY_PUSH_EVENTS, UtilJson.getListType(SpEntityPushEvent.class));
    }

    public static void saveEvent(String id, String type, String date) {
        List<SpEntityPushEvent> events = getEvents();
        // No stored list yet means this is the first event, so a new list is started.
        if (events == null) {
            events = new ArrayList<>();
        }
        // Appends without checking ids, so saving the same id twice stores two entries.
        events.add(new SpEntityPushEvent(id, type, date));
        Sp.common().setObject(KEY_PUSH_EVENTS, events);
    }
}
