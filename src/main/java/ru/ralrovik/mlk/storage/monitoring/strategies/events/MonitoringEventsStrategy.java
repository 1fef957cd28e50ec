/*
 * Contract for buffering monitoring events locally and flushing them to a server in batches, with
 * a check for whether any are still stored.
 */
package ru.ralrovik.mlk.storage.monitoring.strategies.events;

import java.util.List;

import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;

public interface MonitoringEventsStrategy {
    void saveEvents(List<IEventPersistenceEntity> events);
    void saveEvent(IEventPersistenceEntity event);
    void flush(int size, Long timeDiff, boolean sendAll);
    boolean hasEvents();
}
