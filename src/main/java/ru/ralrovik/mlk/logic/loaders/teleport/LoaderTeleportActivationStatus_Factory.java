/*
 * Supplies LoaderTeleportActivationStatus instances through the dagger Factory interface. create
 * wraps a Provider of TeleportRepository. get asks that provider for a repository on every call
 * and hands it to newInstance, so each get builds a new loader. newInstance can also be called
 * directly with a ready repository.
 */
package ru.ralrovik.mlk.logic.loaders.teleport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepository;

public final class LoaderTeleportActivationStatus_Factory implements Factory<LoaderTeleportActivationStatus> {
  private final Provider<TeleportRepository> teleportRepositoryProvider;

  public LoaderTeleportActivationStatus_Factory(
      Provider<TeleportRepository> teleportRepositoryProvider) {
    this.teleportRepositoryProvider = teleportRepositoryProvider;
  }

  public static LoaderTeleportActivationStatus_Factory create(
      Provider<TeleportRepository> teleportRepositoryProvider) {
    return new LoaderTeleportActivationStatus_Factory(teleportRepositoryProvider);
  }

  public static LoaderTeleportActivationStatus newInstance(
      TeleportRepository teleportRepository) {
    return new LoaderTeleportActivationStatus(teleportRepository);
  }

  @Override
  public LoaderTeleportActivationStatus get() {
    return newInstance(teleportRepositoryProvider.get());
  }
}
