/*
 * Builds ProfileOuterNavigationImpl in two steps. get() calls the empty constructor through
 * newInstance, then fills the three injected fields through the static setters of
 * ProfileOuterNavigationImpl_MembersInjector. The router is fetched from its provider immediately.
 * The shops and personal-data providers are wrapped in DoubleCheck.lazy and are not queried until
 * the navigation code calls get() on them.
 */
package ru.ralrovik.mlk.di.features.profile;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;

public final class ProfileOuterNavigationImpl_Factory implements Factory<ProfileOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureShopsPresentationApi> featureShopsProvider;

  private final Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider;

  public ProfileOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<FeatureShopsPresentationApi> featureShopsProvider,
      Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider) {
    this.routerProvider = routerProvider;
    this.featureShopsProvider = featureShopsProvider;
    this.featurePersonalDataProvider = featurePersonalDataProvider;
  }

  @Override
  public ProfileOuterNavigationImpl get() {
    ProfileOuterNavigationImpl instance = newInstance();
    ProfileOuterNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
    // Creates a new Lazy for each instance, so each ProfileOuterNavigationImpl resolves the shops
    // API at most once but does not share that result with other instances.
    ProfileOuterNavigationImpl_MembersInjector.injectFeatureShops(instance, DoubleCheck.lazy(featureShopsProvider));
    ProfileOuterNavigationImpl_MembersInjector.injectFeaturePersonalData(instance, DoubleCheck.lazy(featurePersonalDataProvider));
    return instance;
  }

  public static ProfileOuterNavigationImpl_Factory create(Provider<FeatureRouter> routerProvider,
      Provider<FeatureShopsPresentationApi> featureShopsProvider,
      Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider) {
    return new ProfileOuterNavigationImpl_Factory(routerProvider, featureShopsProvider, featurePersonalDataProvider);
  }

  /**
   * Performs no injection, so the returned object has null fields until the setters or
   * injectMembers run.
   */
  public static ProfileOuterNavigationImpl newInstance() {
    return new ProfileOuterNavigationImpl();
  }
}
