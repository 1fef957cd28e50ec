/*
 * Creates ScreenServicesCategoryCommonDependencyProviderImpl from a Provider of
 * ServicesDependencyProvider, resolving that Provider once per get() call.
 */
package ru.quararo.services.di.ui.screens.categorycommon;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class ScreenServicesCategoryCommonDependencyProviderImpl_Factory implements Factory<ScreenServicesCategoryCommonDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public ScreenServicesCategoryCommonDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Each get() asks the Provider again and builds a new Impl, so whether Impls share one services
   * provider depends on what that Provider returns.
   */
  @Override
  public ScreenServicesCategoryCommonDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenServicesCategoryCommonDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new ScreenServicesCategoryCommonDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Skips the Provider and wraps the given services provider directly.
   */
  public static ScreenServicesCategoryCommonDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new ScreenServicesCategoryCommonDependencyProviderImpl(provider);
  }
}
