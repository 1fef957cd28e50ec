/*
 * Serves ScreenGameMaze through GamesFeatureModule.provideScreenGameMaze behind the Factory
 * interface. The constructor and the equivalent static create keep the module plus providers for
 * the maze dependency provider and the shared base navigation. get() resolves both providers each
 * time and hands them to the static helper, which invokes the module and refuses a null screen.
 */
package ru.quararo.games.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.games.di.ui.screens.gamemaze.ScreenGameMazeDependencyProvider;
import ru.quararo.games.ui.screens.ScreenGameBase;
import ru.quararo.games.ui.screens.ScreenGameMaze;

public final class GamesFeatureModule_ProvideScreenGameMazeFactory implements Factory<ScreenGameMaze> {
  private final GamesFeatureModule module;

  private final Provider<ScreenGameMazeDependencyProvider> providerProvider;

  private final Provider<ScreenGameBase.Navigation> screenNavigationProvider;

  public GamesFeatureModule_ProvideScreenGameMazeFactory(GamesFeatureModule module,
      Provider<ScreenGameMazeDependencyProvider> providerProvider,
      Provider<ScreenGameBase.Navigation> screenNavigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.screenNavigationProvider = screenNavigationProvider;
  }

  @Override
  public ScreenGameMaze get() {
    // No caching here: repeated get() calls re-query both providers and return separate maze
    // screens.
    return provideScreenGameMaze(module, providerProvider.get(), screenNavigationProvider.get());
  }

  public static GamesFeatureModule_ProvideScreenGameMazeFactory create(GamesFeatureModule module,
      Provider<ScreenGameMazeDependencyProvider> providerProvider,
      Provider<ScreenGameBase.Navigation> screenNavigationProvider) {
    return new GamesFeatureModule_ProvideScreenGameMazeFactory(module, providerProvider, screenNavigationProvider);
  }

  /**
   * Usable without providers when both arguments are at hand; a null from the module ends in
   * NullPointerException.
   */
  public static ScreenGameMaze provideScreenGameMaze(GamesFeatureModule instance,
      ScreenGameMazeDependencyProvider provider, ScreenGameBase.Navigation screenNavigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenGameMaze(provider, screenNavigation));
  }
}
