/*
 * Supplies a ScreenAuthLogin through AuthModule: the instance keeps the module and two providers,
 * get() resolves both providers and forwards to the static provideScreenAuthLogin, and that static
 * method calls the module and refuses a null result.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.login.ScreenAuthLoginDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthLogin;

public final class AuthModule_ProvideScreenAuthLoginFactory implements Factory<ScreenAuthLogin> {
  private final AuthModule module;

  private final Provider<ScreenAuthLoginDependencyProvider> providerProvider;

  private final Provider<ScreenAuthLogin.Navigation> navigationProvider;

  public AuthModule_ProvideScreenAuthLoginFactory(AuthModule module,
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
   * Only stores its arguments in a new factory; nothing is resolved until get() is called.
   */
  public static AuthModule_ProvideScreenAuthLoginFactory create(AuthModule module,
      Provider<ScreenAuthLoginDependencyProvider> providerProvider,
      Provider<ScreenAuthLogin.Navigation> navigationProvider) {
    return new AuthModule_ProvideScreenAuthLoginFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenAuthLogin provideScreenAuthLogin(AuthModule instance,
      ScreenAuthLoginDependencyProvider provider, ScreenAuthLogin.Navigation navigation) {
    // Static so that code already holding resolved values can call the module directly without a
    // factory object; a null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthLogin(provider, navigation));
  }
}
