/*
 * Dagger factory that builds ScreenMainMobileDependencyProviderImpl from a Provider of
 * NavigationController.
 */
package ru.ralrovik.mlk.di.ui.screens.main.mobile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class ScreenMainMobileDependencyProviderImpl_Factory implements Factory<ScreenMainMobileDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public ScreenMainMobileDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ScreenMainMobileDependencyProviderImpl get() {
    // Pulls a controller from the provider on every call and wraps it in a new instance. This
    // class caches nothing, so sharing depends on the provider's own scoping.
    return newInstance(controllerProvider.get());
  }

  public static ScreenMainMobileDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new ScreenMainMobileDependencyProviderImpl_Factory(controllerProvider);
  }

  /**
   * Builds an instance directly from a controller already in hand, bypassing the Provider.
   */
  public static ScreenMainMobileDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new ScreenMainMobileDependencyProviderImpl(controller);
  }
}
