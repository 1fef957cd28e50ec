/*
 * Exposes ScreenAuthAutoModule.provideInteractorAuthAuto as a Factory. get pulls a TasksDisposer
 * and a callback from their providers and asks the module for an interactor. The static provide
 * method lets a caller that already holds both values, such as DaggerScreenAuthAutoComponent, skip
 * the providers.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthAuto;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenAuthAutoModule_ProvideInteractorAuthAutoFactory implements Factory<InteractorAuthAuto> {
  private final ScreenAuthAutoModule module;

  // Read afresh on every get call, never stored.
  private final Provider<TasksDisposer> tasksDisposerProvider;

  private final Provider<InteractorAuthAuto.Callback> callbackProvider;

  public ScreenAuthAutoModule_ProvideInteractorAuthAutoFactory(ScreenAuthAutoModule module,
      Provider<TasksDisposer> tasksDisposerProvider,
      Provider<InteractorAuthAuto.Callback> callbackProvider) {
    this.module = module;
    this.tasksDisposerProvider = tasksDisposerProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public InteractorAuthAuto get() {
    // Both providers are read on each call, so every result is a new interactor built from their
    // current values.
    return provideInteractorAuthAuto(module, tasksDisposerProvider.get(), callbackProvider.get());
  }

  public static ScreenAuthAutoModule_ProvideInteractorAuthAutoFactory create(
      ScreenAuthAutoModule module, Provider<TasksDisposer> tasksDisposerProvider,
      Provider<InteractorAuthAuto.Callback> callbackProvider) {
    return new ScreenAuthAutoModule_ProvideInteractorAuthAutoFactory(module, tasksDisposerProvider, callbackProvider);
  }

  // Does not go through any provider, so the module is called directly with the values given.
  public static InteractorAuthAuto provideInteractorAuthAuto(ScreenAuthAutoModule instance,
      TasksDisposer tasksDisposer, InteractorAuthAuto.Callback callback) {
    // A null from the module ends in an exception here, not in the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractorAuthAuto(tasksDisposer, callback));
  }
}
