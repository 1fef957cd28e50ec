/*
 * Creates ModalTariffExtraTileDependencyProviderImpl instances for Dagger from a Provider of the
 * shared tariffs dependencies.
 */
package ru.quararo.tariffs.di.ui.modals.extra;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ModalTariffExtraTileDependencyProviderImpl_Factory implements Factory<ModalTariffExtraTileDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public ModalTariffExtraTileDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ModalTariffExtraTileDependencyProviderImpl get() {
    // Resolves the shared provider afresh and builds a new impl on every get(); this factory
    // caches nothing.
    return newInstance(dependencyProvider.get());
  }

  /**
   * Only stores the Provider without calling it, so nothing is resolved until get().
   */
  public static ModalTariffExtraTileDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new ModalTariffExtraTileDependencyProviderImpl_Factory(dependencyProvider);
  }

  /**
   * Constructs directly from an already resolved value, for callers that hold the dependency
   * itself rather than a Provider of it.
   */
  public static ModalTariffExtraTileDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new ModalTariffExtraTileDependencyProviderImpl(dependencyProvider);
  }
}
