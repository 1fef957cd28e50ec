/*
 * Loads the monitoring configuration and posts collected monitoring events, both through
 * Data.requestApi with results returned directly.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringEvents;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataMonitoring extends DataAdapter {

    public static DataResult<DataEntityMonitoringConfig> loadConfig() {
        return Data.requestApi("monitoring_config").load();
    }

    /**
     * The events object is serialized as the body under its own class, and the reply comes back as
     * a DataEntityMonitoringResult.
     */
    public static DataResult<DataEntityMonitoringResult> sendEvents(DataEntityMonitoringEvents data) {
        return Data.requestApi("monitoring_events_send").body(data, DataEntityMonitoringEvents.class).load();
    }
}
