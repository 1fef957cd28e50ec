/*
 * Creates FeatureTariffChangeCheckDependencyProviderImpl instances for Dagger. create wraps the
 * Provider of the shared TariffsDependencyProvider, newInstance calls the constructor with a
 * resolved value, and get combines the two.
 */
package ru.quararo.tariffs.di.ui.features;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class FeatureTariffChangeCheckDependencyProviderImpl_Factory implements Factory<FeatureTariffChangeCheckDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public FeatureTariffChangeCheckDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static FeatureTariffChangeCheckDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new FeatureTariffChangeCheckDependencyProviderImpl_Factory(dependencyProvider);
  }

  public static FeatureTariffChangeCheckDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new FeatureTariffChangeCheckDependencyProviderImpl(dependencyProvider);
  }

  @Override
  public FeatureTariffChangeCheckDependencyProviderImpl get() {
    // Resolves the Provider on each get call and returns a new impl every time; whether the
    // wrapped TariffsDependencyProvider is shared depends on that Provider.
    return newInstance(dependencyProvider.get());
  }
}
