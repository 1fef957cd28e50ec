/*
 * Supplies a ScreenAuthPincode from AuthModule: the factory holds the module and two providers,
 * get() resolves the providers, and the static provideScreenAuthPincode passes their values to the
 * module and rejects a null result.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.pincode.ScreenAuthPincodeDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;

public final class AuthModule_ProvideScreenAuthPincodeFactory implements Factory<ScreenAuthPincode> {
  private final AuthModule module;

  private final Provider<ScreenAuthPincodeDependencyProvider> providerProvider;

  private final Provider<ScreenAuthPincode.Navigation> navigationProvider;

  public AuthModule_ProvideScreenAuthPincodeFactory(AuthModule module,
      Provider<ScreenAuthPincodeDependencyProvider> providerProvider,
      Provider<ScreenAuthPincode.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthPincode get() {
    return provideScreenAuthPincode(module, providerProvider.get(), navigationProvider.get());
  }

  /**
   * Builds a factory that merely stores the module and the two providers; the providers are
   * consulted only later, inside get().
   */
  public static AuthModule_ProvideScreenAuthPincodeFactory create(AuthModule module,
      Provider<ScreenAuthPincodeDependencyProvider> providerProvider,
      Provider<ScreenAuthPincode.Navigation> navigationProvider) {
    return new AuthModule_ProvideScreenAuthPincodeFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenAuthPincode provideScreenAuthPincode(AuthModule instance,
      ScreenAuthPincodeDependencyProvider provider, ScreenAuthPincode.Navigation navigation) {
    // Usable without a factory instance when the caller already holds both values; the module's
    // null result, if any, throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthPincode(provider, navigation));
  }
}
