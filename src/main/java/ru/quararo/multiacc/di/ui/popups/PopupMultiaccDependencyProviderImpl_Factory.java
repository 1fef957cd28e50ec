/*
 * Creates PopupMultiaccDependencyProviderImpl instances around a MultiaccDependencyProvider. get()
 * pulls a value from the wrapped Provider and builds a new impl each time, with no caching.
 * create() wraps a Provider, while newInstance() takes an already resolved provider.
 */
package ru.quararo.multiacc.di.ui.popups;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.di.MultiaccDependencyProvider;

public final class PopupMultiaccDependencyProviderImpl_Factory implements Factory<PopupMultiaccDependencyProviderImpl> {
  private final Provider<MultiaccDependencyProvider> providerProvider;

  public PopupMultiaccDependencyProviderImpl_Factory(
      Provider<MultiaccDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public PopupMultiaccDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static PopupMultiaccDependencyProviderImpl_Factory create(
      Provider<MultiaccDependencyProvider> providerProvider) {
    return new PopupMultiaccDependencyProviderImpl_Factory(providerProvider);
  }

  public static PopupMultiaccDependencyProviderImpl newInstance(
      MultiaccDependencyProvider provider) {
    return new PopupMultiaccDependencyProviderImpl(provider);
  }
}
