/*
 * Puts the two monitoring actions into the dependency graph. Each provider method builds a new
 * action from repositories that the included storage modules make available.
 */
package ru.ralrovik.mlk.di.logic.actions.monitoring;

import dagger.Module;
import dagger.Provides;

import ru.ralrovik.mlk.di.storage.monitoring.MonitoringConfigModule;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringCrashesModule;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringEventsModule;
import ru.ralrovik.mlk.logic.actions.ActionMonitoringSaveCrashes;
import ru.ralrovik.mlk.logic.actions.ActionMonitoringSendEvents;
import ru.ralrovik.mlk.storage.monitoring.config.MonitoringConfigRepository;
import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepository;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepository;

/**
 * These three includes supply the config, crashes and events repository bindings that the provider
 * parameters below require.
 */
@Module(includes = {MonitoringConfigModule.class, MonitoringCrashesModule.class, MonitoringEventsModule.class})
public class MonitoringActionsModule {

    // The method has no scope annotation, so every injection builds a new
    // ActionMonitoringSaveCrashes.
    @Provides
    public ActionMonitoringSaveCrashes provideActionSaveCrashes(MonitoringCrashesRepository repoCrashes, MonitoringEventsRepository repoEvents) {
        return new ActionMonitoringSaveCrashes(repoCrashes, repoEvents);
    }

    // This method is also unscoped, so every injection gets a new send action built from the
    // current config and events repositories.
    @Provides
    public ActionMonitoringSendEvents provideActionSendEvents(MonitoringConfigRepository repoConfig, MonitoringEventsRepository repoEvents) {
        return new ActionMonitoringSendEvents(repoConfig, repoEvents);
    }
}
