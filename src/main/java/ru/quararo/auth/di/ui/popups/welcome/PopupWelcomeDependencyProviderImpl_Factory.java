/*
 * Builds a PopupWelcomeDependencyProviderImpl from an AuthDependencyProvider supplied through a
 * Provider, either lazily via get() or directly via the static newInstance.
 */
package ru.quararo.auth.di.ui.popups.welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;

public final class PopupWelcomeDependencyProviderImpl_Factory implements Factory<PopupWelcomeDependencyProviderImpl> {
  private final Provider<AuthDependencyProvider> providerProvider;

  public PopupWelcomeDependencyProviderImpl_Factory(Provider<AuthDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public PopupWelcomeDependencyProviderImpl get() {
    // Fetches the dependency provider anew on each call and returns a new instance every time,
    // with no caching.
    return newInstance(providerProvider.get());
  }

  public static PopupWelcomeDependencyProviderImpl_Factory create(
      Provider<AuthDependencyProvider> providerProvider) {
    return new PopupWelcomeDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Lets callers that already hold the dependency provider skip the Provider wrapper.
   */
  public static PopupWelcomeDependencyProviderImpl newInstance(AuthDependencyProvider provider) {
    return new PopupWelcomeDependencyProviderImpl(provider);
  }
}
