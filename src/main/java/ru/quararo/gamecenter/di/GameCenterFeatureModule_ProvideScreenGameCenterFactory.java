/*
 * Supplies ScreenGameCenter instances by pulling a dependency provider and a navigation object
 * from two providers and passing them to the module's provideScreenGameCenter. get fetches both
 * values again on each call, and the module method builds a new screen each time. The static
 * provideScreenGameCenter lets callers skip the Provider layer, and both paths share the same null
 * check.
 */
package ru.quararo.gamecenter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.gamecenter.di.ui.screens.gamecenter.ScreenGameCenterDependencyProvider;
import ru.quararo.gamecenter.ui.screens.ScreenGameCenter;

public final class GameCenterFeatureModule_ProvideScreenGameCenterFactory implements Factory<ScreenGameCenter> {
  private final GameCenterFeatureModule module;

  private final Provider<ScreenGameCenterDependencyProvider> providerProvider;

  private final Provider<ScreenGameCenter.Navigation> navigationProvider;

  public GameCenterFeatureModule_ProvideScreenGameCenterFactory(GameCenterFeatureModule module,
      Provider<ScreenGameCenterDependencyProvider> providerProvider,
      Provider<ScreenGameCenter.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenGameCenter get() {
    // The dependency provider is fetched before the navigation object.
    return provideScreenGameCenter(module, providerProvider.get(), navigationProvider.get());
  }

  public static GameCenterFeatureModule_ProvideScreenGameCenterFactory create(
      GameCenterFeatureModule module, Provider<ScreenGameCenterDependencyProvider> providerProvider,
      Provider<ScreenGameCenter.Navigation> navigationProvider) {
    return new GameCenterFeatureModule_ProvideScreenGameCenterFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenGameCenter provideScreenGameCenter(GameCenterFeatureModule instance,
      ScreenGameCenterDependencyProvider provider, ScreenGameCenter.Navigation navigation) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenGameCenter(provider, navigation));
  }
}
