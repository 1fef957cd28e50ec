/*
 * Converts a monitoring config received over the network into the persistence entity kept in the
 * local database. The conversion runs only when hasEnabled is true on the incoming value;
 * otherwise it returns null, which MonitoringConfigStrategyImpl logs as a mapping error.
 */
package ru.ralrovik.mlk.storage.monitoring.mappers.config;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringConfig;
import ru.ralrovik.mlk.storage.monitoring.db.entities.config.ConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.mappers.NetworkMapper;

public class ConfigMapper extends NetworkMapper<ConfigPersistenceEntity, DataEntityMonitoringConfig> {

    @Inject
    public ConfigMapper() {
        //no actions
    }

    @Override
    public DataEntityMonitoringConfig mapDbToNetwork(ConfigPersistenceEntity value) {
        return null;
    }

    @Override
    public ConfigPersistenceEntity mapNetworkToDb(DataEntityMonitoringConfig value) {

        // A null value throws NullPointerException at this call. The constructor arguments are
        // positional, so their order must match the ConfigPersistenceEntity constructor's
        // parameter order.
        if (value.hasEnabled()) {
            return new ConfigPersistenceEntity(value.getEnabled(),
                    value.getEnabledSysLogs(),
                    value.getCurrentTime(),
                    value.getBatchSize(),
                    value.getSendPeriod(),
                    value.getActiveSendPeriod(),
                    value.getConfigRequestPeriod());
        }

        return null;
    }
}
