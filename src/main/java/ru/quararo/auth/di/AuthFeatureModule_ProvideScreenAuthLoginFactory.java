/*
 * Supplies a ScreenAuthLogin: each get pulls a ScreenAuthLoginDependencyProvider and a
 * ScreenAuthLogin.Navigation from their Providers and hands them to
 * AuthFeatureModule.provideScreenAuthLogin. Nothing is cached in this class, so any reuse of a
 * screen comes from the module method or from the Providers.
 */
package ru.quararo.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.login.ScreenAuthLoginDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthLogin;

public final class AuthFeatureModule_ProvideScreenAuthLoginFactory implements Factory<ScreenAuthLogin> {
  private final AuthFeatureModule module;

  private final Provider<ScreenAuthLoginDependencyProvider> providerProvider;

  private final Provider<ScreenAuthLogin.Navigation> navigationProvider;

  public AuthFeatureModule_ProvideScreenAuthLoginFactory(AuthFeatureModule module,
      Provider<ScreenAuthLoginDependencyProvider> providerProvider,
      Provider<ScreenAuthLogin.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthLogin get() {
    return provideScreenAuthLogin(module, providerProvider.get(), navigationProvider.get());
  }

  /**
   * Only wraps the constructor; the module and both Providers are kept exactly as passed, without
   * null checks.
   */
  public static AuthFeatureModule_ProvideScreenAuthLoginFactory create(AuthFeatureModule module,
      Provider<ScreenAuthLoginDependencyProvider> providerProvider,
      Provider<ScreenAuthLogin.Navigation> navigationProvider) {
    return new AuthFeatureModule_ProvideScreenAuthLoginFactory(module, providerProvider, navigationProvider);
  }

  /**
   * This method is static, so the screen can be built without a factory object; a null result from
   * the module becomes a NullPointerException here.
   */
  public static ScreenAuthLogin provideScreenAuthLogin(AuthFeatureModule instance,
      ScreenAuthLoginDependencyProvider provider, ScreenAuthLogin.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthLogin(provider, navigation));
  }
}
