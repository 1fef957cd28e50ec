/*
 * Sends a batch of monitoring events to EventsRemoteService and wraps the service's result in an
 * ExpirableResponse through the base class's createResponse.
 */
package ru.ralrovik.mlk.storage.monitoring.commands.events;

import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringResult;
import ru.ralrovik.mlk.storage.monitoring.events.EventsRequest;
import ru.ralrovik.mlk.storage.monitoring.remote.events.EventsRemoteService;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.quararo.components.storage.repository.base.ExpirableResponse;

public class EventsRequestCommand extends RequestCommand<EventsRequest, DataEntityMonitoringResult, EventsRemoteService> {

    public EventsRequestCommand(EventsRemoteService remoteService) {
        super(remoteService);
    }

    @Override
    protected ExpirableResponse<DataEntityMonitoringResult> run(EventsRequest eventsRequest) {
        // Only dataEntity is read, so the request must come from the DataEntityMonitoringEvents
        // constructor, or null is sent.
        return createResponse(remoteService.sendEvents(eventsRequest.getDataEntity()));
    }

}
