/*
 * Dagger factory for BlockGameCenterNavigationImpl. get builds a new navigation object on every
 * call, resolving the dependency provider right away but passing the screen provider itself, so
 * the game-center screen is made only when allGames runs. create wraps the two providers, and
 * newInstance is the constructor call shared with get.
 */
package ru.quararo.gamecenter.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.gamecenter.ui.screens.ScreenGameCenter;

public final class BlockGameCenterNavigationImpl_Factory implements Factory<BlockGameCenterNavigationImpl> {
  private final Provider<GameCenterDependencyProvider> providerProvider;

  private final Provider<ScreenGameCenter> screenGameCenterProvider;

  public BlockGameCenterNavigationImpl_Factory(Provider<GameCenterDependencyProvider> providerProvider,
      Provider<ScreenGameCenter> screenGameCenterProvider) {
    this.providerProvider = providerProvider;
    this.screenGameCenterProvider = screenGameCenterProvider;
  }

  @Override
  public BlockGameCenterNavigationImpl get() {
    // Only the dependency provider is resolved here, because the constructor needs its router
    // immediately.
    return newInstance(providerProvider.get(), screenGameCenterProvider);
  }

  public static BlockGameCenterNavigationImpl_Factory create(
      Provider<GameCenterDependencyProvider> providerProvider,
      Provider<ScreenGameCenter> screenGameCenterProvider) {
    return new BlockGameCenterNavigationImpl_Factory(providerProvider, screenGameCenterProvider);
  }

  public static BlockGameCenterNavigationImpl newInstance(GameCenterDependencyProvider provider,
      Provider<ScreenGameCenter> screenGameCenter) {
    return new BlockGameCenterNavigationImpl(provider, screenGameCenter);
  }
}
