/*
 * Wraps the module's save-crashes provision as a Factory. It keeps the module and one Provider per
 * parameter. On each get() it pulls repositories from those providers, calls the module method and
 * rejects a null result. The static create and provideActionSaveCrashes methods let a component
 * build the factory, or call the provision directly with repositories it already holds.
 */
package ru.ralrovik.mlk.di.logic.actions.monitoring;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionMonitoringSaveCrashes;
import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepository;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepository;

public final class MonitoringActionsModule_ProvideActionSaveCrashesFactory implements Factory<ActionMonitoringSaveCrashes> {
  private final MonitoringActionsModule module;

  /**
   * The providers are stored and not resolved here, so no repository is created until get() runs.
   */
  private final Provider<MonitoringCrashesRepository> repoCrashesProvider;

  private final Provider<MonitoringEventsRepository> repoEventsProvider;

  public MonitoringActionsModule_ProvideActionSaveCrashesFactory(MonitoringActionsModule module,
      Provider<MonitoringCrashesRepository> repoCrashesProvider,
      Provider<MonitoringEventsRepository> repoEventsProvider) {
    this.module = module;
    this.repoCrashesProvider = repoCrashesProvider;
    this.repoEventsProvider = repoEventsProvider;
  }

  @Override
  public ActionMonitoringSaveCrashes get() {
    // Nothing is cached: each call queries both providers, crashes before events, and returns a
    // new action.
    return provideActionSaveCrashes(module, repoCrashesProvider.get(), repoEventsProvider.get());
  }

  public static MonitoringActionsModule_ProvideActionSaveCrashesFactory create(
      MonitoringActionsModule module, Provider<MonitoringCrashesRepository> repoCrashesProvider,
      Provider<MonitoringEventsRepository> repoEventsProvider) {
    return new MonitoringActionsModule_ProvideActionSaveCrashesFactory(module, repoCrashesProvider, repoEventsProvider);
  }

  public static ActionMonitoringSaveCrashes provideActionSaveCrashes(MonitoringActionsModule instance,
      MonitoringCrashesRepository repoCrashes, MonitoringEventsRepository repoEvents) {
    // If the module method returns null, it fails here instead of reaching the injection target.
    return Preconditions.checkNotNullFromProvides(instance.provideActionSaveCrashes(repoCrashes, repoEvents));
  }
}
