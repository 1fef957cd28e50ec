/*
 * Builds the teleport config loader for dependency injection. get asks the provider for a
 * repository on every call and constructs a new loader from it, so no loader is reused.
 * newInstance builds one from a repository the caller already holds.
 */
package ru.ralrovik.mlk.logic.loaders.teleport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepository;

public final class LoaderTeleportConfig_Factory implements Factory<LoaderTeleportConfig> {
  private final Provider<TeleportRepository> teleportRepositoryProvider;

  public LoaderTeleportConfig_Factory(Provider<TeleportRepository> teleportRepositoryProvider) {
    this.teleportRepositoryProvider = teleportRepositoryProvider;
  }

  @Override
  public LoaderTeleportConfig get() {
    return newInstance(teleportRepositoryProvider.get());
  }

  public static LoaderTeleportConfig_Factory create(
      Provider<TeleportRepository> teleportRepositoryProvider) {
    return new LoaderTeleportConfig_Factory(teleportRepositoryProvider);
  }

  public static LoaderTeleportConfig newInstance(TeleportRepository teleportRepository) {
    return new LoaderTeleportConfig(teleportRepository);
  }
}
