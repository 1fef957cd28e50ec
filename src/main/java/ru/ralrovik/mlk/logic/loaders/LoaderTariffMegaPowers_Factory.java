/*
 * Dagger Factory for LoaderTariffMegaPowers. Each get call resolves the repository provider and
 * builds a new loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRepository;

public final class LoaderTariffMegaPowers_Factory implements Factory<LoaderTariffMegaPowers> {
  private final Provider<MegaPowersRepository> repositoryProvider;

  public LoaderTariffMegaPowers_Factory(Provider<MegaPowersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static entry point that wraps the provider.
   */
  public static LoaderTariffMegaPowers_Factory create(
      Provider<MegaPowersRepository> repositoryProvider) {
    return new LoaderTariffMegaPowers_Factory(repositoryProvider);
  }

  public static LoaderTariffMegaPowers newInstance(MegaPowersRepository repository) {
    return new LoaderTariffMegaPowers(repository);
  }

  @Override
  public LoaderTariffMegaPowers get() {
    // A new loader is built on every call.
    return newInstance(repositoryProvider.get());
  }
}
