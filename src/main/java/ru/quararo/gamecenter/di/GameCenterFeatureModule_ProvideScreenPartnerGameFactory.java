/*
 * Supplies ScreenPartnerGame instances by pulling a partner game dependency provider and a web
 * view navigation object from two providers and handing them to the module's
 * provideScreenPartnerGame. Each get fetches both values again, and the module method builds a new
 * screen. The static method lets callers pass values directly, and it applies the same null check.
 */
package ru.quararo.gamecenter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.screens.common.ScreenWebView;
import ru.quararo.gamecenter.di.ui.screens.partnergame.ScreenPartnerGameDependencyProvider;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGame;

public final class GameCenterFeatureModule_ProvideScreenPartnerGameFactory implements Factory<ScreenPartnerGame> {
  private final GameCenterFeatureModule module;

  private final Provider<ScreenPartnerGameDependencyProvider> providerProvider;

  private final Provider<ScreenWebView.Navigation> navigationProvider;

  public GameCenterFeatureModule_ProvideScreenPartnerGameFactory(GameCenterFeatureModule module,
      Provider<ScreenPartnerGameDependencyProvider> providerProvider,
      Provider<ScreenWebView.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenPartnerGame get() {
    // The dependency provider is fetched before the navigation object, so the values are requested
    // in that order.
    return provideScreenPartnerGame(module, providerProvider.get(), navigationProvider.get());
  }

  public static GameCenterFeatureModule_ProvideScreenPartnerGameFactory create(
      GameCenterFeatureModule module, Provider<ScreenPartnerGameDependencyProvider> providerProvider,
      Provider<ScreenWebView.Navigation> navigationProvider) {
    return new GameCenterFeatureModule_ProvideScreenPartnerGameFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPartnerGame provideScreenPartnerGame(GameCenterFeatureModule instance,
      ScreenPartnerGameDependencyProvider provider, ScreenWebView.Navigation navigation) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenPartnerGame(provider, navigation));
  }
}
