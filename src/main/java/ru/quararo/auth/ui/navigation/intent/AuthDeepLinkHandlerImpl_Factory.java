/*
 * Builds AuthDeepLinkHandlerImpl objects for the Dagger graph. get() resolves the stored
 * AuthDependencyProvider Provider on every call and passes the result to newInstance, which only
 * calls the constructor. create wraps a Provider into this factory.
 */
package ru.quararo.auth.ui.navigation.intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;

public final class AuthDeepLinkHandlerImpl_Factory implements Factory<AuthDeepLinkHandlerImpl> {
  private final Provider<AuthDependencyProvider> dependencyProvider;

  public AuthDeepLinkHandlerImpl_Factory(Provider<AuthDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AuthDeepLinkHandlerImpl get() {
    return newInstance(dependencyProvider.get());
  }

  public static AuthDeepLinkHandlerImpl_Factory create(
      Provider<AuthDependencyProvider> dependencyProvider) {
    return new AuthDeepLinkHandlerImpl_Factory(dependencyProvider);
  }

  /**
   * Static so a component can build a handler from an already resolved dependency without holding
   * a factory instance.
   */
  public static AuthDeepLinkHandlerImpl newInstance(AuthDependencyProvider dependencyProvider) {
    return new AuthDeepLinkHandlerImpl(dependencyProvider);
  }
}
