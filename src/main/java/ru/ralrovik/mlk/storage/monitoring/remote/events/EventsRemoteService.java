/*
 * Abstracts sending a batch of monitoring events to the remote side and reports the outcome as a
 * DataResult of DataEntityMonitoringResult.
 */
package ru.ralrovik.mlk.storage.monitoring.remote.events;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringEvents;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringResult;

public interface EventsRemoteService {

    DataResult<DataEntityMonitoringResult> sendEvents(DataEntityMonitoringEvents events);
}
