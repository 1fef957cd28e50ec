/*
 * Ties the remote loading contract to alerts, so that load takes an AlertsRequest and returns a
 * DataResult of DataEntityAlerts.
 */
package ru.ralrovik.mlk.storage.repository.remote.alerts;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAlerts;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;

public interface AlertsRemoteService extends IRemoteService<DataEntityAlerts, AlertsRequest> {
}
