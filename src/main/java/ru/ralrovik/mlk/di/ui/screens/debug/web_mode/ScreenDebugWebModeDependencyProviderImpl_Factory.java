/*
 * Creates ScreenDebugWebModeDependencyProviderImpl instances. get pulls a controller from the
 * wrapped Provider and passes it to newInstance, so each get call asks the controller provider
 * again and yields a new provider object.
 */
package ru.ralrovik.mlk.di.ui.screens.debug.web_mode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class ScreenDebugWebModeDependencyProviderImpl_Factory implements Factory<ScreenDebugWebModeDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public ScreenDebugWebModeDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static ScreenDebugWebModeDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new ScreenDebugWebModeDependencyProviderImpl_Factory(controllerProvider);
  }

  /**
   * Static path for callers that already hold a controller. No Provider is involved, and each call
   * builds a new instance.
   */
  public static ScreenDebugWebModeDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new ScreenDebugWebModeDependencyProviderImpl(controller);
  }

  @Override
  public ScreenDebugWebModeDependencyProviderImpl get() {
    return newInstance(controllerProvider.get());
  }
}
