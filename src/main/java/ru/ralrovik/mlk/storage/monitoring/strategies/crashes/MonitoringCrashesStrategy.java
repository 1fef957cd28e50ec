/*
 * Contract for reading, storing and clearing crash events as IEventPersistenceEntity records, with
 * an event type passed to load and save.
 */
package ru.ralrovik.mlk.storage.monitoring.strategies.crashes;

import java.util.List;

import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;

public interface MonitoringCrashesStrategy {
    List<IEventPersistenceEntity> loadCrashEvents(Class<?> eventType);
    void saveCrashEvent(IEventPersistenceEntity event, Class<?> eventType);
    void clearCrashEvents();
}
