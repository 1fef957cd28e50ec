/*
 * Builds ScreenMegaFamilyDeviceDetailNavigation for Dagger by pulling the router and dependency
 * provider from their Providers on each get(). The multi-account API provider is instead wrapped
 * with DoubleCheck.lazy, so it is not resolved until the navigation first uses it. create only
 * stores the three Providers, and newInstance is the direct constructor path that get() goes
 * through.
 */
package ru.quararo.megafamily.ui.navigation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;

public final class ScreenMegaFamilyDeviceDetailNavigation_Factory implements Factory<ScreenMegaFamilyDeviceDetailNavigation> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<MegaFamilyDependencyProvider> providerProvider;

  private final Provider<FeatureMultiaccPresentationApi> featureMultiaccPresentationProvider;

  public ScreenMegaFamilyDeviceDetailNavigation_Factory(Provider<FeatureRouter> routerProvider,
      Provider<MegaFamilyDependencyProvider> providerProvider,
      Provider<FeatureMultiaccPresentationApi> featureMultiaccPresentationProvider) {
    this.routerProvider = routerProvider;
    this.providerProvider = providerProvider;
    this.featureMultiaccPresentationProvider = featureMultiaccPresentationProvider;
  }

  public static ScreenMegaFamilyDeviceDetailNavigation_Factory create(
      Provider<FeatureRouter> routerProvider, Provider<MegaFamilyDependencyProvider> providerProvider,
      Provider<FeatureMultiaccPresentationApi> featureMultiaccPresentationProvider) {
    return new ScreenMegaFamilyDeviceDetailNavigation_Factory(routerProvider, providerProvider, featureMultiaccPresentationProvider);
  }

  public static ScreenMegaFamilyDeviceDetailNavigation newInstance(FeatureRouter router,
      MegaFamilyDependencyProvider provider,
      Lazy<FeatureMultiaccPresentationApi> featureMultiaccPresentation) {
    return new ScreenMegaFamilyDeviceDetailNavigation(router, provider, featureMultiaccPresentation);
  }

  @Override
  public ScreenMegaFamilyDeviceDetailNavigation get() {
    // A new navigation object is built per get() call, and DoubleCheck.lazy defers fetching the
    // multi-account API until first use and then caches it.
    return newInstance(routerProvider.get(), providerProvider.get(), DoubleCheck.lazy(featureMultiaccPresentationProvider));
  }
}
