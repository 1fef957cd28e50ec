/*
 * Wraps the module's send-events provision as a Factory. On each get() it pulls the config and
 * events repositories from its providers, passes them to the module method and rejects a null
 * result. The static create and provideActionSendEvents methods give a component the factory, or
 * the provision itself, without holding the providers.
 */
package ru.ralrovik.mlk.di.logic.actions.monitoring;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionMonitoringSendEvents;
import ru.ralrovik.mlk.storage.monitoring.config.MonitoringConfigRepository;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepository;

public final class MonitoringActionsModule_ProvideActionSendEventsFactory implements Factory<ActionMonitoringSendEvents> {
  private final MonitoringActionsModule module;

  /**
   * This provider is held lazily, like the events provider, and is queried only inside get().
   */
  private final Provider<MonitoringConfigRepository> repoConfigProvider;

  private final Provider<MonitoringEventsRepository> repoEventsProvider;

  public MonitoringActionsModule_ProvideActionSendEventsFactory(MonitoringActionsModule module,
      Provider<MonitoringConfigRepository> repoConfigProvider,
      Provider<MonitoringEventsRepository> repoEventsProvider) {
    this.module = module;
    this.repoConfigProvider = repoConfigProvider;
    this.repoEventsProvider = repoEventsProvider;
  }

  @Override
  public ActionMonitoringSendEvents get() {
    // The config provider is queried before the events provider, and each call yields a new action
    // because this class caches nothing.
    return provideActionSendEvents(module, repoConfigProvider.get(), repoEventsProvider.get());
  }

  public static MonitoringActionsModule_ProvideActionSendEventsFactory create(
      MonitoringActionsModule module, Provider<MonitoringConfigRepository> repoConfigProvider,
      Provider<MonitoringEventsRepository> repoEventsProvider) {
    return new MonitoringActionsModule_ProvideActionSendEventsFactory(module, repoConfigProvider, repoEventsProvider);
  }

  public static ActionMonitoringSendEvents provideActionSendEvents(MonitoringActionsModule instance,
      MonitoringConfigRepository repoConfig, MonitoringEventsRepository repoEvents) {
    // A null action from the module raises an error here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideActionSendEvents(repoConfig, repoEvents));
  }
}
