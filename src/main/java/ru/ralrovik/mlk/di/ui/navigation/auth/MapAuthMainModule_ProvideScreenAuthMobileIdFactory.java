/*
 * Builds the mobile ID screen. On each get it first obtains a ScreenAuthMobileId.Navigation from
 * navigationProvider, then passes it to MapAuthMainModule.provideScreenAuthMobileId. This means
 * the navigation provider runs before the screen is made, and neither result is cached.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileId;

public final class MapAuthMainModule_ProvideScreenAuthMobileIdFactory implements Factory<ScreenAuthMobileId> {
  private final MapAuthMainModule module;

  private final Provider<ScreenAuthMobileId.Navigation> navigationProvider;

  public MapAuthMainModule_ProvideScreenAuthMobileIdFactory(MapAuthMainModule module,
      Provider<ScreenAuthMobileId.Navigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthMobileId get() {
    return provideScreenAuthMobileId(module, navigationProvider.get());
  }

  /**
   * Components wire this factory by passing the navigation provider, typically one that itself
   * depends on the controller.
   */
  public static MapAuthMainModule_ProvideScreenAuthMobileIdFactory create(
      MapAuthMainModule module,
      Provider<ScreenAuthMobileId.Navigation> navigationProvider) {
    return new MapAuthMainModule_ProvideScreenAuthMobileIdFactory(module, navigationProvider);
  }

  public static ScreenAuthMobileId provideScreenAuthMobileId(MapAuthMainModule instance,
      ScreenAuthMobileId.Navigation navigation) {
    // Throws NullPointerException if the module returns null, so injection fails at the screen
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthMobileId(navigation));
  }
}
