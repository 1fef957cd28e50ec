/*
 * Factory that produces ScreenAuthPincode.Navigation by calling
 * MapAuthMobileIdModule.provideMapAuthPincode with a NavigationController taken from ncProvider.
 * get delegates to the static provideMapAuthPincode, which can also be called directly when a
 * controller is already at hand.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;

public final class MapAuthMobileIdModule_ProvideMapAuthPincodeFactory implements Factory<ScreenAuthPincode.Navigation> {
  private final MapAuthMobileIdModule module;

  private final Provider<NavigationController> ncProvider;

  public MapAuthMobileIdModule_ProvideMapAuthPincodeFactory(MapAuthMobileIdModule module,
      Provider<NavigationController> ncProvider) {
    this.module = module;
    this.ncProvider = ncProvider;
  }

  @Override
  public ScreenAuthPincode.Navigation get() {
    // The controller is read from the provider on every call, not captured at construction, so
    // each get sees whatever the provider returns at that moment.
    return provideMapAuthPincode(module, ncProvider.get());
  }

  public static MapAuthMobileIdModule_ProvideMapAuthPincodeFactory create(MapAuthMobileIdModule module,
      Provider<NavigationController> ncProvider) {
    return new MapAuthMobileIdModule_ProvideMapAuthPincodeFactory(module, ncProvider);
  }

  public static ScreenAuthPincode.Navigation provideMapAuthPincode(MapAuthMobileIdModule instance,
      NavigationController nc) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // navigation never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideMapAuthPincode(nc));
  }
}
