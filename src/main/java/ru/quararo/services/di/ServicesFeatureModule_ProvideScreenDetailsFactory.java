/*
 * Builds a ScreenServicesDetails for the Dagger graph from
 * ServicesFeatureModule.provideScreenDetails. The fields hold the module and providers for the
 * screen's dependency provider and its Navigation. get() resolves both and hands them, with the
 * module, to the static provideScreenDetails, which rejects a null result. The static method can
 * also be called directly with values that are already resolved, without going through the
 * providers.
 */
package ru.quararo.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.di.ui.screens.details.ScreenServicesDetailsDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesDetails;

public final class ServicesFeatureModule_ProvideScreenDetailsFactory implements Factory<ScreenServicesDetails> {
  private final ServicesFeatureModule module;

  private final Provider<ScreenServicesDetailsDependencyProvider> providerProvider;

  private final Provider<ScreenServicesDetails.Navigation> navigationProvider;

  public ServicesFeatureModule_ProvideScreenDetailsFactory(ServicesFeatureModule module,
      Provider<ScreenServicesDetailsDependencyProvider> providerProvider,
      Provider<ScreenServicesDetails.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenServicesDetails get() {
    // Both providers are queried anew on every call and the module method runs each time; any
    // reuse of instances depends on those providers or on the module.
    return provideScreenDetails(module, providerProvider.get(), navigationProvider.get());
  }

  public static ServicesFeatureModule_ProvideScreenDetailsFactory create(ServicesFeatureModule module,
      Provider<ScreenServicesDetailsDependencyProvider> providerProvider,
      Provider<ScreenServicesDetails.Navigation> navigationProvider) {
    return new ServicesFeatureModule_ProvideScreenDetailsFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenServicesDetails provideScreenDetails(ServicesFeatureModule instance,
      ScreenServicesDetailsDependencyProvider provider, ScreenServicesDetails.Navigation navigation) {
    // A null return from the module method fails here with a NullPointerException instead of being
    // handed on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenDetails(provider, navigation));
  }
}
