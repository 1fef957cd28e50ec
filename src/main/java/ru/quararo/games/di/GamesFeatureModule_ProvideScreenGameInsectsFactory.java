/*
 * Wraps GamesFeatureModule.provideScreenGameInsects as a Factory<ScreenGameInsects>. The module
 * and the two providers are stored once, either by the constructor or by create. Every get() asks
 * both providers for fresh values and routes them through the static helper, which delegates to
 * the module and rejects null.
 */
package ru.quararo.games.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.games.di.ui.screens.gameinsects.ScreenGameInsectsDependencyProvider;
import ru.quararo.games.ui.screens.ScreenGameBase;
import ru.quararo.games.ui.screens.ScreenGameInsects;

public final class GamesFeatureModule_ProvideScreenGameInsectsFactory implements Factory<ScreenGameInsects> {
  /**
   * Kept because provideScreenGameInsects is an instance method of the module, not a static one.
   */
  private final GamesFeatureModule module;

  private final Provider<ScreenGameInsectsDependencyProvider> providerProvider;

  private final Provider<ScreenGameBase.Navigation> screenNavigationProvider;

  public GamesFeatureModule_ProvideScreenGameInsectsFactory(GamesFeatureModule module,
      Provider<ScreenGameInsectsDependencyProvider> providerProvider,
      Provider<ScreenGameBase.Navigation> screenNavigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.screenNavigationProvider = screenNavigationProvider;
  }

  @Override
  public ScreenGameInsects get() {
    // Java evaluates the arguments left to right, so the dependency provider is requested before
    // the navigation on each call.
    return provideScreenGameInsects(module, providerProvider.get(), screenNavigationProvider.get());
  }

  public static GamesFeatureModule_ProvideScreenGameInsectsFactory create(
      GamesFeatureModule module,
      Provider<ScreenGameInsectsDependencyProvider> providerProvider,
      Provider<ScreenGameBase.Navigation> screenNavigationProvider) {
    return new GamesFeatureModule_ProvideScreenGameInsectsFactory(module, providerProvider, screenNavigationProvider);
  }

  /**
   * Lets a caller that already holds both arguments build the screen without providers; a null
   * result from the module raises NullPointerException.
   */
  public static ScreenGameInsects provideScreenGameInsects(GamesFeatureModule instance,
      ScreenGameInsectsDependencyProvider provider, ScreenGameBase.Navigation screenNavigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenGameInsects(provider, screenNavigation));
  }
}
