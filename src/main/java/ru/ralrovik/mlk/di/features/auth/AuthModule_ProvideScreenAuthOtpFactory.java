/*
 * Supplies a ScreenAuthOtp via AuthModule: get() resolves the dependency provider and navigation
 * object from their providers and passes them to the static provideScreenAuthOtp, which calls the
 * module and fails on a null result.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.otp.ScreenAuthOtpDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthOtp;

public final class AuthModule_ProvideScreenAuthOtpFactory implements Factory<ScreenAuthOtp> {
  private final AuthModule module;

  private final Provider<ScreenAuthOtpDependencyProvider> providerProvider;

  private final Provider<ScreenAuthOtp.Navigation> navigationProvider;

  public AuthModule_ProvideScreenAuthOtpFactory(AuthModule module,
      Provider<ScreenAuthOtpDependencyProvider> providerProvider,
      Provider<ScreenAuthOtp.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthOtp get() {
    // Each call asks both providers and the module anew; this class keeps no previously built
    // screen.
    return provideScreenAuthOtp(module, providerProvider.get(), navigationProvider.get());
  }

  public static AuthModule_ProvideScreenAuthOtpFactory create(AuthModule module,
      Provider<ScreenAuthOtpDependencyProvider> providerProvider,
      Provider<ScreenAuthOtp.Navigation> navigationProvider) {
    return new AuthModule_ProvideScreenAuthOtpFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenAuthOtp provideScreenAuthOtp(AuthModule instance,
      ScreenAuthOtpDependencyProvider provider, ScreenAuthOtp.Navigation navigation) {
    // Turns a null from the module's method into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthOtp(provider, navigation));
  }
}
