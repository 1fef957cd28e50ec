/*
 * Factory that builds ScreenAuthPincode instances by passing a navigation from navigationProvider
 * into MapAuthMobileIdModule.provideScreenAuthPincode. Each get resolves the navigation first and
 * then builds the screen around it through the static method, which rejects a null result.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;

public final class MapAuthMobileIdModule_ProvideScreenAuthPincodeFactory implements Factory<ScreenAuthPincode> {
  private final MapAuthMobileIdModule module;

  private final Provider<ScreenAuthPincode.Navigation> navigationProvider;

  public MapAuthMobileIdModule_ProvideScreenAuthPincodeFactory(MapAuthMobileIdModule module,
      Provider<ScreenAuthPincode.Navigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthPincode get() {
    // A new navigation is requested on each call, so two screens from this factory share one only
    // if the provider itself returns the same object.
    return provideScreenAuthPincode(module, navigationProvider.get());
  }

  public static MapAuthMobileIdModule_ProvideScreenAuthPincodeFactory create(MapAuthMobileIdModule module,
      Provider<ScreenAuthPincode.Navigation> navigationProvider) {
    return new MapAuthMobileIdModule_ProvideScreenAuthPincodeFactory(module, navigationProvider);
  }

  public static ScreenAuthPincode provideScreenAuthPincode(MapAuthMobileIdModule instance,
      ScreenAuthPincode.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthPincode(navigation));
  }
}
