/*
 * Dagger factory producing ScreenMultiaccNumbersDependencyProviderImpl from a
 * MultiaccDependencyProvider; get() reads the Provider on every call and returns a new wrapper
 * each time, with no caching.
 */
package ru.quararo.multiacc.di.ui.screens.numbers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.di.MultiaccDependencyProvider;

public final class ScreenMultiaccNumbersDependencyProviderImpl_Factory implements Factory<ScreenMultiaccNumbersDependencyProviderImpl> {
  private final Provider<MultiaccDependencyProvider> providerProvider;

  public ScreenMultiaccNumbersDependencyProviderImpl_Factory(
      Provider<MultiaccDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenMultiaccNumbersDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenMultiaccNumbersDependencyProviderImpl_Factory create(
      Provider<MultiaccDependencyProvider> providerProvider) {
    return new ScreenMultiaccNumbersDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Static path for callers that already hold the MultiaccDependencyProvider and need no Provider
   * indirection.
   */
  public static ScreenMultiaccNumbersDependencyProviderImpl newInstance(
      MultiaccDependencyProvider provider) {
    return new ScreenMultiaccNumbersDependencyProviderImpl(provider);
  }
}
