/*
 * Builds a new ScreenAuthPincodeNavigation on each get call. The AuthDependencyProvider is
 * resolved immediately, while the ScreenAuthMain and ScreenAuthPincode providers are passed
 * through unresolved, so neither screen is created while the navigation is built. create wraps the
 * providers in a factory, and newInstance runs the constructor with a ready
 * AuthDependencyProvider.
 */
package ru.quararo.auth.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;

public final class ScreenAuthPincodeNavigation_Factory implements Factory<ScreenAuthPincodeNavigation> {
  private final Provider<AuthDependencyProvider> authDependencyProvider;

  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  public ScreenAuthPincodeNavigation_Factory(Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider) {
    this.authDependencyProvider = authDependencyProvider;
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
  }

  @Override
  public ScreenAuthPincodeNavigation get() {
    // Nothing is cached, so two get calls produce two distinct navigation objects that share
    // whatever the providers return.
    return newInstance(authDependencyProvider.get(), screenAuthMainProvider, screenAuthPincodeProvider);
  }

  public static ScreenAuthPincodeNavigation_Factory create(
      Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider) {
    return new ScreenAuthPincodeNavigation_Factory(authDependencyProvider, screenAuthMainProvider, screenAuthPincodeProvider);
  }

  public static ScreenAuthPincodeNavigation newInstance(AuthDependencyProvider authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider) {
    return new ScreenAuthPincodeNavigation(authDependencyProvider, screenAuthMainProvider, screenAuthPincodeProvider);
  }
}
