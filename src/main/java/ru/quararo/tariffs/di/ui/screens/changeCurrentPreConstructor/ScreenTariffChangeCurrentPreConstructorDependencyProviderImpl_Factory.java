/*
 * Builds the dependency adapter for Dagger from a Provider of TariffsDependencyProvider. Each get
 * resolves that provider again and makes a new adapter, so nothing is cached here.
 */
package ru.quararo.tariffs.di.ui.screens.changeCurrentPreConstructor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl_Factory implements Factory<ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl> {
  /**
   * Held as a Provider so the TariffsDependencyProvider is not resolved until get runs.
   */
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl get() {
    return newInstance(dependencyProvider.get());
  }

  public static ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl_Factory(dependencyProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependency, skipping the Provider
   * indirection.
   */
  public static ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl(dependencyProvider);
  }
}
