/*
 * Builds ScreenServicesRouterCategoryNavigationImpl from three providers held since construction:
 * one for the dependency provider and one each for the digital-shelf and common category screens.
 * get() resolves only the dependency provider and passes both screen Providers unresolved, so a
 * category screen is requested only when category() picks its branch. create wraps the three
 * providers in a factory, and newInstance calls the constructor directly with a resolved
 * dependency provider.
 */
package ru.quararo.services.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesCategoryCommon;
import ru.quararo.services.ui.screens.ScreenServicesCategoryDigitalShelf;

public final class ScreenServicesRouterCategoryNavigationImpl_Factory implements Factory<ScreenServicesRouterCategoryNavigationImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  private final Provider<ScreenServicesCategoryDigitalShelf> screenServicesCategoryDigitalShelfProvider;

  private final Provider<ScreenServicesCategoryCommon> screenServicesCategoryCommonProvider;

  public ScreenServicesRouterCategoryNavigationImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesCategoryDigitalShelf> screenServicesCategoryDigitalShelfProvider,
      Provider<ScreenServicesCategoryCommon> screenServicesCategoryCommonProvider) {
    this.providerProvider = providerProvider;
    this.screenServicesCategoryDigitalShelfProvider = screenServicesCategoryDigitalShelfProvider;
    this.screenServicesCategoryCommonProvider = screenServicesCategoryCommonProvider;
  }

  @Override
  public ScreenServicesRouterCategoryNavigationImpl get() {
    // Arguments keep the constructor's order: dependency provider, digital-shelf screen Provider,
    // common screen Provider. Swapping the two screen Providers would mismatch their types.
    return newInstance(providerProvider.get(), screenServicesCategoryDigitalShelfProvider, screenServicesCategoryCommonProvider);
  }

  public static ScreenServicesRouterCategoryNavigationImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesCategoryDigitalShelf> screenServicesCategoryDigitalShelfProvider,
      Provider<ScreenServicesCategoryCommon> screenServicesCategoryCommonProvider) {
    return new ScreenServicesRouterCategoryNavigationImpl_Factory(providerProvider, screenServicesCategoryDigitalShelfProvider, screenServicesCategoryCommonProvider);
  }

  public static ScreenServicesRouterCategoryNavigationImpl newInstance(
      ServicesDependencyProvider provider,
      Provider<ScreenServicesCategoryDigitalShelf> screenServicesCategoryDigitalShelf,
      Provider<ScreenServicesCategoryCommon> screenServicesCategoryCommon) {
    return new ScreenServicesRouterCategoryNavigationImpl(provider, screenServicesCategoryDigitalShelf, screenServicesCategoryCommon);
  }
}
