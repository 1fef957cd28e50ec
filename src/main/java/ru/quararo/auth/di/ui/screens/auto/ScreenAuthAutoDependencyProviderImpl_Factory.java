/*
 * Creates ScreenAuthAutoDependencyProviderImpl objects from an AuthDependencyProvider and a
 * PopupWelcomeDependencyProvider. get() resolves both stored providers and passes them to
 * newInstance, which calls the constructor. Nothing is cached, so each get() yields a new object.
 */
package ru.quararo.auth.di.ui.screens.auto;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProvider;

public final class ScreenAuthAutoDependencyProviderImpl_Factory implements Factory<ScreenAuthAutoDependencyProviderImpl> {
  private final Provider<AuthDependencyProvider> authDependencyProvider;

  private final Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider;

  public ScreenAuthAutoDependencyProviderImpl_Factory(
      Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider) {
    this.authDependencyProvider = authDependencyProvider;
    this.welcomeDependencyProvider = welcomeDependencyProvider;
  }

  @Override
  public ScreenAuthAutoDependencyProviderImpl get() {
    return newInstance(authDependencyProvider.get(), welcomeDependencyProvider.get());
  }

  public static ScreenAuthAutoDependencyProviderImpl_Factory create(
      Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<PopupWelcomeDependencyProvider> welcomeDependencyProvider) {
    return new ScreenAuthAutoDependencyProviderImpl_Factory(authDependencyProvider, welcomeDependencyProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no Provider indirection;
   * it performs no null checks of its own.
   */
  public static ScreenAuthAutoDependencyProviderImpl newInstance(
      AuthDependencyProvider authDependencyProvider,
      PopupWelcomeDependencyProvider welcomeDependencyProvider) {
    return new ScreenAuthAutoDependencyProviderImpl(authDependencyProvider, welcomeDependencyProvider);
  }
}
