/*
 * Provides ScreenGameResult by routing GamesFeatureModule.provideScreenGameResult through the
 * Factory interface. Like the main screen, the result screen takes its own
 * ScreenGameResult.Navigation rather than the shared base type. Every get() draws both arguments
 * from the stored providers and uses the static helper, which calls the module and null-checks the
 * screen.
 */
package ru.quararo.games.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.games.di.ui.screens.result.ScreenGameResultDependencyProvider;
import ru.quararo.games.ui.screens.ScreenGameResult;

public final class GamesFeatureModule_ProvideScreenGameResultFactory implements Factory<ScreenGameResult> {
  private final GamesFeatureModule module;

  private final Provider<ScreenGameResultDependencyProvider> providerProvider;

  /**
   * Resolved through the ScreenGameResultNavigationImpl binding, not the navigation shared by the
   * game screens.
   */
  private final Provider<ScreenGameResult.Navigation> screenNavigationProvider;

  public GamesFeatureModule_ProvideScreenGameResultFactory(GamesFeatureModule module,
      Provider<ScreenGameResultDependencyProvider> providerProvider,
      Provider<ScreenGameResult.Navigation> screenNavigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.screenNavigationProvider = screenNavigationProvider;
  }

  @Override
  public ScreenGameResult get() {
    // Produces a new result screen per call, since the module method instantiates one each time.
    return provideScreenGameResult(module, providerProvider.get(), screenNavigationProvider.get());
  }

  public static GamesFeatureModule_ProvideScreenGameResultFactory create(GamesFeatureModule module,
      Provider<ScreenGameResultDependencyProvider> providerProvider,
      Provider<ScreenGameResult.Navigation> screenNavigationProvider) {
    return new GamesFeatureModule_ProvideScreenGameResultFactory(module, providerProvider, screenNavigationProvider);
  }

  /**
   * Rejects a null return from the module with a NullPointerException.
   */
  public static ScreenGameResult provideScreenGameResult(GamesFeatureModule instance,
      ScreenGameResultDependencyProvider provider, ScreenGameResult.Navigation screenNavigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenGameResult(provider, screenNavigation));
  }
}
