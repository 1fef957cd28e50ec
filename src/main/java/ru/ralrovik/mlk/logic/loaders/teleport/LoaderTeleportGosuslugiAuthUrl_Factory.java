/*
 * Supplies LoaderTeleportGosuslugiAuthUrl instances through the dagger Factory interface. create
 * wraps a Provider of TeleportRepository. get fetches a repository from that provider on each call
 * and passes it to newInstance, so each call returns a new loader. newInstance can also be used
 * directly with an existing repository.
 */
package ru.ralrovik.mlk.logic.loaders.teleport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepository;

public final class LoaderTeleportGosuslugiAuthUrl_Factory implements Factory<LoaderTeleportGosuslugiAuthUrl> {
  private final Provider<TeleportRepository> teleportRepositoryProvider;

  public LoaderTeleportGosuslugiAuthUrl_Factory(
      Provider<TeleportRepository> teleportRepositoryProvider) {
    this.teleportRepositoryProvider = teleportRepositoryProvider;
  }

  public static LoaderTeleportGosuslugiAuthUrl_Factory create(
      Provider<TeleportRepository> teleportRepositoryProvider) {
    return new LoaderTeleportGosuslugiAuthUrl_Factory(teleportRepositoryProvider);
  }

  public static LoaderTeleportGosuslugiAuthUrl newInstance(TeleportRepository teleportRepository) {
    return new LoaderTeleportGosuslugiAuthUrl(teleportRepository);
  }

  @Override
  public LoaderTeleportGosuslugiAuthUrl get() {
    return newInstance(teleportRepositoryProvider.get());
  }
}
