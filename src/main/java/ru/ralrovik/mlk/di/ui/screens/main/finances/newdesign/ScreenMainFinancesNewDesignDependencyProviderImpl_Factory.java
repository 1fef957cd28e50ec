/*
 * Creates ScreenMainFinancesNewDesignDependencyProviderImpl for a Dagger graph. create wraps a
 * NavigationController provider, and each get call pulls a controller from it and builds a new
 * Impl through newInstance.
 */
package ru.ralrovik.mlk.di.ui.screens.main.finances.newdesign;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenMainFinancesNewDesignDependencyProviderImpl_Factory implements Factory<ScreenMainFinancesNewDesignDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public ScreenMainFinancesNewDesignDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ScreenMainFinancesNewDesignDependencyProviderImpl get() {
    // No caching happens here, and any sharing of the controller comes from the wrapped provider.
    return newInstance(controllerProvider.get());
  }

  public static ScreenMainFinancesNewDesignDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new ScreenMainFinancesNewDesignDependencyProviderImpl_Factory(controllerProvider);
  }

  // Used when the controller is already at hand, so the Provider is skipped.
  public static ScreenMainFinancesNewDesignDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new ScreenMainFinancesNewDesignDependencyProviderImpl(controller);
  }
}
