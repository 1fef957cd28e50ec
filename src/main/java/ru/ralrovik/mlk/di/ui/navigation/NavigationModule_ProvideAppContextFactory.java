/*
 * Adapts NavigationModule.provideAppContext to Dagger's Factory interface. get() fetches a
 * controller from the supplied provider and passes it, with the module, to the static helper. The
 * helper throws NullPointerException if the module returns null.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class NavigationModule_ProvideAppContextFactory implements Factory<Context> {
  private final NavigationModule module;

  private final Provider<NavigationController> controllerProvider;

  public NavigationModule_ProvideAppContextFactory(NavigationModule module,
      Provider<NavigationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Context get() {
    // Each get() asks controllerProvider again, so the same controller is reused only if that
    // provider caches it.
    return provideAppContext(module, controllerProvider.get());
  }

  public static NavigationModule_ProvideAppContextFactory create(NavigationModule module,
      Provider<NavigationController> controllerProvider) {
    return new NavigationModule_ProvideAppContextFactory(module, controllerProvider);
  }

  /**
   * The static form serves callers that already hold a controller and do not need a Factory
   * object.
   */
  public static Context provideAppContext(NavigationModule instance,
      NavigationController navigationController) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(navigationController));
  }
}
