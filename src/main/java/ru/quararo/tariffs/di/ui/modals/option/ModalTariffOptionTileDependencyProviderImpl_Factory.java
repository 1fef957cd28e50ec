/*
 * Produces ModalTariffOptionTileDependencyProviderImpl instances for Dagger from a Provider of the
 * shared tariffs dependencies.
 */
package ru.quararo.tariffs.di.ui.modals.option;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ModalTariffOptionTileDependencyProviderImpl_Factory implements Factory<ModalTariffOptionTileDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  public ModalTariffOptionTileDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ModalTariffOptionTileDependencyProviderImpl get() {
    // Every get() resolves the shared provider again and returns a new impl; nothing is kept
    // between calls.
    return newInstance(dependencyProvider.get());
  }

  /**
   * Stores the Provider without invoking it, deferring resolution to get().
   */
  public static ModalTariffOptionTileDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider) {
    return new ModalTariffOptionTileDependencyProviderImpl_Factory(dependencyProvider);
  }

  /**
   * Direct construction for callers that already hold a resolved TariffsDependencyProvider.
   */
  public static ModalTariffOptionTileDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider) {
    return new ModalTariffOptionTileDependencyProviderImpl(dependencyProvider);
  }
}
