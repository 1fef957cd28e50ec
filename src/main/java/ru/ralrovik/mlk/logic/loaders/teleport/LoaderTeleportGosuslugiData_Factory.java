/*
 * Supplies LoaderTeleportGosuslugiData instances through the dagger Factory interface. create
 * wraps a Provider of TeleportRepository. get takes a repository from that provider each time and
 * passes it to newInstance, so every call builds a new loader. newInstance can also be called
 * directly with a repository already at hand.
 */
package ru.ralrovik.mlk.logic.loaders.teleport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepository;

public final class LoaderTeleportGosuslugiData_Factory implements Factory<LoaderTeleportGosuslugiData> {
  private final Provider<TeleportRepository> teleportRepositoryProvider;

  public LoaderTeleportGosuslugiData_Factory(
      Provider<TeleportRepository> teleportRepositoryProvider) {
    this.teleportRepositoryProvider = teleportRepositoryProvider;
  }

  public static LoaderTeleportGosuslugiData_Factory create(
      Provider<TeleportRepository> teleportRepositoryProvider) {
    return new LoaderTeleportGosuslugiData_Factory(teleportRepositoryProvider);
  }

  public static LoaderTeleportGosuslugiData newInstance(TeleportRepository teleportRepository) {
    return new LoaderTeleportGosuslugiData(teleportRepository);
  }

  @Override
  public LoaderTeleportGosuslugiData get() {
    return newInstance(teleportRepositoryProvider.get());
  }
}
