/*
 * Factory for ScreenGameMainNavigationImpl. It holds one provider for the dependency provider and
 * one for each of the four game screens. get() resolves only the dependency provider and passes
 * the four screen providers through unchanged, so a screen is built only when navigation picks it,
 * not when the factory runs. create wraps the five providers in a new factory, and newInstance
 * builds the navigation straight from values the caller supplies.
 */
package ru.quararo.games.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.ui.screens.ScreenGameArt;
import ru.quararo.games.ui.screens.ScreenGameInsects;
import ru.quararo.games.ui.screens.ScreenGameMaze;
import ru.quararo.games.ui.screens.ScreenGameWires;

public final class ScreenGameMainNavigationImpl_Factory implements Factory<ScreenGameMainNavigationImpl> {
  /**
   * Resolved on every get(), so each navigation built receives whatever instance this provider
   * returns at that moment.
   */
  private final Provider<GamesDependencyProvider> providerProvider;

  private final Provider<ScreenGameArt> screenGameArtProvider;

  private final Provider<ScreenGameWires> screenGameWiresProvider;

  private final Provider<ScreenGameInsects> screenGameInsectsProvider;

  private final Provider<ScreenGameMaze> screenGameMazeProvider;

  public ScreenGameMainNavigationImpl_Factory(Provider<GamesDependencyProvider> providerProvider,
      Provider<ScreenGameArt> screenGameArtProvider,
      Provider<ScreenGameWires> screenGameWiresProvider,
      Provider<ScreenGameInsects> screenGameInsectsProvider,
      Provider<ScreenGameMaze> screenGameMazeProvider) {
    this.providerProvider = providerProvider;
    this.screenGameArtProvider = screenGameArtProvider;
    this.screenGameWiresProvider = screenGameWiresProvider;
    this.screenGameInsectsProvider = screenGameInsectsProvider;
    this.screenGameMazeProvider = screenGameMazeProvider;
  }

  public static ScreenGameMainNavigationImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider,
      Provider<ScreenGameArt> screenGameArtProvider,
      Provider<ScreenGameWires> screenGameWiresProvider,
      Provider<ScreenGameInsects> screenGameInsectsProvider,
      Provider<ScreenGameMaze> screenGameMazeProvider) {
    return new ScreenGameMainNavigationImpl_Factory(providerProvider, screenGameArtProvider, screenGameWiresProvider, screenGameInsectsProvider, screenGameMazeProvider);
  }

  public static ScreenGameMainNavigationImpl newInstance(GamesDependencyProvider provider,
      Provider<ScreenGameArt> screenGameArt, Provider<ScreenGameWires> screenGameWires,
      Provider<ScreenGameInsects> screenGameInsects, Provider<ScreenGameMaze> screenGameMaze) {
    // Arguments follow the constructor's order: dependency provider, then art, wires, insects and
    // maze. The four screen providers have distinct generic types, so passing them in the wrong
    // order does not compile.
    return new ScreenGameMainNavigationImpl(provider, screenGameArt, screenGameWires, screenGameInsects, screenGameMaze);
  }

  @Override
  public ScreenGameMainNavigationImpl get() {
    // A new navigation object is created on every call, with the same four screen providers shared
    // across all of them.
    return newInstance(providerProvider.get(), screenGameArtProvider, screenGameWiresProvider, screenGameInsectsProvider, screenGameMazeProvider);
  }
}
