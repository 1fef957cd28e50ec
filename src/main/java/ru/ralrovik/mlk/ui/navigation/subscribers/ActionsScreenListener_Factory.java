/*
 * Dagger factory for ActionsScreenListener. get() asks the provider for a controller each time, so
 * every call makes a new listener that registers itself with that controller.
 */
package ru.ralrovik.mlk.ui.navigation.subscribers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class ActionsScreenListener_Factory implements Factory<ActionsScreenListener> {
  private final Provider<NavigationController> controllerProvider;

  public ActionsScreenListener_Factory(Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ActionsScreenListener get() {
    return newInstance(controllerProvider.get());
  }

  public static ActionsScreenListener_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new ActionsScreenListener_Factory(controllerProvider);
  }

  /**
   * Static path for callers that already hold a controller.
   */
  public static ActionsScreenListener newInstance(NavigationController controller) {
    return new ActionsScreenListener(controller);
  }
}
