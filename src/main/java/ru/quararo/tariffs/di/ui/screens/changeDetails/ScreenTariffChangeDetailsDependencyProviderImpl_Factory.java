/*
 * Creates ScreenTariffChangeDetailsDependencyProviderImpl objects for Dagger from a Provider of
 * TariffsDependencyProvider. get resolves that provider and passes the result to newInstance,
 * which calls the @Inject constructor. create and newInstance are the static entry points for
 * wiring.
 */
package ru.quararo.tariffs.di.ui.screens.changeDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffChangeDetailsDependencyProviderImpl_Factory implements Factory<ScreenTariffChangeDetailsDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public ScreenTariffChangeDetailsDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProviderParam) {
    this.dependencyProvider = dependencyProviderParam;
  }

  @Override
  public ScreenTariffChangeDetailsDependencyProviderImpl get() {
    // Resolves the provider and builds a new wrapper on each call, with no caching here.
    return newInstance(dependencyProvider.get());
  }

  public static ScreenTariffChangeDetailsDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProviderParam) {
    return new ScreenTariffChangeDetailsDependencyProviderImpl_Factory(dependencyProviderParam);
  }

  public static ScreenTariffChangeDetailsDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new ScreenTariffChangeDetailsDependencyProviderImpl(dependencyProvider);
  }
}
