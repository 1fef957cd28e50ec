/*
 * Connects ServicesFeatureModule.provideScreenOfferDetails to Dagger's Factory interface so that
 * ScreenServicesOfferDetails can be injected. The instance holds the module plus providers for the
 * offer-details dependency provider and Navigation, and get() resolves them at call time. The
 * static provideScreenOfferDetails makes the actual module call and the null check. Both get() and
 * callers with ready values go through that same path.
 */
package ru.quararo.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.di.ui.screens.offerdetails.ScreenServicesOfferDetailsDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;

public final class ServicesFeatureModule_ProvideScreenOfferDetailsFactory implements Factory<ScreenServicesOfferDetails> {
  private final ServicesFeatureModule module;

  private final Provider<ScreenServicesOfferDetailsDependencyProvider> providerProvider;

  /**
   * On each get() this is resolved after providerProvider, because Java evaluates the call
   * arguments left to right.
   */
  private final Provider<ScreenServicesOfferDetails.Navigation> navigationProvider;

  public ServicesFeatureModule_ProvideScreenOfferDetailsFactory(ServicesFeatureModule module,
      Provider<ScreenServicesOfferDetailsDependencyProvider> providerProvider,
      Provider<ScreenServicesOfferDetails.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenServicesOfferDetails get() {
    return provideScreenOfferDetails(module, providerProvider.get(), navigationProvider.get());
  }

  public static ServicesFeatureModule_ProvideScreenOfferDetailsFactory create(ServicesFeatureModule module,
      Provider<ScreenServicesOfferDetailsDependencyProvider> providerProvider,
      Provider<ScreenServicesOfferDetails.Navigation> navigationProvider) {
    return new ServicesFeatureModule_ProvideScreenOfferDetailsFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenServicesOfferDetails provideScreenOfferDetails(ServicesFeatureModule instance,
      ScreenServicesOfferDetailsDependencyProvider provider, ScreenServicesOfferDetails.Navigation navigation) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenOfferDetails(provider, navigation));
  }
}
