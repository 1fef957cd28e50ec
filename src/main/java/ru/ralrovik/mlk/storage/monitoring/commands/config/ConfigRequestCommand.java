/*
 * Asks ConfigRemoteService for the monitoring configuration and wraps the answer in an
 * ExpirableResponse through the base class's createResponse.
 */
package ru.ralrovik.mlk.storage.monitoring.commands.config;

import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringConfig;
import ru.ralrovik.mlk.storage.monitoring.config.ConfigRequest;
import ru.ralrovik.mlk.storage.monitoring.remote.config.ConfigRemoteService;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.quararo.components.storage.repository.base.ExpirableResponse;

public class ConfigRequestCommand extends RequestCommand<ConfigRequest, DataEntityMonitoringConfig, ConfigRemoteService> {

    public ConfigRequestCommand(ConfigRemoteService remoteService) {
        super(remoteService);
    }

    @Override
    protected ExpirableResponse<DataEntityMonitoringConfig> run(ConfigRequest configRequest) {
        // The ConfigRequest argument is not read; each run makes one remote loadConfig call and
        // passes its result straight to createResponse.
        return createResponse(remoteService.loadConfig());
    }
}
