/*
 * A Dagger Factory for BlockServicesMainNavigationImpl. It keeps one Provider per constructor
 * argument. On get() it resolves only the ServicesDependencyProvider and passes the five screen
 * Providers on unresolved, so the navigation fetches screens itself when it opens them. The static
 * create builds the factory from Providers. The static newInstance calls the constructor directly
 * and needs an already-resolved dependency provider.
 */
package ru.quararo.services.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesCategoryCommon;
import ru.quararo.services.ui.screens.ScreenServicesCategoryDigitalShelf;
import ru.quararo.services.ui.screens.ScreenServicesCurrent;
import ru.quararo.services.ui.screens.ScreenServicesDetails;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;

public final class BlockServicesMainNavigationImpl_Factory implements Factory<BlockServicesMainNavigationImpl> {
  /**
   * Source of the dependency provider; it is read once on each get(), never in the constructor.
   */
  private final Provider<ServicesDependencyProvider> providerProvider;

  /**
   * This and the other screen Providers are stored unchanged and handed through as Providers,
   * because the navigation constructor expects Provider arguments.
   */
  private final Provider<ScreenServicesCurrent> screenCurrentProvider;

  private final Provider<ScreenServicesOfferDetails> screenServicesOfferDetailsProvider;

  private final Provider<ScreenServicesDetails> screenServicesDetailsProvider;

  private final Provider<ScreenServicesCategoryDigitalShelf> screenServicesCategoryDigitalShelfProvider;

  private final Provider<ScreenServicesCategoryCommon> screenServicesCategoryCommonProvider;

  /**
   * Only stores references; nothing is resolved here, so building the factory triggers no object
   * creation.
   */
  public BlockServicesMainNavigationImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesCurrent> screenCurrentProvider,
      Provider<ScreenServicesOfferDetails> screenServicesOfferDetailsProvider,
      Provider<ScreenServicesDetails> screenServicesDetailsProvider,
      Provider<ScreenServicesCategoryDigitalShelf> screenServicesCategoryDigitalShelfProvider,
      Provider<ScreenServicesCategoryCommon> screenServicesCategoryCommonProvider) {
    this.providerProvider = providerProvider;
    this.screenCurrentProvider = screenCurrentProvider;
    this.screenServicesOfferDetailsProvider = screenServicesOfferDetailsProvider;
    this.screenServicesDetailsProvider = screenServicesDetailsProvider;
    this.screenServicesCategoryDigitalShelfProvider = screenServicesCategoryDigitalShelfProvider;
    this.screenServicesCategoryCommonProvider = screenServicesCategoryCommonProvider;
  }

  /**
   * Static way to build the factory; it is the same as calling the public constructor with the
   * same six Providers.
   */
  public static BlockServicesMainNavigationImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesCurrent> screenCurrentProvider,
      Provider<ScreenServicesOfferDetails> screenServicesOfferDetailsProvider,
      Provider<ScreenServicesDetails> screenServicesDetailsProvider,
      Provider<ScreenServicesCategoryDigitalShelf> screenServicesCategoryDigitalShelfProvider,
      Provider<ScreenServicesCategoryCommon> screenServicesCategoryCommonProvider) {
    return new BlockServicesMainNavigationImpl_Factory(providerProvider, screenCurrentProvider, screenServicesOfferDetailsProvider, screenServicesDetailsProvider, screenServicesCategoryDigitalShelfProvider, screenServicesCategoryCommonProvider);
  }

  /**
   * Builds the navigation without going through the factory's fields. The caller supplies the
   * resolved dependency provider and the five screen Providers, in constructor order.
   */
  public static BlockServicesMainNavigationImpl newInstance(ServicesDependencyProvider provider,
      Provider<ScreenServicesCurrent> screenCurrent,
      Provider<ScreenServicesOfferDetails> screenServicesOfferDetails,
      Provider<ScreenServicesDetails> screenServicesDetails,
      Provider<ScreenServicesCategoryDigitalShelf> screenServicesCategoryDigitalShelf,
      Provider<ScreenServicesCategoryCommon> screenServicesCategoryCommon) {
    return new BlockServicesMainNavigationImpl(provider, screenCurrent, screenServicesOfferDetails, screenServicesDetails, screenServicesCategoryDigitalShelf, screenServicesCategoryCommon);
  }

  @Override
  public BlockServicesMainNavigationImpl get() {
    // Each call resolves the dependency provider anew and returns a new navigation instance; the
    // factory itself caches nothing.
    return newInstance(providerProvider.get(), screenCurrentProvider, screenServicesOfferDetailsProvider, screenServicesDetailsProvider, screenServicesCategoryDigitalShelfProvider, screenServicesCategoryCommonProvider);
  }
}
