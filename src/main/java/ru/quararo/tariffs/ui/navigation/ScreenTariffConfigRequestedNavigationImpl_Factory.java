/*
 * Dagger factory for ScreenTariffConfigRequestedNavigationImpl. Each get() resolves the stored
 * Provider and builds a new instance from it.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffConfigRequestedNavigationImpl_Factory implements Factory<ScreenTariffConfigRequestedNavigationImpl> {
  /**
   * Provider of the dependency provider; it is resolved on each get() call.
   */
  private final Provider<TariffsDependencyProvider> providerProvider;

  public ScreenTariffConfigRequestedNavigationImpl_Factory(
      Provider<TariffsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenTariffConfigRequestedNavigationImpl get() {
    // Every call returns a new object; no instance is cached.
    return newInstance(providerProvider.get());
  }

  public static ScreenTariffConfigRequestedNavigationImpl_Factory create(
      Provider<TariffsDependencyProvider> providerProvider) {
    return new ScreenTariffConfigRequestedNavigationImpl_Factory(providerProvider);
  }

  /**
   * Builds an instance directly from a ready dependency provider.
   */
  public static ScreenTariffConfigRequestedNavigationImpl newInstance(
      TariffsDependencyProvider provider) {
    return new ScreenTariffConfigRequestedNavigationImpl(provider);
  }
}
