/*
 * Supplies ScreenTariffConfigChangeConfirmationDependencyProviderImpl instances, each wrapping a
 * TariffsDependencyProvider taken from the given Provider.
 */
package ru.quararo.tariffs.di.ui.screens.configChangeConfirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffConfigChangeConfirmationDependencyProviderImpl_Factory implements Factory<ScreenTariffConfigChangeConfirmationDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public ScreenTariffConfigChangeConfirmationDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenTariffConfigChangeConfirmationDependencyProviderImpl get() {
    // Resolves the TariffsDependencyProvider again on every call and builds a new Impl, so no Impl
    // is shared between get() calls.
    return newInstance(dependencyProvider.get());
  }

  public static ScreenTariffConfigChangeConfirmationDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new ScreenTariffConfigChangeConfirmationDependencyProviderImpl_Factory(dependencyProvider);
  }

  /**
   * Direct construction path that skips the Provider, for callers that already hold a
   * TariffsDependencyProvider.
   */
  public static ScreenTariffConfigChangeConfirmationDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new ScreenTariffConfigChangeConfirmationDependencyProviderImpl(dependencyProvider);
  }
}
