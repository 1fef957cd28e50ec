/*
 * Binds the monitoring configuration stack. Interfaces for the repository, remote service and
 * strategy are mapped to their implementations, and the config DAO is taken from the shared
 * monitoring database.
 */
package ru.ralrovik.mlk.di.storage.monitoring;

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

/**
 * Including the database module provides the MonitoringDataBase that provideDao needs.
 */
@Module(includes = {MonitoringDatabaseModule.class, MonitoringConfigModule.BaseBinds.class})
public class MonitoringConfigModule {

    @Provides
    ConfigDao provideDao(MonitoringDataBase base) {
        // The method is unscoped, so configDao() is called on the database for every injection.
        return base.configDao();
    }

    // Binds methods must be abstract, so they sit in this nested interface while the outer class
    // keeps the concrete Provides method.
    @Module
    public interface BaseBinds {

        @Binds
        MonitoringConfigRepository bindRepo(MonitoringConfigRepositoryImpl repo);

        @Binds
        ConfigRemoteService bindService(ConfigRemoteServiceImpl service);

        @Binds
        MonitoringConfigStrategy bindStrategy(MonitoringConfigStrategyImpl strategy);
    }
}
