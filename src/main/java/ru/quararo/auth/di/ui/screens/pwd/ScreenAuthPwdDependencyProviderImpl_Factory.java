/*
 * Makes a ScreenAuthPwdDependencyProviderImpl from an AuthDependencyProvider, either directly
 * through newInstance or through get() on a wrapped Provider built by create.
 */
package ru.quararo.auth.di.ui.screens.pwd;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;

public final class ScreenAuthPwdDependencyProviderImpl_Factory implements Factory<ScreenAuthPwdDependencyProviderImpl> {
  private final Provider<AuthDependencyProvider> providerProvider;

  public ScreenAuthPwdDependencyProviderImpl_Factory(
      Provider<AuthDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenAuthPwdDependencyProviderImpl get() {
    // Reads the wrapped provider on every call and returns a new instance each time, with no
    // caching.
    return newInstance(providerProvider.get());
  }

  public static ScreenAuthPwdDependencyProviderImpl_Factory create(
      Provider<AuthDependencyProvider> providerProvider) {
    return new ScreenAuthPwdDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenAuthPwdDependencyProviderImpl newInstance(AuthDependencyProvider provider) {
    return new ScreenAuthPwdDependencyProviderImpl(provider);
  }
}
