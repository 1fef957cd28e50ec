/*
 * Adapts GamesFeatureModule.provideScreenGameArt to Factory<ScreenGameArt> so the component can
 * build the art screen on demand. The constructor, or the static create, stores the module and two
 * providers. Each get() pulls a dependency provider and a base navigation from those providers and
 * passes them through the static helper, which calls the module method and fails on a null result.
 */
package ru.quararo.games.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.games.di.ui.screens.gameart.ScreenGameArtDependencyProvider;
import ru.quararo.games.ui.screens.ScreenGameArt;
import ru.quararo.games.ui.screens.ScreenGameBase;

public final class GamesFeatureModule_ProvideScreenGameArtFactory implements Factory<ScreenGameArt> {
  private final GamesFeatureModule module;

  private final Provider<ScreenGameArtDependencyProvider> providerProvider;

  private final Provider<ScreenGameBase.Navigation> screenNavigationProvider;

  public GamesFeatureModule_ProvideScreenGameArtFactory(GamesFeatureModule module,
      Provider<ScreenGameArtDependencyProvider> providerProvider,
      Provider<ScreenGameBase.Navigation> screenNavigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.screenNavigationProvider = screenNavigationProvider;
  }

  @Override
  public ScreenGameArt get() {
    // Because the module method constructs with new, two calls to get() return two distinct
    // screens.
    return provideScreenGameArt(module, providerProvider.get(), screenNavigationProvider.get());
  }

  public static GamesFeatureModule_ProvideScreenGameArtFactory create(GamesFeatureModule module,
      Provider<ScreenGameArtDependencyProvider> providerProvider,
      Provider<ScreenGameBase.Navigation> screenNavigationProvider) {
    return new GamesFeatureModule_ProvideScreenGameArtFactory(module, providerProvider, screenNavigationProvider);
  }

  public static ScreenGameArt provideScreenGameArt(GamesFeatureModule instance,
      ScreenGameArtDependencyProvider provider, ScreenGameBase.Navigation screenNavigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenGameArt(provider, screenNavigation));
  }
}
