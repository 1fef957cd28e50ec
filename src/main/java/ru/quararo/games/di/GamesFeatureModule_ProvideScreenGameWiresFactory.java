/*
 * Backs ScreenGameWires with a Factory that calls GamesFeatureModule.provideScreenGameWires. The
 * module and providers for the wires dependency provider and the base navigation are captured at
 * construction, directly or via create. Each get() fetches current values from both providers and
 * passes them to the static helper, which delegates to the module and fails if the screen is null.
 */
package ru.quararo.games.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.games.di.ui.screens.gamewires.ScreenGameWiresDependencyProvider;
import ru.quararo.games.ui.screens.ScreenGameBase;
import ru.quararo.games.ui.screens.ScreenGameWires;

public final class GamesFeatureModule_ProvideScreenGameWiresFactory implements Factory<ScreenGameWires> {
  private final GamesFeatureModule module;

  private final Provider<ScreenGameWiresDependencyProvider> providerProvider;

  /**
   * The same ScreenGameBase.Navigation binding that the art, insects and maze factories receive.
   */
  private final Provider<ScreenGameBase.Navigation> screenNavigationProvider;

  public GamesFeatureModule_ProvideScreenGameWiresFactory(GamesFeatureModule module,
      Provider<ScreenGameWiresDependencyProvider> providerProvider,
      Provider<ScreenGameBase.Navigation> screenNavigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.screenNavigationProvider = screenNavigationProvider;
  }

  @Override
  public ScreenGameWires get() {
    // Arguments are fetched anew on every call, and the module constructs a new wires screen each
    // time.
    return provideScreenGameWires(module, providerProvider.get(), screenNavigationProvider.get());
  }

  public static GamesFeatureModule_ProvideScreenGameWiresFactory create(GamesFeatureModule module,
      Provider<ScreenGameWiresDependencyProvider> providerProvider,
      Provider<ScreenGameBase.Navigation> screenNavigationProvider) {
    return new GamesFeatureModule_ProvideScreenGameWiresFactory(module, providerProvider, screenNavigationProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers never receive a null
   * screen.
   */
  public static ScreenGameWires provideScreenGameWires(GamesFeatureModule instance,
      ScreenGameWiresDependencyProvider provider, ScreenGameBase.Navigation screenNavigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenGameWires(provider, screenNavigation));
  }
}
