/*
 * Creates ScreenAuthOtpCaptchaDependencyProviderImpl instances from an AuthDependencyProvider
 * supplied through a Provider.
 */
package ru.quararo.auth.di.ui.screens.captcha;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;

public final class ScreenAuthOtpCaptchaDependencyProviderImpl_Factory implements Factory<ScreenAuthOtpCaptchaDependencyProviderImpl> {
  private final Provider<AuthDependencyProvider> providerProvider;

  public ScreenAuthOtpCaptchaDependencyProviderImpl_Factory(
      Provider<AuthDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenAuthOtpCaptchaDependencyProviderImpl get() {
    // Asks the provider again on each call, so every get() builds a new instance around its
    // current result.
    return newInstance(providerProvider.get());
  }

  public static ScreenAuthOtpCaptchaDependencyProviderImpl_Factory create(
      Provider<AuthDependencyProvider> providerProvider) {
    return new ScreenAuthOtpCaptchaDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Builds the instance directly from an already resolved AuthDependencyProvider.
   */
  public static ScreenAuthOtpCaptchaDependencyProviderImpl newInstance(
      AuthDependencyProvider provider) {
    return new ScreenAuthOtpCaptchaDependencyProviderImpl(provider);
  }
}
