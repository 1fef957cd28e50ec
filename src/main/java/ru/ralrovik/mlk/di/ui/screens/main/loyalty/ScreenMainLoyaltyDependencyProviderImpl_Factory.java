/*
 * Dagger factory that builds ScreenMainLoyaltyDependencyProviderImpl from a Provider of
 * NavigationController.
 */
package ru.ralrovik.mlk.di.ui.screens.main.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class ScreenMainLoyaltyDependencyProviderImpl_Factory implements Factory<ScreenMainLoyaltyDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public ScreenMainLoyaltyDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ScreenMainLoyaltyDependencyProviderImpl get() {
    // Asks the provider for a controller on each call and constructs a fresh instance. Nothing is
    // cached here, so any reuse of the controller depends on how that provider is scoped.
    return newInstance(controllerProvider.get());
  }

  public static ScreenMainLoyaltyDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new ScreenMainLoyaltyDependencyProviderImpl_Factory(controllerProvider);
  }

  /**
   * Lets a caller that already holds a controller build an instance without going through a
   * Provider.
   */
  public static ScreenMainLoyaltyDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new ScreenMainLoyaltyDependencyProviderImpl(controller);
  }
}
