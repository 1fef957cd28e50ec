/*
 * Loads the stored monitoring configuration from ConfigDao as the fetch step of a FetchCommand,
 * handing the DAO, cache controller and cache strategy factory to the base class.
 */
package ru.ralrovik.mlk.storage.monitoring.commands.config;

import ru.ralrovik.mlk.storage.monitoring.config.ConfigRequest;
import ru.ralrovik.mlk.storage.monitoring.db.dao.ConfigDao;
import ru.ralrovik.mlk.storage.monitoring.db.entities.config.IConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;

public class ConfigFetchCommand extends FetchCommand<ConfigRequest, IConfigPersistenceEntity, ConfigDao> {

    public ConfigFetchCommand(ConfigDao dao, CacheController cacheController, CacheStrategyFactory cs) {
        super(dao, cacheController, cs);
    }

    @Override
    protected IConfigPersistenceEntity fetch(ConfigRequest request) {
        // The request is not read, so every call asks the DAO for the one stored configuration.
        return dao.loadConfig();
    }
}
