/*
 * Factory that yields the application Context by calling MapTeleportInfoModule.provideAppContext
 * with a controller taken from its provider. create and the constructor only store the module and
 * the controller provider, and get() resolves the controller on each call and delegates to the
 * static method.
 */
package ru.ralrovik.mlk.di.ui.navigation.teleport.info;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class MapTeleportInfoModule_ProvideAppContextFactory implements Factory<Context> {
  private final MapTeleportInfoModule module;

  private final Provider<NavigationController> controllerProvider;

  public MapTeleportInfoModule_ProvideAppContextFactory(MapTeleportInfoModule module,
      Provider<NavigationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  public static MapTeleportInfoModule_ProvideAppContextFactory create(MapTeleportInfoModule module,
      Provider<NavigationController> controllerProvider) {
    return new MapTeleportInfoModule_ProvideAppContextFactory(module, controllerProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static Context provideAppContext(MapTeleportInfoModule instance,
      NavigationController controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(controller));
  }

  /**
   * Fetches the controller again on every call, so the Context comes from whatever the provider
   * currently yields.
   */
  @Override
  public Context get() {
    return provideAppContext(module, controllerProvider.get());
  }
}
