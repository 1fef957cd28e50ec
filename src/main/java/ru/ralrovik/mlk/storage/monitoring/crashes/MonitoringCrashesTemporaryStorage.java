/*
 * Contract for a temporary store of crash events: save one event, load the stored ones, and clear
 * them all.
 */
package ru.ralrovik.mlk.storage.monitoring.crashes;

import java.util.List;

import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;

public interface MonitoringCrashesTemporaryStorage {

    void saveCrashEvent(IEventPersistenceEntity eventPersistenceEntity, Class<?> c);

    List<IEventPersistenceEntity> loadCrashEvents(Class<?> c);

    void clearCrashEvents();
}
