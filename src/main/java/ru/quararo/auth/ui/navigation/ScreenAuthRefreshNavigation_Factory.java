/*
 * Builds a new ScreenAuthRefreshNavigation on each get call. The AuthDependencyProvider is
 * resolved immediately, and the ScreenAuthMain and ScreenAuthPincode providers are passed through
 * unresolved, so no screen is obtained while the navigation is built. create wraps the providers
 * in a factory, and newInstance runs the constructor with a resolved AuthDependencyProvider.
 */
package ru.quararo.auth.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;

public final class ScreenAuthRefreshNavigation_Factory implements Factory<ScreenAuthRefreshNavigation> {
  private final Provider<AuthDependencyProvider> authDependencyProvider;

  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  public ScreenAuthRefreshNavigation_Factory(Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider) {
    this.authDependencyProvider = authDependencyProvider;
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
  }

  @Override
  public ScreenAuthRefreshNavigation get() {
    // Each call constructs a separate navigation object; any reuse across calls must come from how
    // this factory is bound.
    return newInstance(authDependencyProvider.get(), screenAuthMainProvider, screenAuthPincodeProvider);
  }

  public static ScreenAuthRefreshNavigation_Factory create(
      Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider) {
    return new ScreenAuthRefreshNavigation_Factory(authDependencyProvider, screenAuthMainProvider, screenAuthPincodeProvider);
  }

  public static ScreenAuthRefreshNavigation newInstance(AuthDependencyProvider authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider) {
    return new ScreenAuthRefreshNavigation(authDependencyProvider, screenAuthMainProvider, screenAuthPincodeProvider);
  }
}
