/*
 * Implements the crash strategy by passing each call straight to the static SpMonitoring adapter
 * and keeps no state of its own. Loads and saves always hand SpMonitoring
 * EventPersistenceEntity.class as the type, whatever eventType the caller supplies. Clearing is
 * forwarded without arguments.
 */
package ru.ralrovik.mlk.storage.monitoring.strategies.crashes;

import java.util.List;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.sp.adapters.SpMonitoring;

public class MonitoringCrashesStrategyImpl implements MonitoringCrashesStrategy {

    @Inject
    public MonitoringCrashesStrategyImpl() {
    }

    @Override
    public List<IEventPersistenceEntity> loadCrashEvents(Class<?> eventType) {
        return SpMonitoring.loadCrashEvents(EventPersistenceEntity.class);
    }

    @Override
    public void saveCrashEvent(IEventPersistenceEntity event, Class<?> eventType) {
        SpMonitoring.saveCrashEvent(event, EventPersistenceEntity.class);
    }

    @Override
    public void clearCrashEvents() {
        SpMonitoring.clearCrashEvents();
    }
}
