/*
 * Declares event storage. Both add methods save first and then call deleteOldEvents with a fixed
 * store limit of 10000, returning that call's int result to the caller.
 */
package ru.ralrovik.mlk.storage.monitoring.db.dao;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity;

public abstract class EventsDao implements BaseDao {
    /**
     * Passed as the store argument to deleteOldEvents after every add.
     */
    private static final int STORE_LIMIT = 10000;

    public int addEvent(EventPersistenceEntity event) {
        saveEvent(event);
        return deleteOldEvents(STORE_LIMIT);
    }

    /**
     * The whole list is saved before a single deleteOldEvents call, rather than calling it once
     * per event.
     */
    public int addEvents(List<EventPersistenceEntity> events) {
        saveEvents(events);
        return deleteOldEvents(STORE_LIMIT);
    }

    public abstract void saveEvent(EventPersistenceEntity event);

    public abstract void saveEvents(List<EventPersistenceEntity> events);

    public abstract List<EventPersistenceEntity> loadNotLoggingEvents(int limit, String filter);

    public abstract List<EventPersistenceEntity> loadAllEvents(int limit);

    public abstract boolean hasEvents();

    public abstract int deleteOldEvents(int store);

    public abstract void deleteEvents(List<EventPersistenceEntity> events);

    public abstract void clear();
}
