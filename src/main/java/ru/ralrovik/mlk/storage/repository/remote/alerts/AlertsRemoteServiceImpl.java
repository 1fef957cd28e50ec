/*
 * Loads alerts by building an "alerts" API request through the Data gateway, adding the request's
 * screen as an argument, and returning whatever the gateway's load yields.
 */
package ru.ralrovik.mlk.storage.repository.remote.alerts;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAlerts;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;

public class AlertsRemoteServiceImpl implements AlertsRemoteService {

    /**
     * The constructor is empty and the class keeps no fields, so every injected instance behaves
     * the same.
     */
    @Inject
    public AlertsRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityAlerts> load(AlertsRequest gsonRequest) {

        // gsonRequest must be non-null, because getScreen is called on it before anything else.
        return Data.requestApi("alerts")
                .arg("screen", gsonRequest.getScreen())
                .load();
    }
}
