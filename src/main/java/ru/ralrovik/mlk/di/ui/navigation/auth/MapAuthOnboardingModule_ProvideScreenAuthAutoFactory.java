/*
 * Dagger factory for ScreenAuthAuto. Get first obtains a navigation from its provider, then calls
 * provideScreenAuthAuto, which makes a new screen on every call. In
 * DaggerMapAuthOnboardingComponent that provider is the MapAuthAuto factory, so each screen also
 * gets a fresh navigation.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthAuto;

public final class MapAuthOnboardingModule_ProvideScreenAuthAutoFactory implements Factory<ScreenAuthAuto> {
  private final MapAuthOnboardingModule module;

  private final Provider<ScreenAuthAuto.Navigation> navigationProvider;

  public MapAuthOnboardingModule_ProvideScreenAuthAutoFactory(MapAuthOnboardingModule module,
      Provider<ScreenAuthAuto.Navigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @SuppressWarnings("unchecked")
  public static MapAuthOnboardingModule_ProvideScreenAuthAutoFactory create(MapAuthOnboardingModule module,
      Provider<ScreenAuthAuto.Navigation> navigationProvider) {
    return new MapAuthOnboardingModule_ProvideScreenAuthAutoFactory(module, navigationProvider);
  }

  public static ScreenAuthAuto provideScreenAuthAuto(MapAuthOnboardingModule instance,
      ScreenAuthAuto.Navigation navigation) {
    // A null from the module method ends in a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthAuto(navigation));
  }

  @Override
  public ScreenAuthAuto get() {
    return provideScreenAuthAuto(module, navigationProvider.get());
  }
}
