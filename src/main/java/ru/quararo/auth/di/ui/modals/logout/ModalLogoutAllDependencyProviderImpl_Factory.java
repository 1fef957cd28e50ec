/*
 * Creates ModalLogoutAllDependencyProviderImpl objects from an AuthDependencyProvider, which is
 * obtained through a Provider.
 */
package ru.quararo.auth.di.ui.modals.logout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;

public final class ModalLogoutAllDependencyProviderImpl_Factory implements Factory<ModalLogoutAllDependencyProviderImpl> {
  private final Provider<AuthDependencyProvider> providerProvider;

  public ModalLogoutAllDependencyProviderImpl_Factory(
      Provider<AuthDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ModalLogoutAllDependencyProviderImpl get() {
    // Calls the provider's get on every request, so each result is a new instance wrapping
    // whatever AuthDependencyProvider that get returns.
    return newInstance(providerProvider.get());
  }

  public static ModalLogoutAllDependencyProviderImpl_Factory create(
      Provider<AuthDependencyProvider> providerProvider) {
    return new ModalLogoutAllDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Constructs directly from a ready AuthDependencyProvider, without going through a Provider.
   */
  public static ModalLogoutAllDependencyProviderImpl newInstance(
      AuthDependencyProvider provider) {
    return new ModalLogoutAllDependencyProviderImpl(provider);
  }
}
