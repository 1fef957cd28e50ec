/*
 * Builds ScreenAuthPincodeDependencyProviderImpl objects from a Provider of
 * AuthDependencyProvider, which is only read when get() runs.
 */
package ru.quararo.auth.di.ui.screens.pincode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;

public final class ScreenAuthPincodeDependencyProviderImpl_Factory implements Factory<ScreenAuthPincodeDependencyProviderImpl> {
  private final Provider<AuthDependencyProvider> providerProvider;

  public ScreenAuthPincodeDependencyProviderImpl_Factory(Provider<AuthDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenAuthPincodeDependencyProviderImpl get() {
    // Neither the AuthDependencyProvider nor the result is cached, so each call builds a new
    // instance.
    return newInstance(providerProvider.get());
  }

  public static ScreenAuthPincodeDependencyProviderImpl_Factory create(
      Provider<AuthDependencyProvider> providerProvider) {
    return new ScreenAuthPincodeDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Lets callers construct directly from an AuthDependencyProvider they already hold, without a
   * Provider.
   */
  public static ScreenAuthPincodeDependencyProviderImpl newInstance(AuthDependencyProvider provider) {
    return new ScreenAuthPincodeDependencyProviderImpl(provider);
  }
}
