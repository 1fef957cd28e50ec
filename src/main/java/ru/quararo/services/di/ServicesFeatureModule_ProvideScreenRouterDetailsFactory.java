/*
 * Provides ScreenServicesRouterDetails to Dagger through
 * ServicesFeatureModule.provideScreenRouterDetails. The factory holds the module and providers for
 * the router-details dependency provider and Navigation. get() fetches one value from each
 * provider and passes them on. The static provideScreenRouterDetails performs the module call and
 * a non-null check, and create gives the same construction as the public constructor.
 */
package ru.quararo.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.di.ui.screens.routerdetails.ScreenServicesRouterDetailsDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesRouterDetails;

public final class ServicesFeatureModule_ProvideScreenRouterDetailsFactory
    implements Factory<ScreenServicesRouterDetails> {
  private final ServicesFeatureModule module;

  private final Provider<ScreenServicesRouterDetailsDependencyProvider> providerProvider;

  /**
   * The Navigation handed to the module alongside the dependency provider; it is fetched second on
   * each get().
   */
  private final Provider<ScreenServicesRouterDetails.Navigation> navigationProvider;

  public ServicesFeatureModule_ProvideScreenRouterDetailsFactory(ServicesFeatureModule module,
      Provider<ScreenServicesRouterDetailsDependencyProvider> providerProvider,
      Provider<ScreenServicesRouterDetails.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenServicesRouterDetails get() {
    // The module method is invoked on every call with freshly resolved arguments; nothing is
    // memoized here.
    return provideScreenRouterDetails(module, providerProvider.get(), navigationProvider.get());
  }

  public static ServicesFeatureModule_ProvideScreenRouterDetailsFactory create(ServicesFeatureModule module,
      Provider<ScreenServicesRouterDetailsDependencyProvider> providerProvider,
      Provider<ScreenServicesRouterDetails.Navigation> navigationProvider) {
    return new ServicesFeatureModule_ProvideScreenRouterDetailsFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenServicesRouterDetails provideScreenRouterDetails(ServicesFeatureModule instance,
      ScreenServicesRouterDetailsDependencyProvider provider, ScreenServicesRouterDetails.Navigation navigation) {
    // Returns the module's value as it is when it is not null; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenRouterDetails(provider, navigation));
  }
}
