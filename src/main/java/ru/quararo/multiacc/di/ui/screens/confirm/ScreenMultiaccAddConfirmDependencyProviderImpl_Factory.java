/*
 * Builds ScreenMultiaccAddConfirmDependencyProviderImpl objects for Dagger from a held Provider of
 * MultiaccDependencyProvider. The static create wraps a Provider once, and newInstance constructs
 * directly from an already resolved dependency.
 */
package ru.quararo.multiacc.di.ui.screens.confirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.di.MultiaccDependencyProvider;

public final class ScreenMultiaccAddConfirmDependencyProviderImpl_Factory implements Factory<ScreenMultiaccAddConfirmDependencyProviderImpl> {
  private final Provider<MultiaccDependencyProvider> providerProvider;

  public ScreenMultiaccAddConfirmDependencyProviderImpl_Factory(
      Provider<MultiaccDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenMultiaccAddConfirmDependencyProviderImpl get() {
    // Each call asks the Provider for a value and constructs a new impl, so get() never reuses an
    // earlier result.
    return newInstance(providerProvider.get());
  }

  public static ScreenMultiaccAddConfirmDependencyProviderImpl_Factory create(Provider<MultiaccDependencyProvider> providerProvider) {
    return new ScreenMultiaccAddConfirmDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenMultiaccAddConfirmDependencyProviderImpl newInstance(
      MultiaccDependencyProvider provider) {
    return new ScreenMultiaccAddConfirmDependencyProviderImpl(provider);
  }
}
