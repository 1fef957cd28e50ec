/*
 * Supplies ScreenMultiaccAddDependencyProviderImpl objects, each wrapping a
 * MultiaccDependencyProvider. create stores a provider for that dependency, and get resolves it
 * anew and builds a new instance on every call; newInstance builds one directly from an already
 * resolved dependency.
 */
package ru.quararo.multiacc.di.ui.screens.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.di.MultiaccDependencyProvider;

public final class ScreenMultiaccAddDependencyProviderImpl_Factory implements Factory<ScreenMultiaccAddDependencyProviderImpl> {
  private final Provider<MultiaccDependencyProvider> providerProvider;

  public ScreenMultiaccAddDependencyProviderImpl_Factory(
      Provider<MultiaccDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ScreenMultiaccAddDependencyProviderImpl_Factory create(
      Provider<MultiaccDependencyProvider> providerProvider) {
    return new ScreenMultiaccAddDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenMultiaccAddDependencyProviderImpl newInstance(
      MultiaccDependencyProvider provider) {
    return new ScreenMultiaccAddDependencyProviderImpl(provider);
  }

  /**
   * No instance is kept, so two get calls return two distinct objects.
   */
  @Override
  public ScreenMultiaccAddDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }
}
