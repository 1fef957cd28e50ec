/*
 * Factory that builds ScreenAuthMobileId.Navigation values by passing the NavigationController
 * from ncProvider to MapAuthMobileIdOtpModule.provideMapAuthMobileId, which wraps it in a
 * MapAuthMobileId. get reaches the module only through the static provideMapAuthMobileId, which
 * direct callers can also use.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileId;

public final class MapAuthMobileIdOtpModule_ProvideMapAuthMobileIdFactory implements Factory<ScreenAuthMobileId.Navigation> {
  private final MapAuthMobileIdOtpModule module;

  private final Provider<NavigationController> ncProvider;

  public MapAuthMobileIdOtpModule_ProvideMapAuthMobileIdFactory(MapAuthMobileIdOtpModule module,
      Provider<NavigationController> ncProvider) {
    this.module = module;
    this.ncProvider = ncProvider;
  }

  @Override
  public ScreenAuthMobileId.Navigation get() {
    return provideMapAuthMobileId(module, ncProvider.get());
  }

  public static MapAuthMobileIdOtpModule_ProvideMapAuthMobileIdFactory create(
      MapAuthMobileIdOtpModule module, Provider<NavigationController> ncProvider) {
    return new MapAuthMobileIdOtpModule_ProvideMapAuthMobileIdFactory(module, ncProvider);
  }

  public static ScreenAuthMobileId.Navigation provideMapAuthMobileId(MapAuthMobileIdOtpModule instance,
      NavigationController nc) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out a null navigation.
    return Preconditions.checkNotNullFromProvides(instance.provideMapAuthMobileId(nc));
  }
}
