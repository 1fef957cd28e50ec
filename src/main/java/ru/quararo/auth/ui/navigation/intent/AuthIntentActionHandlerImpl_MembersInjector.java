/*
 * Sets the screenAuthMainProvider field of an AuthIntentActionHandlerImpl that already exists,
 * rather than passing it at construction. The Provider itself is stored, not a ScreenAuthMain, so
 * the handler decides when to obtain a screen by calling get().
 */
package ru.quararo.auth.ui.navigation.intent;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.ui.screens.ScreenAuthMain;

public final class AuthIntentActionHandlerImpl_MembersInjector implements MembersInjector<AuthIntentActionHandlerImpl> {
  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  public AuthIntentActionHandlerImpl_MembersInjector(
      Provider<ScreenAuthMain> screenAuthMainProvider) {
    this.screenAuthMainProvider = screenAuthMainProvider;
  }

  public static MembersInjector<AuthIntentActionHandlerImpl> create(
      Provider<ScreenAuthMain> screenAuthMainProvider) {
    return new AuthIntentActionHandlerImpl_MembersInjector(screenAuthMainProvider);
  }

  @Override
  public void injectMembers(AuthIntentActionHandlerImpl instance) {
    injectScreenAuthMainProvider(instance, screenAuthMainProvider);
  }

  public static void injectScreenAuthMainProvider(AuthIntentActionHandlerImpl instance,
      Provider<ScreenAuthMain> screenAuthMainProvider) {
    // Direct field write: the field must stay non-private and visible from this package, or this
    // assignment stops compiling.
    instance.screenAuthMainProvider = screenAuthMainProvider;
  }
}
