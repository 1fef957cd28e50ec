/*
 * Creates ScreenMainFinancesDependencyProviderImpl for a Dagger graph. create wraps a Provider of
 * NavigationController, and get asks that provider afresh and passes the controller to
 * newInstance, so the factory keeps no instance between calls.
 */
package ru.ralrovik.mlk.di.ui.screens.main.finances;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenMainFinancesDependencyProviderImpl_Factory implements Factory<ScreenMainFinancesDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public ScreenMainFinancesDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ScreenMainFinancesDependencyProviderImpl get() {
    // Whether the controller is shared depends on the wrapped provider, since this factory adds no
    // caching.
    return newInstance(controllerProvider.get());
  }

  public static ScreenMainFinancesDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new ScreenMainFinancesDependencyProviderImpl_Factory(controllerProvider);
  }

  // Lets a component build the Impl directly when it already holds a controller, skipping the
  // Provider.
  public static ScreenMainFinancesDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new ScreenMainFinancesDependencyProviderImpl(controller);
  }
}
