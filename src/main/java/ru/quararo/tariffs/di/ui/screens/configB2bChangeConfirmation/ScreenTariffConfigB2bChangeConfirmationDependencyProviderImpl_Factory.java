/*
 * Creates ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl instances for injection,
 * fetching the TariffsDependencyProvider from the stored provider each time an instance is
 * requested.
 */
package ru.quararo.tariffs.di.ui.screens.configB2bChangeConfirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl_Factory implements Factory<ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl get() {
    // Each get asks the provider again and builds a fresh instance, with no caching, so two calls
    // give two distinct objects.
    return newInstance(dependencyProvider.get());
  }

  public static ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl_Factory(dependencyProvider);
  }

  /**
   * Lets callers that already hold a TariffsDependencyProvider build the implementation directly,
   * without going through a Provider.
   */
  public static ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl(dependencyProvider);
  }
}
