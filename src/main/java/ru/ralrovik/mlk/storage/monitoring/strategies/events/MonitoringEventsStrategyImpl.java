/*
 * Stores monitoring events through EventsDao and sends them to EventsRemoteService in batches.
 * flush reads a batch from the DAO, maps it to the network form, sends it, then deletes the events
 * the server did not ask to resend. It keeps calling itself while full batches go through with
 * nothing rejected. Debug logging depends on a static flag that every instance shares, and it is
 * split into chunks of at most MAX_LOG_LENGTH characters.
 */
package ru.ralrovik.mlk.storage.monitoring.strategies.events;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringEvents;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringResult;
import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.events.LogConfig;
import ru.ralrovik.mlk.storage.monitoring.mappers.events.EventsMapper;
import ru.ralrovik.mlk.storage.monitoring.remote.events.EventsRemoteService;

public class MonitoringEventsStrategyImpl implements MonitoringEventsStrategy {

    private static final String TAG = "MonitoringEventsStrategyImpl";
    private static final int MAX_LOG_LENGTH = 2048;

    /**
     * Static, so it is shared by all instances. It stays null until the first constructor call or
     * enableLogs sets it, and log() treats null as off.
     */
    private static Boolean enableLogs;

    private final EventsDao dao;
    private final EventsMapper mapper;
    private final EventsRemoteService remoteService;

    /**
     * Only the first instance built copies its LogConfig into the shared flag. Later instances
     * leave the flag alone, so a value set through enableLogs is never overwritten by a later
     * construction.
     */
    @Inject
    public MonitoringEventsStrategyImpl(EventsDao dao, EventsMapper mapper, EventsRemoteService remoteService, LogConfig logConfig) {
        this.dao = dao;
        this.mapper = mapper;
        this.remoteService = remoteService;
        if (enableLogs == null) {
            enableLogs = logConfig.enabled();
        }
    }

    public static void enableLogs(boolean enable) {
        enableLogs = enable;
    }

    /**
     * Items that are not EventPersistenceEntity are dropped before the DAO call. The DAO's return
     * value is the number of older rows it removed to stay within its storage limit.
     */
    @Override
    public void saveEvents(List<IEventPersistenceEntity> events) {
        log("Save events to DB: " + Arrays.toString(events.toArray()));
        List<EventPersistenceEntity> dataEvents = new ArrayList<>();
        for (IEventPersistenceEntity event : events) {
            if (event instanceof EventPersistenceEntity) {
                dataEvents.add((EventPersistenceEntity) event);
            }
        }
        int deleted = dao.addEvents(dataEvents);
        if (deleted > 0) log("Storage limit exceeded. Items deleted: " + deleted);
    }

    /**
     * The cast throws ClassCastException for any other IEventPersistenceEntity implementation,
     * unlike saveEvents, which filters such items out.
     */
    @Override
    public void saveEvent(IEventPersistenceEntity event) {
        log("Save event to DB: " + event.toString());
        int deleted = dao.addEvent((EventPersistenceEntity) event);
        if (deleted > 0) log("Storage limit exceeded. Items deleted: " + deleted);
    }

    /**
     * Example with size 50: if 50 events are fetched and the server accepts all of them, the 50
     * are deleted and flush runs again. If 30 are fetched, or any id is rejected, the cycle stops
     * after deleting the accepted ones. timeDiff is only attached to the first request, because
     * the recursive call passes null.
     */
    @Override
    public void flush(int size, Long timeDiff, boolean sendAll) {
        log("flush: " + size);
        List<IEventPersistenceEntity> events = fetch(size, sendAll);
        if (UtilCollections.isEmpty(events)) return;
        DataEntityMonitoringEvents dataEvents = mapper.mapDbToNetwork(events);
        if (timeDiff != null) dataEvents.setTimeDiff(timeDiff);
        Pair<Boolean, ArrayList<String>> response = sendEvents(dataEvents);
        // On a failed send nothing is deleted, so the same events are picked up again by a later
        // flush.
        if (!response.first) return;
        List<String> rejectedIds = response.second;
        List<IEventPersistenceEntity> toDelete = new ArrayList<>();
        // Events whose id the server listed for resending stay in the database and everything else
        // in the batch is removed. Matching uses List.contains, so it depends on getEventId
        // equality.
        for (IEventPersistenceEntity event : events) {
            if (!rejectedIds.contains(event.getEventId())) {
                toDelete.add(event);
            }
        }
        log("Delete events: " + Arrays.toString(toDelete.toArray()));
        deleteEvents(new ArrayList<>(toDelete));
        // A full batch with nothing rejected means more events may be waiting
        if (rejectedIds.size() == 0 && events.size() == size) {
            flush(size, null, sendAll);
        }
    }

    @Override
    public boolean hasEvents() {
        return dao.hasEvents();
    }

    //region Local methods
    private List<IEventPersistenceEntity> fetch(int count, boolean sendAll) {
        // With sendAll set, any stored event can be loaded. Otherwise the DAO's
        // loadNotLoggingEvents is used with the "logging" argument. Both reads are capped at
        // count. An empty or null DAO result becomes an immutable empty list.
        List<EventPersistenceEntity> dbEvents;
        if (sendAll) {
            dbEvents = dao.loadAllEvents(count);
        } else {
            dbEvents = dao.loadNotLoggingEvents(count, "logging");
        }
        List<IEventPersistenceEntity> events;
        if (!UtilCollections.isEmpty(dbEvents)) {
            events = new ArrayList<>(dbEvents);
        } else {
            events = Collections.emptyList();
        }
        log("fetched: " + events.size());
        return events;
    }

    /**
     * Only EventPersistenceEntity items reach dao.deleteEvents, the same filtering that saveEvents
     * does.
     */
    private void deleteEvents(ArrayList<IEventPersistenceEntity> events) {
        List<EventPersistenceEntity> dataEvents = new ArrayList<>();
        for (IEventPersistenceEntity event : events) {
            if (event instanceof EventPersistenceEntity) {
                dataEvents.add((EventPersistenceEntity) event);
            }
        }
        dao.deleteEvents(dataEvents);
    }

    /**
     * Returns a pair of success and rejected ids. The id list is non-null exactly when the send
     * succeeded, and it is empty when the server asked for nothing to be resent. Any exception
     * thrown by the remote call is logged and counted as a failure rather than passed to the
     * caller.
     */
    private Pair<Boolean, ArrayList<String>> sendEvents(DataEntityMonitoringEvents events) {
        String string = "Send events: ";
        if (events.hasTimeDiff()) string += "timediff: " + events.getTimeDiff() + " ;";
        string += Arrays.toString(events.getEvents().toArray());
        log(string);

        DataResult<DataEntityMonitoringResult> result = null;
        try {
            result = remoteService.sendEvents(events);
        } catch (Exception e) {
            Log.e(TAG, e);
        }

        // A send counts as successful only when a result came back, carries no error and holds a
        // value.
        boolean isSuccess =
                result == null
                ? false
                : !result.hasError() && result.hasValue();

        log("Events sent successfully: " + isSuccess);
        ArrayList<String> rejectedIds = null;

        if (isSuccess) {
            rejectedIds = new ArrayList<>();
        }

        // A non-null rejectedIds list means isSuccess is true, which guarantees result and
        // result.value are present, so the dereference here cannot hit null.
        if (rejectedIds != null && result.value.hasEventsIdToResend()) {
            rejectedIds.addAll(result.value.getEventsIdToResend());
            log("Rejected events: " + Arrays.toString(rejectedIds.toArray()));
        }
        return new Pair<>(isSuccess, rejectedIds);
    }

    // Splits long messages into chunks so the log does not truncate them
    private void log(String message) {
        // Example: a 5000-character message is logged as three lines, covering characters 0 to
        // 2048, 2048 to 4096 and 4096 to 5000. An empty message logs nothing.
        if (enableLogs != null && enableLogs) {
            for (int i = 0; i < message.length(); i += MAX_LOG_LENGTH) {
                Log.d(TAG, message.substring(i, Math.min(message.length(), i + MAX_LOG_LENGTH)));
            }
        }
    }
    //endregion

}
