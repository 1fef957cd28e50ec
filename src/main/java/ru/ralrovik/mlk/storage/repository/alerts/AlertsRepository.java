/*
 * Contract for loading alerts: a request yields a stream of Resource-wrapped alert entities for
 * callers to observe.
 */
package ru.ralrovik.mlk.storage.repository.alerts;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertsPersistenceEntity;

public interface AlertsRepository {
    Observable<Resource<IAlertsPersistenceEntity>> loadAlerts(AlertsRequest request);
}
