/*
 * Fulfils the config repository by delegating to an injected MonitoringConfigStrategy. How the
 * config is stored or fetched is left entirely to that strategy.
 */
package ru.ralrovik.mlk.storage.monitoring.config;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.monitoring.db.entities.config.IConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.strategies.config.MonitoringConfigStrategy;

public class MonitoringConfigRepositoryImpl implements MonitoringConfigRepository {

    private final MonitoringConfigStrategy strategy;

    @Inject
    public MonitoringConfigRepositoryImpl(MonitoringConfigStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public IConfigPersistenceEntity loadConfig() {
        // The strategy's result is returned unchanged, including null if the strategy returns
        // null.
        return strategy.load();
    }

}
