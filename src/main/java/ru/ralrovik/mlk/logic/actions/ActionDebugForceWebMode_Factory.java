/*
 * Dagger factory that builds ActionDebugForceWebMode, pulling a ForcedWebModeRepository from its
 * provider on each get(), so every call yields a new action.
 */
package ru.ralrovik.mlk.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepository;

public final class ActionDebugForceWebMode_Factory implements Factory<ActionDebugForceWebMode> {
  private final Provider<ForcedWebModeRepository> repositoryProvider;

  public ActionDebugForceWebMode_Factory(Provider<ForcedWebModeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActionDebugForceWebMode get() {
    return newInstance(repositoryProvider.get());
  }

  public static ActionDebugForceWebMode_Factory create(
      Provider<ForcedWebModeRepository> repositoryProvider) {
    return new ActionDebugForceWebMode_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository; get() delegates here after resolving
   * the provider.
   */
  public static ActionDebugForceWebMode newInstance(
      ForcedWebModeRepository repository) {
    return new ActionDebugForceWebMode(repository);
  }
}
