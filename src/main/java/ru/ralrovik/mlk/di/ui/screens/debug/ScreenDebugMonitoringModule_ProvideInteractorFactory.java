/*
 * Turns ScreenDebugMonitoringModule.provideInteractor into a Factory that reads its arguments from
 * providers. The static provideInteractor also lets callers pass arguments directly, as the
 * component does. Both routes check that the module returns a non-null interactor.
 */
package ru.ralrovik.mlk.di.ui.screens.debug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.interactors.InteractorDebugMonitoring;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepository;

/**
 * Factory for the interactor when its inputs are supplied through providers.
 */
public final class ScreenDebugMonitoringModule_ProvideInteractorFactory implements Factory<InteractorDebugMonitoring> {
  private final ScreenDebugMonitoringModule module;

  private final Provider<TasksDisposer> tasksDisposerProvider;

  private final Provider<MonitoringEventsRepository> repositoryProvider;

  public ScreenDebugMonitoringModule_ProvideInteractorFactory(
      ScreenDebugMonitoringModule module, Provider<TasksDisposer> tasksDisposerProvider,
      Provider<MonitoringEventsRepository> repositoryProvider) {
    this.module = module;
    this.tasksDisposerProvider = tasksDisposerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InteractorDebugMonitoring get() {
    // Reads both providers on every call, so each get() may get new inputs and always builds a new
    // interactor.
    return provideInteractor(module, tasksDisposerProvider.get(), repositoryProvider.get());
  }

  public static ScreenDebugMonitoringModule_ProvideInteractorFactory create(
      ScreenDebugMonitoringModule module, Provider<TasksDisposer> tasksDisposerProvider,
      Provider<MonitoringEventsRepository> repositoryProvider) {
    return new ScreenDebugMonitoringModule_ProvideInteractorFactory(module, tasksDisposerProvider, repositoryProvider);
  }

  /**
   * Throws if the module method returns null, so callers never receive a null interactor from
   * here.
   */
  public static InteractorDebugMonitoring provideInteractor(
      ScreenDebugMonitoringModule instance, TasksDisposer tasksDisposer,
      MonitoringEventsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(tasksDisposer, repository));
  }
}
