/*
 * Dagger factory for the dependency-provider adapter. Callers get it through create with a
 * Provider of the tariffs dependency provider, and each get builds a new adapter.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternet;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffHomeInternetDependencyProviderImpl_Factory implements Factory<ScreenTariffHomeInternetDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public ScreenTariffHomeInternetDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenTariffHomeInternetDependencyProviderImpl get() {
    // Pulls from the provider on every call and creates no cached instance, so two calls return
    // two adapters.
    return newInstance(dependencyProvider.get());
  }

  public static ScreenTariffHomeInternetDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new ScreenTariffHomeInternetDependencyProviderImpl_Factory(dependencyProvider);
  }

  /**
   * Lets callers that already hold a TariffsDependencyProvider skip the Provider wrapper.
   */
  public static ScreenTariffHomeInternetDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new ScreenTariffHomeInternetDependencyProviderImpl(dependencyProvider);
  }
}
