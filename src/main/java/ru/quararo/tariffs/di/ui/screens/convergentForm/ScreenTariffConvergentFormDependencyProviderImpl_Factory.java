/*
 * Produces ScreenTariffConvergentFormDependencyProviderImpl objects from one tariffs provider.
 * Each get() resolves that provider and builds a new impl around it. create builds the factory,
 * and newInstance covers callers that already hold the value.
 */
package ru.quararo.tariffs.di.ui.screens.convergentForm;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffConvergentFormDependencyProviderImpl_Factory implements Factory<ScreenTariffConvergentFormDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public ScreenTariffConvergentFormDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenTariffConvergentFormDependencyProviderImpl get() {
    // The provider is resolved on every call and nothing is stored, so two calls give distinct
    // impl objects.
    return newInstance(dependencyProvider.get());
  }

  public static ScreenTariffConvergentFormDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new ScreenTariffConvergentFormDependencyProviderImpl_Factory(dependencyProvider);
  }

  public static ScreenTariffConvergentFormDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new ScreenTariffConvergentFormDependencyProviderImpl(dependencyProvider);
  }
}
