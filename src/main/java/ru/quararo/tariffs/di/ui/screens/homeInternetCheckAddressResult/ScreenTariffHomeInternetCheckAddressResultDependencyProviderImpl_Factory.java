/*
 * Creates ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl for a dependency
 * container. The instance form resolves the TariffsDependencyProvider through a Provider when
 * get() is called. The static newInstance form skips the Provider when the caller already holds
 * the value.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddressResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl_Factory implements Factory<ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl get() {
    // Asks the Provider each time and builds a new wrapper on every call; nothing is cached here.
    return newInstance(dependencyProvider.get());
  }

  public static ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl_Factory(dependencyProvider);
  }

  /**
   * Direct construction without a Provider; passes the argument through unchecked.
   */
  public static ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl(dependencyProvider);
  }
}
