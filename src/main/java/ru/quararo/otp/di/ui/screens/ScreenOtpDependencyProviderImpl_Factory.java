/*
 * Builds ScreenOtpDependencyProviderImpl for an injection graph: the instance form resolves the
 * OtpDependencyProvider through its Provider on each get, while newInstance takes an already
 * resolved value.
 */
package ru.quararo.otp.di.ui.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.otp.di.OtpDependencyProvider;

public final class ScreenOtpDependencyProviderImpl_Factory implements Factory<ScreenOtpDependencyProviderImpl> {
  private final Provider<OtpDependencyProvider> dependencyProvider;

  public ScreenOtpDependencyProviderImpl_Factory(Provider<OtpDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScreenOtpDependencyProviderImpl get() {
    // Each call asks the Provider anew and returns a new adapter; no instance is kept here.
    return newInstance(dependencyProvider.get());
  }

  public static ScreenOtpDependencyProviderImpl_Factory create(
      Provider<OtpDependencyProvider> dependencyProvider) {
    return new ScreenOtpDependencyProviderImpl_Factory(dependencyProvider);
  }

  public static ScreenOtpDependencyProviderImpl newInstance(OtpDependencyProvider dependencyProvider) {
    return new ScreenOtpDependencyProviderImpl(dependencyProvider);
  }
}
