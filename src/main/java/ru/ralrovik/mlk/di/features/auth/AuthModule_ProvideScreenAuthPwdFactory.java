/*
 * Supplies a ScreenAuthPwd through AuthModule: get() takes the dependency provider and the
 * navigation object from their providers, and the static provideScreenAuthPwd calls the module
 * with them, throwing if the module returns null.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.pwd.ScreenAuthPwdDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthPwd;

public final class AuthModule_ProvideScreenAuthPwdFactory implements Factory<ScreenAuthPwd> {
  private final AuthModule module;

  private final Provider<ScreenAuthPwdDependencyProvider> providerProvider;

  private final Provider<ScreenAuthPwd.Navigation> navigationProvider;

  public AuthModule_ProvideScreenAuthPwdFactory(AuthModule module,
      Provider<ScreenAuthPwdDependencyProvider> providerProvider,
      Provider<ScreenAuthPwd.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthPwd get() {
    // Queries both providers on every call and hands their current values to the module, with no
    // caching in this class.
    return provideScreenAuthPwd(module, providerProvider.get(), navigationProvider.get());
  }

  public static AuthModule_ProvideScreenAuthPwdFactory create(AuthModule module,
      Provider<ScreenAuthPwdDependencyProvider> providerProvider,
      Provider<ScreenAuthPwd.Navigation> navigationProvider) {
    return new AuthModule_ProvideScreenAuthPwdFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenAuthPwd provideScreenAuthPwd(AuthModule instance,
      ScreenAuthPwdDependencyProvider provider, ScreenAuthPwd.Navigation navigation) {
    // A null result from the module raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthPwd(provider, navigation));
  }
}
