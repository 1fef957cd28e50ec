/*
 * Creates AuthIntentActionHandlerImpl in two steps. It first constructs the handler with a
 * resolved AuthDependencyProvider, then uses the members injector to set the ScreenAuthMain
 * provider on the new instance.
 */
package ru.quararo.auth.ui.navigation.intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthMain;

public final class AuthIntentActionHandlerImpl_Factory implements Factory<AuthIntentActionHandlerImpl> {
  private final Provider<AuthDependencyProvider> dependencyProvider;

  private final Provider<ScreenAuthMain> screenMainProvider;

  public AuthIntentActionHandlerImpl_Factory(Provider<AuthDependencyProvider> dependencyProvider,
      Provider<ScreenAuthMain> screenMainProvider) {
    this.dependencyProvider = dependencyProvider;
    this.screenMainProvider = screenMainProvider;
  }

  @Override
  public AuthIntentActionHandlerImpl get() {
    // The screen provider is not a constructor argument. It is set only after construction, so the
    // step order must stay construct-then-inject.
    AuthIntentActionHandlerImpl instance = newInstance(dependencyProvider.get());
    AuthIntentActionHandlerImpl_MembersInjector.injectScreenAuthMainProvider(instance, screenMainProvider);
    return instance;
  }

  public static AuthIntentActionHandlerImpl_Factory create(
      Provider<AuthDependencyProvider> dependencyProvider,
      Provider<ScreenAuthMain> screenMainProvider) {
    return new AuthIntentActionHandlerImpl_Factory(dependencyProvider, screenMainProvider);
  }

  /**
   * This only constructs the handler. A caller using it directly gets an instance without the
   * ScreenAuthMain provider until it injects that provider itself.
   */
  public static AuthIntentActionHandlerImpl newInstance(AuthDependencyProvider dependencyProvider) {
    return new AuthIntentActionHandlerImpl(dependencyProvider);
  }
}
