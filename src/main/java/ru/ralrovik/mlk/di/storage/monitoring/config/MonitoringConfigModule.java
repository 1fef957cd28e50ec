/*
 * Wires the config monitoring storage layer for Dagger. The outer module supplies the config DAO
 * by asking the monitoring database for it. The nested BaseBinds module maps the repository,
 * remote service and strategy interfaces to their implementations, and including it lets one
 * module reference bring in both kinds of binding.
 */
package ru.ralrovik.mlk.di.storage.monitoring.config;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.ralrovik.mlk.storage.monitoring.config.MonitoringConfigRepository;
import ru.ralrovik.mlk.storage.monitoring.config.MonitoringConfigRepositoryImpl;
import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.monitoring.db.dao.ConfigDao;
import ru.ralrovik.mlk.storage.monitoring.remote.config.ConfigRemoteService;
import ru.ralrovik.mlk.storage.monitoring.remote.config.ConfigRemoteServiceImpl;
import ru.ralrovik.mlk.storage.monitoring.strategies.config.MonitoringConfigStrategy;
import ru.ralrovik.mlk.storage.monitoring.strategies.config.MonitoringConfigStrategyImpl;

@Module(includes = MonitoringConfigModule.BaseBinds.class)
public class MonitoringConfigModule {
    /**
     * Runs through the DAO factory each time a ConfigDao is requested; nothing in this module
     * caches the result.
     */
    @Provides
    ConfigDao provideDao(MonitoringDataBase dataBase) {
        return dataBase.configDao();
    }

    @Module
    public interface BaseBinds {
        @Binds
        MonitoringConfigRepository bindRepo(MonitoringConfigRepositoryImpl impl);

        @Binds
        ConfigRemoteService bindService(ConfigRemoteServiceImpl impl);

        @Binds
        MonitoringConfigStrategy bindStrategy(MonitoringConfigStrategyImpl impl);
    }
}
