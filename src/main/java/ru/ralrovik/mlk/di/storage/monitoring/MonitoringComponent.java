/*
 * Declares the monitoring graph: it draws the monitoring database from an AppProvider dependency
 * and fills WorkerMonitoring and AppDiContainer. init is a shortcut that supplies only that
 * dependency and lets the modules default.
 */
package ru.ralrovik.mlk.di.storage.monitoring;

import dagger.Component;

import ru.ralrovik.mlk.application.workers.WorkerMonitoring;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.monitoring.config.MonitoringConfigModule;
import ru.ralrovik.mlk.di.storage.monitoring.crashes.MonitoringCrashesModule;
import ru.ralrovik.mlk.di.storage.monitoring.events.AppDiContainer;
import ru.ralrovik.mlk.di.storage.monitoring.events.MonitoringEventsModule;

@FeatureScope
@Component(modules = {MonitoringConfigModule.class, MonitoringEventsModule.class, MonitoringCrashesModule.class}, dependencies = AppProvider.class)
public interface MonitoringComponent {

    // Relies on build() creating default module instances; a null appProvider throws
    // NullPointerException in the builder setter.
    static MonitoringComponent init(AppProvider appProvider) {
        return DaggerMonitoringComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(WorkerMonitoring workerMonitoring);

    void inject(AppDiContainer container);
}
