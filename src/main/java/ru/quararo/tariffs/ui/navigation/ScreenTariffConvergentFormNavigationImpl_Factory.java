/*
 * Dagger factory for ScreenTariffConvergentFormNavigationImpl. Each get() resolves the stored
 * Provider and creates a new navigation instance.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffConvergentFormNavigationImpl_Factory implements Factory<ScreenTariffConvergentFormNavigationImpl> {
  /**
   * Provider of the dependency provider; it is resolved on each get().
   */
  private final Provider<TariffsDependencyProvider> providerProvider;

  public ScreenTariffConvergentFormNavigationImpl_Factory(
      Provider<TariffsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenTariffConvergentFormNavigationImpl get() {
    // A new object is returned every time; nothing is cached.
    return newInstance(providerProvider.get());
  }

  public static ScreenTariffConvergentFormNavigationImpl_Factory create(
      Provider<TariffsDependencyProvider> providerProvider) {
    return new ScreenTariffConvergentFormNavigationImpl_Factory(providerProvider);
  }

  /**
   * Builds an instance directly from a ready dependency provider.
   */
  public static ScreenTariffConvergentFormNavigationImpl newInstance(
      TariffsDependencyProvider provider) {
    return new ScreenTariffConvergentFormNavigationImpl(provider);
  }
}
