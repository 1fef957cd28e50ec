/*
 * Dagger factory that builds ScreenTariffConfigB2bChangeConfirmationNavigationImpl. It holds a
 * Provider of TariffsDependencyProvider and creates a new instance on each get() call.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffConfigB2bChangeConfirmationNavigationImpl_Factory implements Factory<ScreenTariffConfigB2bChangeConfirmationNavigationImpl> {
  /**
   * Resolved on each get(), not when the factory is built.
   */
  private final Provider<TariffsDependencyProvider> providerProvider;

  public ScreenTariffConfigB2bChangeConfirmationNavigationImpl_Factory(
      Provider<TariffsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenTariffConfigB2bChangeConfirmationNavigationImpl get() {
    // Each call makes a new navigation object; nothing is cached here.
    return newInstance(providerProvider.get());
  }

  public static ScreenTariffConfigB2bChangeConfirmationNavigationImpl_Factory create(
      Provider<TariffsDependencyProvider> providerProvider) {
    return new ScreenTariffConfigB2bChangeConfirmationNavigationImpl_Factory(providerProvider);
  }

  /**
   * Builds an instance directly from an existing provider, without going through a Provider.
   */
  public static ScreenTariffConfigB2bChangeConfirmationNavigationImpl newInstance(
      TariffsDependencyProvider provider) {
    return new ScreenTariffConfigB2bChangeConfirmationNavigationImpl(provider);
  }
}
