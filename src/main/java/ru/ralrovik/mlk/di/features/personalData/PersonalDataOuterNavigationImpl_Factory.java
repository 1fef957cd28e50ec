/*
 * Builds PersonalDataOuterNavigationImpl instances for the Dagger graph. Each get() takes a router
 * from its provider right away and wraps the shops provider in DoubleCheck.lazy. Every new
 * navigation object therefore gets its own Lazy, which resolves the shops API once, on first use,
 * and not at construction.
 */
package ru.ralrovik.mlk.di.features.personalData;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.shops.api.FeatureShopsPresentationApi;

public final class PersonalDataOuterNavigationImpl_Factory implements Factory<PersonalDataOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureShopsPresentationApi> featureShopsProvider;

  public PersonalDataOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<FeatureShopsPresentationApi> featureShopsProvider) {
    this.routerProvider = routerProvider;
    this.featureShopsProvider = featureShopsProvider;
  }

  @Override
  public PersonalDataOuterNavigationImpl get() {
    // The router is fetched eagerly, but the shops API is only wrapped; a second get() makes a
    // second, independent Lazy.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(featureShopsProvider));
  }

  public static PersonalDataOuterNavigationImpl_Factory create(Provider<FeatureRouter> routerProvider,
      Provider<FeatureShopsPresentationApi> featureShopsProvider) {
    return new PersonalDataOuterNavigationImpl_Factory(routerProvider, featureShopsProvider);
  }

  /**
   * Direct constructor call for code that already holds a router and a Lazy of the shops API.
   */
  public static PersonalDataOuterNavigationImpl newInstance(FeatureRouter router,
      Lazy<FeatureShopsPresentationApi> featureShops) {
    return new PersonalDataOuterNavigationImpl(router, featureShops);
  }
}
