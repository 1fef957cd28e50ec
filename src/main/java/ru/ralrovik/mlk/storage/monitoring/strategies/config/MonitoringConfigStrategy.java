/*
 * Supplies the current monitoring config as a persistence entity and leaves the choice of source
 * to the implementation.
 */
package ru.ralrovik.mlk.storage.monitoring.strategies.config;

import ru.ralrovik.mlk.storage.monitoring.db.entities.config.IConfigPersistenceEntity;

public interface MonitoringConfigStrategy {

    IConfigPersistenceEntity load();
}
