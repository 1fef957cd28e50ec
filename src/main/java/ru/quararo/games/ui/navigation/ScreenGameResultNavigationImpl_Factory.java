/*
 * Factory for ScreenGameResultNavigationImpl. It pairs a provider for the dependency provider with
 * one for the main screen. get() resolves the dependency provider on each call, and the navigation
 * reads its router and outer navigation from it. The main-screen provider is passed through
 * unresolved.
 */
package ru.quararo.games.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.ui.screens.ScreenGameMain;

public final class ScreenGameResultNavigationImpl_Factory implements Factory<ScreenGameResultNavigationImpl> {
  private final Provider<GamesDependencyProvider> providerProvider;

  private final Provider<ScreenGameMain> screenGameMainProvider;

  public ScreenGameResultNavigationImpl_Factory(Provider<GamesDependencyProvider> providerProvider,
      Provider<ScreenGameMain> screenGameMainProvider) {
    this.providerProvider = providerProvider;
    this.screenGameMainProvider = screenGameMainProvider;
  }

  public static ScreenGameResultNavigationImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider,
      Provider<ScreenGameMain> screenGameMainProvider) {
    return new ScreenGameResultNavigationImpl_Factory(providerProvider, screenGameMainProvider);
  }

  /**
   * Builds the navigation from a ready dependency provider, without this factory's stored
   * providers.
   */
  public static ScreenGameResultNavigationImpl newInstance(GamesDependencyProvider provider,
      Provider<ScreenGameMain> screenGameMain) {
    return new ScreenGameResultNavigationImpl(provider, screenGameMain);
  }

  @Override
  public ScreenGameResultNavigationImpl get() {
    return newInstance(providerProvider.get(), screenGameMainProvider);
  }
}
