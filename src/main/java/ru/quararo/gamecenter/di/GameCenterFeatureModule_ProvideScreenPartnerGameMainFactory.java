/*
 * Supplies ScreenPartnerGameMain instances by pulling a dependency provider and a navigation
 * object from two providers and passing them to the module's provideScreenPartnerGameMain. Each
 * get fetches both values again, and the module method builds a new screen. The static method lets
 * callers skip the Provider layer, and both paths share the same null check.
 */
package ru.quararo.gamecenter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.gamecenter.di.ui.screens.partnergamemain.ScreenPartnerGameMainDependencyProvider;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGameMain;

public final class GameCenterFeatureModule_ProvideScreenPartnerGameMainFactory implements Factory<ScreenPartnerGameMain> {
  private final GameCenterFeatureModule module;

  private final Provider<ScreenPartnerGameMainDependencyProvider> providerProvider;

  private final Provider<ScreenPartnerGameMain.Navigation> navigationProvider;

  public GameCenterFeatureModule_ProvideScreenPartnerGameMainFactory(GameCenterFeatureModule module,
      Provider<ScreenPartnerGameMainDependencyProvider> providerProvider,
      Provider<ScreenPartnerGameMain.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenPartnerGameMain get() {
    // The dependency provider is fetched before the navigation object, so the values are requested
    // in that order.
    return provideScreenPartnerGameMain(module, providerProvider.get(), navigationProvider.get());
  }

  public static GameCenterFeatureModule_ProvideScreenPartnerGameMainFactory create(
      GameCenterFeatureModule module,
      Provider<ScreenPartnerGameMainDependencyProvider> providerProvider,
      Provider<ScreenPartnerGameMain.Navigation> navigationProvider) {
    return new GameCenterFeatureModule_ProvideScreenPartnerGameMainFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPartnerGameMain provideScreenPartnerGameMain(GameCenterFeatureModule instance,
      ScreenPartnerGameMainDependencyProvider provider, ScreenPartnerGameMain.Navigation navigation) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenPartnerGameMain(provider, navigation));
  }
}
