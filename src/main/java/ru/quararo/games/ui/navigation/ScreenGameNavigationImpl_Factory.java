/*
 * Factory for ScreenGameNavigationImpl. Each get() resolves the dependency provider and passes the
 * result-screen provider through unresolved, so the navigation creates a result screen only when
 * result is called.
 */
package ru.quararo.games.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.ui.screens.ScreenGameResult;

public final class ScreenGameNavigationImpl_Factory implements Factory<ScreenGameNavigationImpl> {
  private final Provider<GamesDependencyProvider> providerProvider;

  private final Provider<ScreenGameResult> screenGameResultProvider;

  public ScreenGameNavigationImpl_Factory(Provider<GamesDependencyProvider> providerProvider,
      Provider<ScreenGameResult> screenGameResultProvider) {
    this.providerProvider = providerProvider;
    this.screenGameResultProvider = screenGameResultProvider;
  }

  /**
   * Wraps the two providers in a new factory without resolving either, so nothing is built until
   * get() is called.
   */
  public static ScreenGameNavigationImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider,
      Provider<ScreenGameResult> screenGameResultProvider) {
    return new ScreenGameNavigationImpl_Factory(providerProvider, screenGameResultProvider);
  }

  /**
   * Constructs the navigation from values the caller already has, skipping the stored providers.
   */
  public static ScreenGameNavigationImpl newInstance(GamesDependencyProvider provider,
      Provider<ScreenGameResult> screenGameResult) {
    return new ScreenGameNavigationImpl(provider, screenGameResult);
  }

  @Override
  public ScreenGameNavigationImpl get() {
    return newInstance(providerProvider.get(), screenGameResultProvider);
  }
}
