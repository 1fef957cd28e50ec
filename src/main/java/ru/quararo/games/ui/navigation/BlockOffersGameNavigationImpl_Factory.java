/*
 * Factory that builds BlockOffersGameNavigationImpl from two providers, one for the games
 * dependency provider and one for the main screen. Each get() resolves the dependency provider but
 * passes the screen provider through unresolved, because the navigation asks it for a screen only
 * when it navigates.
 */
package ru.quararo.games.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.ui.screens.ScreenGameMain;

public final class BlockOffersGameNavigationImpl_Factory implements Factory<BlockOffersGameNavigationImpl> {
  private final Provider<GamesDependencyProvider> providerProvider;

  private final Provider<ScreenGameMain> screenGameMainProvider;

  public BlockOffersGameNavigationImpl_Factory(Provider<GamesDependencyProvider> providerProvider,
      Provider<ScreenGameMain> screenGameMainProvider) {
    this.providerProvider = providerProvider;
    this.screenGameMainProvider = screenGameMainProvider;
  }

  public static BlockOffersGameNavigationImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider,
      Provider<ScreenGameMain> screenGameMainProvider) {
    return new BlockOffersGameNavigationImpl_Factory(providerProvider, screenGameMainProvider);
  }

  /**
   * Builds the navigation straight from a ready dependency provider, without going through this
   * factory's stored providers.
   */
  public static BlockOffersGameNavigationImpl newInstance(GamesDependencyProvider provider,
      Provider<ScreenGameMain> screenGameMain) {
    return new BlockOffersGameNavigationImpl(provider, screenGameMain);
  }

  @Override
  public BlockOffersGameNavigationImpl get() {
    // A new navigation is constructed on every call; this factory keeps no instance between calls.
    return newInstance(providerProvider.get(), screenGameMainProvider);
  }
}
