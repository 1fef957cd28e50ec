/*
 * Supplies LoaderTariffCurrent instances for dependency injection. get asks the provider for a
 * repository on every call and builds a new loader from it. create wraps a provider in a factory,
 * and newInstance builds a loader directly from a repository already at hand.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRepository;

public final class LoaderTariffCurrent_Factory implements Factory<LoaderTariffCurrent> {
  private final Provider<TariffDetailedRepository> tariffDetailedRepositoryProvider;

  public LoaderTariffCurrent_Factory(
      Provider<TariffDetailedRepository> tariffDetailedRepositoryProvider) {
    this.tariffDetailedRepositoryProvider = tariffDetailedRepositoryProvider;
  }

  @Override
  public LoaderTariffCurrent get() {
    return newInstance(tariffDetailedRepositoryProvider.get());
  }

  public static LoaderTariffCurrent_Factory create(
      Provider<TariffDetailedRepository> tariffDetailedRepositoryProvider) {
    return new LoaderTariffCurrent_Factory(tariffDetailedRepositoryProvider);
  }

  public static LoaderTariffCurrent newInstance(
      TariffDetailedRepository tariffDetailedRepository) {
    return new LoaderTariffCurrent(tariffDetailedRepository);
  }
}
