/*
 * Produces a ScreenAuthMain on demand by calling AuthFeatureModule.provideScreenAuthMain with a
 * ScreenAuthMainDependencyProvider and a ScreenAuthMain.Navigation. Both come from Providers that
 * get reads anew on every call, and the returned screen is checked for null before it leaves this
 * class.
 */
package ru.quararo.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.main.ScreenAuthMainDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthMain;

public final class AuthFeatureModule_ProvideScreenAuthMainFactory implements Factory<ScreenAuthMain> {
  private final AuthFeatureModule module;

  /**
   * The Providers are queried only inside get, never in the constructor, so their values are
   * resolved only when a screen is requested.
   */
  private final Provider<ScreenAuthMainDependencyProvider> providerProvider;

  private final Provider<ScreenAuthMain.Navigation> navigationProvider;

  public AuthFeatureModule_ProvideScreenAuthMainFactory(AuthFeatureModule module,
      Provider<ScreenAuthMainDependencyProvider> providerProvider,
      Provider<ScreenAuthMain.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthMain get() {
    return provideScreenAuthMain(module, providerProvider.get(), navigationProvider.get());
  }

  public static AuthFeatureModule_ProvideScreenAuthMainFactory create(AuthFeatureModule module,
      Provider<ScreenAuthMainDependencyProvider> providerProvider,
      Provider<ScreenAuthMain.Navigation> navigationProvider) {
    return new AuthFeatureModule_ProvideScreenAuthMainFactory(module, providerProvider, navigationProvider);
  }

  /**
   * The module method's result passes through checkNotNullFromProvides, which throws
   * NullPointerException if that result is null.
   */
  public static ScreenAuthMain provideScreenAuthMain(AuthFeatureModule instance,
      ScreenAuthMainDependencyProvider provider, ScreenAuthMain.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthMain(provider, navigation));
  }
}
