/*
 * Creates ServicesOuterNavigationImpl for the graph. The router is resolved at once on each get().
 * The personal-data and roaming providers are wrapped with DoubleCheck.lazy, so those instances
 * are created only on first use and then cached inside that one navigation object. create() stores
 * the three providers, and newInstance() passes values that are already built straight to the
 * constructor.
 */
package ru.ralrovik.mlk.di.features.services;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;

public final class ServicesOuterNavigationImpl_Factory
    implements Factory<ServicesOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider;

  private final Provider<FeatureRoamingPresentationApi> roamingApiProvider;

  public ServicesOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider) {
    this.routerProvider = routerProvider;
    this.featurePersonalDataProvider = featurePersonalDataProvider;
    this.roamingApiProvider = roamingApiProvider;
  }

  @Override
  public ServicesOuterNavigationImpl get() {
    // Each get() makes new Lazy wrappers, so two navigation objects from this factory share cached
    // instances only if the underlying providers are scoped.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(featurePersonalDataProvider), DoubleCheck.lazy(roamingApiProvider));
  }

  public static ServicesOuterNavigationImpl_Factory create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider) {
    return new ServicesOuterNavigationImpl_Factory(routerProvider, featurePersonalDataProvider, roamingApiProvider);
  }

  public static ServicesOuterNavigationImpl newInstance(FeatureRouter router,
      Lazy<FeaturePersonalDataPresentationApi> featurePersonalData,
      Lazy<FeatureRoamingPresentationApi> roamingApi) {
    return new ServicesOuterNavigationImpl(router, featurePersonalData, roamingApi);
  }
}
