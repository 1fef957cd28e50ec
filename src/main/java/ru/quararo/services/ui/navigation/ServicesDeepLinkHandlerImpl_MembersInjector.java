/*
 * Writes the four screen providers into a ServicesDeepLinkHandlerImpl's protected fields for
 * Dagger. create and the constructor only keep the providers. injectMembers then assigns all four
 * to the given instance, one static setter per field. Those static inject methods take the
 * provider as an argument, so a single field can be set without an injector instance.
 */
package ru.quararo.services.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.services.ui.screens.ScreenServicesCurrent;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;
import ru.quararo.services.ui.screens.ScreenServicesRouterCategory;
import ru.quararo.services.ui.screens.ScreenServicesRouterDetails;

public final class ServicesDeepLinkHandlerImpl_MembersInjector implements MembersInjector<ServicesDeepLinkHandlerImpl> {
  /**
   * These hold providers, not screens; the handler receives these same Provider objects and calls
   * get on them itself.
   */
  private final Provider<ScreenServicesCurrent> servicesCurrentProvider;

  private final Provider<ScreenServicesRouterDetails> routerDetailsProvider;

  private final Provider<ScreenServicesRouterCategory> routerCategoryProvider;

  private final Provider<ScreenServicesOfferDetails> offerDetailsProvider;

  public ServicesDeepLinkHandlerImpl_MembersInjector(
      Provider<ScreenServicesCurrent> servicesCurrentProvider,
      Provider<ScreenServicesRouterDetails> routerDetailsProvider,
      Provider<ScreenServicesRouterCategory> routerCategoryProvider,
      Provider<ScreenServicesOfferDetails> offerDetailsProvider) {
    this.servicesCurrentProvider = servicesCurrentProvider;
    this.routerDetailsProvider = routerDetailsProvider;
    this.routerCategoryProvider = routerCategoryProvider;
    this.offerDetailsProvider = offerDetailsProvider;
  }

  /**
   * Does nothing beyond the constructor; it gives callers a static entry point.
   */
  public static MembersInjector<ServicesDeepLinkHandlerImpl> create(
      Provider<ScreenServicesCurrent> servicesCurrentProvider,
      Provider<ScreenServicesRouterDetails> routerDetailsProvider,
      Provider<ScreenServicesRouterCategory> routerCategoryProvider,
      Provider<ScreenServicesOfferDetails> offerDetailsProvider) {
    return new ServicesDeepLinkHandlerImpl_MembersInjector(servicesCurrentProvider, routerDetailsProvider, routerCategoryProvider, offerDetailsProvider);
  }

  public static void injectOfferDetails(ServicesDeepLinkHandlerImpl instance,
      Provider<ScreenServicesOfferDetails> offerDetails) {
    // Direct field assignment works because the target field is protected and this class is in the
    // same package.
    instance.offerDetails = offerDetails;
  }

  public static void injectRouterCategory(ServicesDeepLinkHandlerImpl instance,
      Provider<ScreenServicesRouterCategory> routerCategory) {
    instance.routerCategory = routerCategory;
  }

  public static void injectRouterDetails(ServicesDeepLinkHandlerImpl instance,
      Provider<ScreenServicesRouterDetails> routerDetails) {
    instance.routerDetails = routerDetails;
  }

  public static void injectServicesCurrent(ServicesDeepLinkHandlerImpl instance,
      Provider<ScreenServicesCurrent> servicesCurrent) {
    instance.servicesCurrent = servicesCurrent;
  }

  @Override
  public void injectMembers(ServicesDeepLinkHandlerImpl instance) {
    // Each call overwrites its target field, so injecting an instance twice replaces the earlier
    // providers with this injector's.
    injectServicesCurrent(instance, servicesCurrentProvider);
    injectRouterDetails(instance, routerDetailsProvider);
    injectRouterCategory(instance, routerCategoryProvider);
    injectOfferDetails(instance, offerDetailsProvider);
  }
}
