/*
 * Fetches the remote config by delegating directly to the static DataMonitoring.loadConfig, with
 * no caching or error handling. Any exception reaches the caller; MonitoringConfigStrategyImpl
 * catches and logs it.
 */
package ru.ralrovik.mlk.storage.monitoring.remote.config;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataMonitoring;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringConfig;

public class ConfigRemoteServiceImpl implements ConfigRemoteService {

    @Inject
    public ConfigRemoteServiceImpl() {
        //no actions
    }

    @Override
    public DataResult<DataEntityMonitoringConfig> loadConfig() {
        return DataMonitoring.loadConfig();
    }
}
