/*
 * Creates a ScreenAuthPincode through AuthFeatureModule.provideScreenAuthPincode, feeding it a
 * ScreenAuthPincodeDependencyProvider and a ScreenAuthPincode.Navigation. get reads both from
 * their Providers each time it runs and stores nothing, so repeated calls all go back to the
 * module method.
 */
package ru.quararo.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.pincode.ScreenAuthPincodeDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;

public final class AuthFeatureModule_ProvideScreenAuthPincodeFactory implements Factory<ScreenAuthPincode> {
  private final AuthFeatureModule module;

  private final Provider<ScreenAuthPincodeDependencyProvider> providerProvider;

  private final Provider<ScreenAuthPincode.Navigation> navigationProvider;

  public AuthFeatureModule_ProvideScreenAuthPincodeFactory(AuthFeatureModule module,
      Provider<ScreenAuthPincodeDependencyProvider> providerProvider,
      Provider<ScreenAuthPincode.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthPincode get() {
    // The dependency provider is fetched first and the navigation second, following Java's
    // left-to-right evaluation of arguments.
    return provideScreenAuthPincode(module, providerProvider.get(), navigationProvider.get());
  }

  public static AuthFeatureModule_ProvideScreenAuthPincodeFactory create(AuthFeatureModule module,
      Provider<ScreenAuthPincodeDependencyProvider> providerProvider,
      Provider<ScreenAuthPincode.Navigation> navigationProvider) {
    return new AuthFeatureModule_ProvideScreenAuthPincodeFactory(module, providerProvider, navigationProvider);
  }

  /**
   * Usable without a factory instance; a null from the module method is turned into a
   * NullPointerException rather than returned.
   */
  public static ScreenAuthPincode provideScreenAuthPincode(AuthFeatureModule instance,
      ScreenAuthPincodeDependencyProvider provider, ScreenAuthPincode.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthPincode(provider, navigation));
  }
}
