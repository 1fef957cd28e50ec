/*
 * Builds a new ScreenAuthAutoNavigation on each get call. The AuthDependencyProvider is resolved
 * at that moment, while the ScreenAuthMain and ScreenAuthPincode providers are handed over
 * unresolved, so neither screen is obtained here. create wraps the three providers in a factory.
 * newInstance performs the construction and can be called directly with a ready
 * AuthDependencyProvider.
 */
package ru.quararo.auth.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;

public final class ScreenAuthAutoNavigation_Factory implements Factory<ScreenAuthAutoNavigation> {
  private final Provider<AuthDependencyProvider> authDependencyProvider;

  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  public ScreenAuthAutoNavigation_Factory(Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider) {
    this.authDependencyProvider = authDependencyProvider;
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
  }

  @Override
  public ScreenAuthAutoNavigation get() {
    // No instance is kept here, so any reuse of a navigation object must come from whoever binds
    // this factory.
    return newInstance(authDependencyProvider.get(), screenAuthMainProvider, screenAuthPincodeProvider);
  }

  public static ScreenAuthAutoNavigation_Factory create(
      Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider) {
    return new ScreenAuthAutoNavigation_Factory(authDependencyProvider, screenAuthMainProvider, screenAuthPincodeProvider);
  }

  public static ScreenAuthAutoNavigation newInstance(AuthDependencyProvider authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider) {
    return new ScreenAuthAutoNavigation(authDependencyProvider, screenAuthMainProvider, screenAuthPincodeProvider);
  }
}
