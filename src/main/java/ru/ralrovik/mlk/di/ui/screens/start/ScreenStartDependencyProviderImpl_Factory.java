/*
 * Lets Dagger create ScreenStartDependencyProviderImpl. get pulls a controller from the stored
 * Provider and passes it to newInstance, so each get call yields a new instance.
 */
package ru.ralrovik.mlk.di.ui.screens.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class ScreenStartDependencyProviderImpl_Factory implements Factory<ScreenStartDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public ScreenStartDependencyProviderImpl_Factory(Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ScreenStartDependencyProviderImpl get() {
    // The Provider is queried here rather than at construction, so each instance gets whatever
    // controller the Provider supplies at the moment get is called.
    return newInstance(controllerProvider.get());
  }

  public static ScreenStartDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new ScreenStartDependencyProviderImpl_Factory(controllerProvider);
  }

  public static ScreenStartDependencyProviderImpl newInstance(NavigationController controller) {
    return new ScreenStartDependencyProviderImpl(controller);
  }
}
