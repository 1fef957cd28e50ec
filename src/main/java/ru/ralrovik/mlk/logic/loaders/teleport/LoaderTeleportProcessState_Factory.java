/*
 * Supplies LoaderTeleportProcessState instances through the dagger Factory interface. create wraps
 * a Provider of TeleportRepository. get obtains a repository from that provider on each call and
 * hands it to newInstance, so each call yields a new loader. newInstance can also be called
 * directly with a repository.
 */
package ru.ralrovik.mlk.logic.loaders.teleport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepository;

public final class LoaderTeleportProcessState_Factory implements Factory<LoaderTeleportProcessState> {
  private final Provider<TeleportRepository> teleportRepositoryProvider;

  public LoaderTeleportProcessState_Factory(
      Provider<TeleportRepository> teleportRepositoryProvider) {
    this.teleportRepositoryProvider = teleportRepositoryProvider;
  }

  public static LoaderTeleportProcessState_Factory create(
      Provider<TeleportRepository> teleportRepositoryProvider) {
    return new LoaderTeleportProcessState_Factory(teleportRepositoryProvider);
  }

  public static LoaderTeleportProcessState newInstance(TeleportRepository teleportRepository) {
    return new LoaderTeleportProcessState(teleportRepository);
  }

  @Override
  public LoaderTeleportProcessState get() {
    return newInstance(teleportRepositoryProvider.get());
  }
}
