/*
 * Creates ModalReauthDependencyProviderImpl from an AuthDependencyProvider, either through a
 * Provider whose get() builds a new instance on every call, or directly through newInstance.
 */
package ru.quararo.auth.di.ui.modals.reauth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;

public final class ModalReauthDependencyProviderImpl_Factory implements Factory<ModalReauthDependencyProviderImpl> {
  private final Provider<AuthDependencyProvider> providerProvider;

  public ModalReauthDependencyProviderImpl_Factory(
      Provider<AuthDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ModalReauthDependencyProviderImpl get() {
    // Calls providerProvider.get() on each call, so every instance may wrap a different
    // AuthDependencyProvider.
    return newInstance(providerProvider.get());
  }

  public static ModalReauthDependencyProviderImpl_Factory create(
      Provider<AuthDependencyProvider> providerProvider) {
    return new ModalReauthDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Passes the argument straight to the constructor without a null check.
   */
  public static ModalReauthDependencyProviderImpl newInstance(AuthDependencyProvider provider) {
    return new ModalReauthDependencyProviderImpl(provider);
  }
}
