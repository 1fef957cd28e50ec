/*
 * Returns a ScreenAuthPwd made by AuthFeatureModule.provideScreenAuthPwd from a
 * ScreenAuthPwdDependencyProvider and a ScreenAuthPwd.Navigation. Every call to get asks both
 * Providers again and passes their values on, and the result is checked to be non-null.
 */
package ru.quararo.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.pwd.ScreenAuthPwdDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthPwd;

public final class AuthFeatureModule_ProvideScreenAuthPwdFactory implements Factory<ScreenAuthPwd> {
  private final AuthFeatureModule module;

  /**
   * Both Providers are kept as given and read only in get, so a null Provider fails only when a
   * screen is requested.
   */
  private final Provider<ScreenAuthPwdDependencyProvider> providerProvider;

  private final Provider<ScreenAuthPwd.Navigation> navigationProvider;

  public AuthFeatureModule_ProvideScreenAuthPwdFactory(AuthFeatureModule module,
      Provider<ScreenAuthPwdDependencyProvider> providerProvider,
      Provider<ScreenAuthPwd.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthPwd get() {
    return provideScreenAuthPwd(module, providerProvider.get(), navigationProvider.get());
  }

  public static AuthFeatureModule_ProvideScreenAuthPwdFactory create(AuthFeatureModule module,
      Provider<ScreenAuthPwdDependencyProvider> providerProvider,
      Provider<ScreenAuthPwd.Navigation> navigationProvider) {
    return new AuthFeatureModule_ProvideScreenAuthPwdFactory(module, providerProvider, navigationProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method gives null, so no
   * null ScreenAuthPwd is handed out.
   */
  public static ScreenAuthPwd provideScreenAuthPwd(AuthFeatureModule instance,
      ScreenAuthPwdDependencyProvider provider, ScreenAuthPwd.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthPwd(provider, navigation));
  }
}
