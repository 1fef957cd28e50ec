/*
 * Dagger factory for ScreenAuthOtpDependencyProviderImpl, whose only input is an
 * AuthDependencyProvider. get() resolves that provider and constructs a new object on every call.
 * create() only stores the provider, and newInstance() builds directly from an instance the caller
 * already has.
 */
package ru.quararo.auth.di.ui.screens.otp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;

public final class ScreenAuthOtpDependencyProviderImpl_Factory implements Factory<ScreenAuthOtpDependencyProviderImpl> {
  private final Provider<AuthDependencyProvider> authDependencyProvider;

  public ScreenAuthOtpDependencyProviderImpl_Factory(
      Provider<AuthDependencyProvider> authDependencyProvider) {
    this.authDependencyProvider = authDependencyProvider;
  }

  @Override
  public ScreenAuthOtpDependencyProviderImpl get() {
    return newInstance(authDependencyProvider.get());
  }

  public static ScreenAuthOtpDependencyProviderImpl_Factory create(
      Provider<AuthDependencyProvider> authDependencyProvider) {
    return new ScreenAuthOtpDependencyProviderImpl_Factory(authDependencyProvider);
  }

  /**
   * Both get() and direct callers go through here, so the constructor call lives in one place.
   */
  public static ScreenAuthOtpDependencyProviderImpl newInstance(
      AuthDependencyProvider authDependencyProvider) {
    return new ScreenAuthOtpDependencyProviderImpl(authDependencyProvider);
  }
}
