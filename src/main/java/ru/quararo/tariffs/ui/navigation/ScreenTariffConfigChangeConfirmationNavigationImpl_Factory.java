/*
 * Dagger factory for ScreenTariffConfigChangeConfirmationNavigationImpl. get() pulls a
 * TariffsDependencyProvider from the stored Provider and creates a new navigation instance.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffConfigChangeConfirmationNavigationImpl_Factory implements Factory<ScreenTariffConfigChangeConfirmationNavigationImpl> {
  /**
   * Provider of the dependency provider; it is resolved on each get(), not when the factory is
   * built.
   */
  private final Provider<TariffsDependencyProvider> providerProvider;

  public ScreenTariffConfigChangeConfirmationNavigationImpl_Factory(
      Provider<TariffsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenTariffConfigChangeConfirmationNavigationImpl get() {
    // A new instance is made per call, so two get() calls never return the same object.
    return newInstance(providerProvider.get());
  }

  public static ScreenTariffConfigChangeConfirmationNavigationImpl_Factory create(
      Provider<TariffsDependencyProvider> providerProvider) {
    return new ScreenTariffConfigChangeConfirmationNavigationImpl_Factory(providerProvider);
  }

  /**
   * Creates an instance directly from an existing provider, bypassing the Provider indirection.
   */
  public static ScreenTariffConfigChangeConfirmationNavigationImpl newInstance(
      TariffsDependencyProvider provider) {
    return new ScreenTariffConfigChangeConfirmationNavigationImpl(provider);
  }
}
