/*
 * Dagger factory for FeatureRouterImpl. create wraps a NavigationController provider in a factory,
 * and get passes that provider's controller to newInstance, which calls the constructor.
 */
package ru.ralrovik.mlk.ui.navigation.features;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class FeatureRouterImpl_Factory implements Factory<FeatureRouterImpl> {
  private final Provider<NavigationController> controllerProvider;

  public FeatureRouterImpl_Factory(Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public FeatureRouterImpl get() {
    // The provider is read on every call, so each get returns a new router bound to whatever
    // controller the provider supplies at that moment.
    return newInstance(controllerProvider.get());
  }

  public static FeatureRouterImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new FeatureRouterImpl_Factory(controllerProvider);
  }

  public static FeatureRouterImpl newInstance(NavigationController controller) {
    return new FeatureRouterImpl(controller);
  }
}
