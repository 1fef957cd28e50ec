/*
 * Buffers crash events as one list under a single key, keeping at most CRASH_BUFFER_LIMIT of the
 * newest entries, and also stores the monitoring send interval.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.json.UtilJson;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpMonitoring {

    /**
     * Upper bound on buffered crash events; once a save pushes the list past it, the oldest entry
     * is dropped.
     */
    private static final int CRASH_BUFFER_LIMIT = 100;

    public static List<IEventPersistenceEntity> loadCrashEvents(Class<?> type) {

        // With no stored entry, a new empty list is returned, so saveCrashEvent has a list to add
        // to.
        return Sp.common().exist("monitoring_crash_events") ?
                (List) Sp.common().getObject("monitoring_crash_events", UtilJson.getListType(type)) :
                new ArrayList<>();
    }

    public static void saveCrashEvent(IEventPersistenceEntity entity, Class<?> type) {

        // The whole list is read, appended to and written back, so each save rewrites every
        // buffered event; the type class is needed to rebuild the list elements.
        List<IEventPersistenceEntity> data = loadCrashEvents(type);

        data.add(entity);

        // Events are added one at a time, so removing index 0 once brings the size back to the
        // limit: a 101st event evicts the first one stored.
        if (data.size() > CRASH_BUFFER_LIMIT) {
            data.remove(0);
        }

        Sp.common().setObject("monitoring_crash_events", data, true);
    }

    public static void clearCrashEvents() {

        Sp.common().remove("monitoring_crash_events");
    }

    public static Integer getSendInterval() {

        return Sp.common().getInteger("monitoring_send_interval");
    }

    public static void setSendInterval(int interval) {

        Sp.common().setInt("monitoring_send_interval", interval);
    }
}
