/*
 * Builds the navigation object for the mobile ID screen. On each get it fetches the
 * NavigationController from ncProvider and passes it to MapAuthMainModule.provideMapAuthMobileId.
 * It keeps nothing between calls, so each call returns whatever the module builds anew.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileId;

public final class MapAuthMainModule_ProvideMapAuthMobileIdFactory implements Factory<ScreenAuthMobileId.Navigation> {
  private final MapAuthMainModule module;

  private final Provider<NavigationController> ncProvider;

  public MapAuthMainModule_ProvideMapAuthMobileIdFactory(MapAuthMainModule module,
      Provider<NavigationController> ncProvider) {
    this.module = module;
    this.ncProvider = ncProvider;
  }

  @Override
  public ScreenAuthMobileId.Navigation get() {
    return provideMapAuthMobileId(module, ncProvider.get());
  }

  /**
   * This is the entry point a component uses to wire the factory. The module and provider are
   * stored as given, and this factory performs no null check on them.
   */
  public static MapAuthMainModule_ProvideMapAuthMobileIdFactory create(MapAuthMainModule module,
      Provider<NavigationController> ncProvider) {
    return new MapAuthMainModule_ProvideMapAuthMobileIdFactory(module, ncProvider);
  }

  public static ScreenAuthMobileId.Navigation provideMapAuthMobileId(MapAuthMainModule instance,
      NavigationController nc) {
    // Throws NullPointerException if the module returns null, which stops injection at this
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideMapAuthMobileId(nc));
  }
}
