/*
 * Wraps MapLogoutModule's context method as a provider: each get fetches the controller, calls the
 * module and rejects a null result.
 */
package ru.ralrovik.mlk.di.ui.navigation.common.logout;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class MapLogoutModule_ProvideAppContextFactory implements Factory<Context> {
  private final MapLogoutModule module;

  private final Provider<NavigationController> controllerProvider;

  public MapLogoutModule_ProvideAppContextFactory(MapLogoutModule module,
      Provider<NavigationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static MapLogoutModule_ProvideAppContextFactory create(MapLogoutModule module,
      Provider<NavigationController> controllerProvider) {
    return new MapLogoutModule_ProvideAppContextFactory(module, controllerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static Context provideAppContext(MapLogoutModule instance, NavigationController controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(controller));
  }

  @Override
  public Context get() {
    // Reads the controller from its provider on every call, so the context comes from whichever
    // activity the controller holds at that moment.
    return provideAppContext(module, controllerProvider.get());
  }
}
