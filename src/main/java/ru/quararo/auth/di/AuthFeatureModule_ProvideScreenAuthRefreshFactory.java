/*
 * Yields a ScreenAuthRefresh by handing a ScreenAuthRefreshDependencyProvider and a
 * ScreenAuthRefresh.Navigation to AuthFeatureModule.provideScreenAuthRefresh. No screen is held
 * between calls; each get reads both Providers again and then runs the module method.
 */
package ru.quararo.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.refresh.ScreenAuthRefreshDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthRefresh;

public final class AuthFeatureModule_ProvideScreenAuthRefreshFactory implements Factory<ScreenAuthRefresh> {
  private final AuthFeatureModule module;

  private final Provider<ScreenAuthRefreshDependencyProvider> providerProvider;

  private final Provider<ScreenAuthRefresh.Navigation> navigationProvider;

  public AuthFeatureModule_ProvideScreenAuthRefreshFactory(AuthFeatureModule module,
      Provider<ScreenAuthRefreshDependencyProvider> providerProvider,
      Provider<ScreenAuthRefresh.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthRefresh get() {
    // Arguments are evaluated left to right, so the dependency provider is resolved before the
    // navigation.
    return provideScreenAuthRefresh(module, providerProvider.get(), navigationProvider.get());
  }

  /**
   * Merely calls the constructor, which stores the module and both Providers without checking them
   * for null.
   */
  public static AuthFeatureModule_ProvideScreenAuthRefreshFactory create(AuthFeatureModule module,
      Provider<ScreenAuthRefreshDependencyProvider> providerProvider,
      Provider<ScreenAuthRefresh.Navigation> navigationProvider) {
    return new AuthFeatureModule_ProvideScreenAuthRefreshFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenAuthRefresh provideScreenAuthRefresh(AuthFeatureModule instance,
      ScreenAuthRefreshDependencyProvider provider, ScreenAuthRefresh.Navigation navigation) {
    // A null from the module method turns into a NullPointerException here instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthRefresh(provider, navigation));
  }
}
