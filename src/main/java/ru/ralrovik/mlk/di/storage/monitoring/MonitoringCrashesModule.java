/*
 * Maps the monitoring crashes repository and strategy interfaces to their implementations, and
 * reuses the shared database module.
 */
package ru.ralrovik.mlk.di.storage.monitoring;

import dagger.Binds;
import dagger.Module;

import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepository;
import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepositoryImpl;
import ru.ralrovik.mlk.storage.monitoring.strategies.crashes.MonitoringCrashesStrategy;
import ru.ralrovik.mlk.storage.monitoring.strategies.crashes.MonitoringCrashesStrategyImpl;

/**
 * Unlike the config and events modules, this one provides no DAO; it adds only the database
 * bindings and these two interface mappings.
 */
@Module(includes = {MonitoringDatabaseModule.class, MonitoringCrashesModule.BaseBinds.class})
public class MonitoringCrashesModule {

    @Module
    public interface BaseBinds {

        @Binds
        MonitoringCrashesRepository bindRepository(MonitoringCrashesRepositoryImpl repo);

        @Binds
        MonitoringCrashesStrategy bindStrategy(MonitoringCrashesStrategyImpl strategy);
    }
}
