/*
 * Exposes GamesFeatureModule.provideScreenGameMain as a Factory<ScreenGameMain>. It differs from
 * the other screen factories in asking for ScreenGameMain.Navigation rather than the base
 * navigation. Stored providers are queried on every get(), and the static helper forwards their
 * values to the module and checks the result for null.
 */
package ru.quararo.games.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.games.di.ui.screens.gamemain.ScreenGameMainDependencyProvider;
import ru.quararo.games.ui.screens.ScreenGameMain;

public final class GamesFeatureModule_ProvideScreenGameMainFactory implements Factory<ScreenGameMain> {
  private final GamesFeatureModule module;

  private final Provider<ScreenGameMainDependencyProvider> providerProvider;

  /**
   * Supplies the main screen's own navigation type; the graph resolves it through the
   * ScreenGameMainNavigationImpl binding.
   */
  private final Provider<ScreenGameMain.Navigation> screenNavigationProvider;

  public GamesFeatureModule_ProvideScreenGameMainFactory(GamesFeatureModule module,
      Provider<ScreenGameMainDependencyProvider> providerProvider,
      Provider<ScreenGameMain.Navigation> screenNavigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.screenNavigationProvider = screenNavigationProvider;
  }

  @Override
  public ScreenGameMain get() {
    // Each call builds a new main screen, because the module method always uses new.
    return provideScreenGameMain(module, providerProvider.get(), screenNavigationProvider.get());
  }

  public static GamesFeatureModule_ProvideScreenGameMainFactory create(GamesFeatureModule module,
      Provider<ScreenGameMainDependencyProvider> providerProvider,
      Provider<ScreenGameMain.Navigation> screenNavigationProvider) {
    return new GamesFeatureModule_ProvideScreenGameMainFactory(module, providerProvider, screenNavigationProvider);
  }

  /**
   * Throws a NullPointerException instead of returning null if the module method yields null.
   */
  public static ScreenGameMain provideScreenGameMain(GamesFeatureModule instance,
      ScreenGameMainDependencyProvider provider, ScreenGameMain.Navigation screenNavigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenGameMain(provider, screenNavigation));
  }
}
