/*
 * Factory for ScreenFamilyBaseDependencyProviderImpl. get() takes a NavigationController from the
 * stored provider and passes it to newInstance, so each get() returns a new impl. newInstance
 * builds one directly from a controller the caller already holds.
 */
package ru.ralrovik.mlk.di.ui.screens.family;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class ScreenFamilyBaseDependencyProviderImpl_Factory implements Factory<ScreenFamilyBaseDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public ScreenFamilyBaseDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static ScreenFamilyBaseDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new ScreenFamilyBaseDependencyProviderImpl_Factory(controllerProvider);
  }

  public static ScreenFamilyBaseDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new ScreenFamilyBaseDependencyProviderImpl(controller);
  }

  @Override
  public ScreenFamilyBaseDependencyProviderImpl get() {
    // A new provider impl is built on every call. Whether they share a controller depends only on
    // what controllerProvider returns.
    return newInstance(controllerProvider.get());
  }
}
