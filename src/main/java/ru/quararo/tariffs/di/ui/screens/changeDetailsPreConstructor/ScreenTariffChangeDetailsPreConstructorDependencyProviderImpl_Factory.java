/*
 * Factory for the forwarding dependency provider. get() pulls a TariffsDependencyProvider from the
 * supplied Provider and wraps it with no scoping, so each get() yields a new instance.
 */
package ru.quararo.tariffs.di.ui.screens.changeDetailsPreConstructor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl_Factory implements Factory<ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl get() {
    // No memoization: two calls give two distinct objects, each built over whatever the Provider
    // returns at that moment.
    return newInstance(dependencyProvider.get());
  }

  public static ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl_Factory(dependencyProvider);
  }

  /**
   * Builds directly from an already obtained TariffsDependencyProvider, bypassing the Provider.
   */
  public static ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl(dependencyProvider);
  }
}
