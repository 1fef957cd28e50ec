/*
 * Maps the crash monitoring repository and strategy interfaces to their implementations; the outer
 * module has no provider methods and serves only to include BaseBinds.
 */
package ru.ralrovik.mlk.di.storage.monitoring.crashes;

import dagger.Binds;
import dagger.Module;

import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepository;
import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepositoryImpl;
import ru.ralrovik.mlk.storage.monitoring.strategies.crashes.MonitoringCrashesStrategy;
import ru.ralrovik.mlk.storage.monitoring.strategies.crashes.MonitoringCrashesStrategyImpl;

@Module(includes = MonitoringCrashesModule.BaseBinds.class)
public class MonitoringCrashesModule {

    @Module
    public interface BaseBinds {
        @Binds
        MonitoringCrashesRepository bindRepository(MonitoringCrashesRepositoryImpl impl);

        @Binds
        MonitoringCrashesStrategy bindStrategy(MonitoringCrashesStrategyImpl impl);
    }
}
