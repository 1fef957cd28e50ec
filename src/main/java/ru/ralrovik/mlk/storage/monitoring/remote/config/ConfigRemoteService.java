/*
 * Abstracts fetching the monitoring config from the remote side, returning it wrapped in a
 * DataResult that callers check for an error and for a value.
 */
package ru.ralrovik.mlk.storage.monitoring.remote.config;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringConfig;

public interface ConfigRemoteService {

    DataResult<DataEntityMonitoringConfig> loadConfig();

}
