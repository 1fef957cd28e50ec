/*
 * Factory for ScreenAppGuideDependencyProviderImpl: get() asks controllerProvider for a controller
 * on each call and wraps it in a new implementation, while newInstance builds one from a
 * controller the caller already holds. Nothing is cached between calls.
 */
package ru.ralrovik.mlk.di.ui.screens.app_guides;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class ScreenAppGuideDependencyProviderImpl_Factory implements Factory<ScreenAppGuideDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public ScreenAppGuideDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ScreenAppGuideDependencyProviderImpl get() {
    return newInstance(controllerProvider.get());
  }

  public static ScreenAppGuideDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new ScreenAppGuideDependencyProviderImpl_Factory(controllerProvider);
  }

  public static ScreenAppGuideDependencyProviderImpl newInstance(NavigationController controller) {
    return new ScreenAppGuideDependencyProviderImpl(controller);
  }
}
