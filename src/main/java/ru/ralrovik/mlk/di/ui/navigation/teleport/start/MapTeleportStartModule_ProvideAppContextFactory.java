/*
 * Wraps the module's provideAppContext in a Factory for Context. The constructor and create only
 * store the module and a controller provider, so nothing is resolved until get, which fetches a
 * controller and passes it with the stored module to the static helper. That helper calls the
 * module method and rejects a null result.
 */
package ru.ralrovik.mlk.di.ui.navigation.teleport.start;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapTeleportStartModule_ProvideAppContextFactory implements Factory<Context> {
  private final MapTeleportStartModule module;

  private final Provider<NavigationController> controllerProvider;

  public MapTeleportStartModule_ProvideAppContextFactory(MapTeleportStartModule module,
      Provider<NavigationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  // Each call asks controllerProvider again and calls the module again; nothing is cached between
  // calls.
  @Override
  public Context get() {
    return provideAppContext(module, controllerProvider.get());
  }

  public static MapTeleportStartModule_ProvideAppContextFactory create(MapTeleportStartModule module,
      Provider<NavigationController> controllerProvider) {
    return new MapTeleportStartModule_ProvideAppContextFactory(module, controllerProvider);
  }

  // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
  // Context.
  public static Context provideAppContext(MapTeleportStartModule instance,
      NavigationController controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(controller));
  }
}
