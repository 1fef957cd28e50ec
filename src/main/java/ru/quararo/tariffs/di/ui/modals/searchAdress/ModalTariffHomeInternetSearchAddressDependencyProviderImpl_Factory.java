/*
 * Supplies ModalTariffHomeInternetSearchAddressDependencyProviderImpl instances from a Provider of
 * the shared tariffs dependencies, in the same shape as the other dependency provider factories.
 */
package ru.quararo.tariffs.di.ui.modals.searchAdress;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ModalTariffHomeInternetSearchAddressDependencyProviderImpl_Factory implements Factory<ModalTariffHomeInternetSearchAddressDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public ModalTariffHomeInternetSearchAddressDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ModalTariffHomeInternetSearchAddressDependencyProviderImpl get() {
    // Resolves the shared provider on every call and returns a new impl each time; the factory
    // keeps no instance.
    return newInstance(dependencyProvider.get());
  }

  /**
   * create only stores the Provider without calling it, so nothing is resolved until get().
   */
  public static ModalTariffHomeInternetSearchAddressDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new ModalTariffHomeInternetSearchAddressDependencyProviderImpl_Factory(dependencyProvider);
  }

  public static ModalTariffHomeInternetSearchAddressDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new ModalTariffHomeInternetSearchAddressDependencyProviderImpl(dependencyProvider);
  }
}
