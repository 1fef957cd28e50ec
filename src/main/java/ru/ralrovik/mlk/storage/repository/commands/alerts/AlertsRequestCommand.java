/*
 * Loads alerts from the remote service for the screen carried by the request. It turns the network
 * result into an ExpirableResponse through RequestCommand.createResponse, which reads the server
 * date and cache lifetimes from the response headers.
 */
package ru.ralrovik.mlk.storage.repository.commands.alerts;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityAlerts;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteService;
import ru.quararo.components.storage.repository.base.ExpirableResponse;

public class AlertsRequestCommand extends RequestCommand<AlertsRequest, DataEntityAlerts, AlertsRemoteService> {

    @Inject
    public AlertsRequestCommand(AlertsRemoteService remoteService) {
        super(remoteService);
    }


    @Override
    public ExpirableResponse<DataEntityAlerts> run(AlertsRequest request) {

        // A failed result, or one without headers, comes back as an error response instead of
        // data.
        return createResponse(
                remoteService.loadAlerts(
                        request.getScreen()
                )
        );
    }
}
