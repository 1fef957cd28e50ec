/*
 * Implements the crash-event store by forwarding each call to static methods of SpMonitoring, so
 * instances hold no state of their own.
 */
package ru.ralrovik.mlk.storage.monitoring.crashes;

import java.util.List;

import ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.sp.adapters.SpMonitoring;

class MonitoringCrashesTemporaryStorageImpl implements MonitoringCrashesTemporaryStorage {
    @Override
    public void clearCrashEvents() {
        SpMonitoring.clearCrashEvents();
    }

    @Override
    public List<IEventPersistenceEntity> loadCrashEvents(Class<?> c) {
        // The type given to SpMonitoring is fixed at EventPersistenceEntity.class, whatever class
        // the caller passes.
        return SpMonitoring.loadCrashEvents(EventPersistenceEntity.class);
    }

    @Override
    public void saveCrashEvent(IEventPersistenceEntity eventPersistenceEntity, Class<?> c) {
        SpMonitoring.saveCrashEvent(eventPersistenceEntity, EventPersistenceEntity.class);
    }
}
