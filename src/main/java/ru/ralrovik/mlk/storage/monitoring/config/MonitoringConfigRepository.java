/*
 * Loads the monitoring configuration as a persistence entity.
 */
package ru.ralrovik.mlk.storage.monitoring.config;

import ru.ralrovik.mlk.storage.monitoring.db.entities.config.IConfigPersistenceEntity;

public interface MonitoringConfigRepository {

    IConfigPersistenceEntity loadConfig();
}
