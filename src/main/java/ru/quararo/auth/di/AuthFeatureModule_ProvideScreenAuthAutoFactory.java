/*
 * Builds a ScreenAuthAuto by passing a ScreenAuthAutoDependencyProvider and a
 * ScreenAuthAuto.Navigation to AuthFeatureModule.provideScreenAuthAuto. get takes both arguments
 * from their Providers on every call and keeps no result, so whether callers share one screen
 * depends on the module method and on how the Providers behave.
 */
package ru.quararo.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.auto.ScreenAuthAutoDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthAuto;

public final class AuthFeatureModule_ProvideScreenAuthAutoFactory implements Factory<ScreenAuthAuto> {
  private final AuthFeatureModule module;

  private final Provider<ScreenAuthAutoDependencyProvider> providerProvider;

  private final Provider<ScreenAuthAuto.Navigation> navigationProvider;

  public AuthFeatureModule_ProvideScreenAuthAutoFactory(AuthFeatureModule module,
      Provider<ScreenAuthAutoDependencyProvider> providerProvider,
      Provider<ScreenAuthAuto.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthAuto get() {
    // providerProvider.get runs before navigationProvider.get because Java evaluates arguments
    // left to right.
    return provideScreenAuthAuto(module, providerProvider.get(), navigationProvider.get());
  }

  public static AuthFeatureModule_ProvideScreenAuthAutoFactory create(AuthFeatureModule module,
      Provider<ScreenAuthAutoDependencyProvider> providerProvider,
      Provider<ScreenAuthAuto.Navigation> navigationProvider) {
    return new AuthFeatureModule_ProvideScreenAuthAutoFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenAuthAuto provideScreenAuthAuto(AuthFeatureModule instance,
      ScreenAuthAutoDependencyProvider provider, ScreenAuthAuto.Navigation navigation) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthAuto(provider, navigation));
  }
}
