/*
 * Dagger factory that builds ScreenMainServicesDependencyProviderImpl from a Provider of
 * NavigationController.
 */
package ru.ralrovik.mlk.di.ui.screens.main.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class ScreenMainServicesDependencyProviderImpl_Factory implements Factory<ScreenMainServicesDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public ScreenMainServicesDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ScreenMainServicesDependencyProviderImpl get() {
    // Pulls a controller from the provider on every call and wraps it in a new instance. This
    // class caches nothing, so any sharing of the controller depends on the provider's own
    // scoping.
    return newInstance(controllerProvider.get());
  }

  public static ScreenMainServicesDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new ScreenMainServicesDependencyProviderImpl_Factory(controllerProvider);
  }

  /**
   * Builds an instance directly from a controller the caller already holds, bypassing the
   * Provider.
   */
  public static ScreenMainServicesDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new ScreenMainServicesDependencyProviderImpl(controller);
  }
}
