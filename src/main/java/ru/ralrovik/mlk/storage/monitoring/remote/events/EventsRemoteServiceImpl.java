/*
 * Sends event batches by handing them unchanged to the static DataMonitoring.sendEvents. The class
 * holds no state, so all of its instances behave the same way.
 */
package ru.ralrovik.mlk.storage.monitoring.remote.events;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataMonitoring;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringEvents;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringResult;

public class EventsRemoteServiceImpl implements EventsRemoteService {

    @Inject
    public EventsRemoteServiceImpl() {
        //no actions
    }

    /**
     * Nothing here catches exceptions, so any failure thrown by DataMonitoring propagates to the
     * caller.
     */
    @Override
    public DataResult<DataEntityMonitoringResult> sendEvents(DataEntityMonitoringEvents events) {
        return DataMonitoring.sendEvents(events);
    }
}
