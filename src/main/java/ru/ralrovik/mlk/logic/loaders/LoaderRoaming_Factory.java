/*
 * Supplies LoaderRoaming instances: each get() call takes a RoamingRepository from the provider
 * and returns a new loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.roaming.main.RoamingRepository;

public final class LoaderRoaming_Factory implements Factory<LoaderRoaming> {
  private final Provider<RoamingRepository> repositoryProvider;

  public LoaderRoaming_Factory(Provider<RoamingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderRoaming get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it; the repository is first requested when get() runs.
   */
  public static LoaderRoaming_Factory create(Provider<RoamingRepository> repositoryProvider) {
    return new LoaderRoaming_Factory(repositoryProvider);
  }

  public static LoaderRoaming newInstance(RoamingRepository repository) {
    return new LoaderRoaming(repository);
  }
}
