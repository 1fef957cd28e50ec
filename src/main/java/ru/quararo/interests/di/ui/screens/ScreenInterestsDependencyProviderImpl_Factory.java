/*
 * Creates ScreenInterestsDependencyProviderImpl instances for Dagger: get pulls an
 * InterestsDependencyProvider from the wrapped Provider on every call and passes it to
 * newInstance, which calls the injected constructor.
 */
package ru.quararo.interests.di.ui.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.interests.di.InterestsDependencyProvider;

public final class ScreenInterestsDependencyProviderImpl_Factory implements Factory<ScreenInterestsDependencyProviderImpl> {
  private final Provider<InterestsDependencyProvider> providerProvider;

  public ScreenInterestsDependencyProviderImpl_Factory(
      Provider<InterestsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenInterestsDependencyProviderImpl get() {
    // No caching here, so each get yields a new instance; any scoping has to come from the caller.
    return newInstance(providerProvider.get());
  }

  public static ScreenInterestsDependencyProviderImpl_Factory create(
      Provider<InterestsDependencyProvider> providerProvider) {
    return new ScreenInterestsDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenInterestsDependencyProviderImpl newInstance(
      InterestsDependencyProvider provider) {
    return new ScreenInterestsDependencyProviderImpl(provider);
  }
}
