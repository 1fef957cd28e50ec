/*
 * Fills the three @Inject fields of an already constructed ProfileOuterNavigationImpl.
 * injectMembers resolves the router at once, wraps the shops and personal-data providers in
 * DoubleCheck.lazy, and writes each value through its static setter.
 * ProfileOuterNavigationImpl_Factory calls those same setters directly instead of going through
 * injectMembers. The setters can assign the protected fields because this class is in the same
 * package.
 */
package ru.ralrovik.mlk.di.features.profile;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;

public final class ProfileOuterNavigationImpl_MembersInjector implements MembersInjector<ProfileOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureShopsPresentationApi> featureShopsProvider;

  private final Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider;

  public ProfileOuterNavigationImpl_MembersInjector(Provider<FeatureRouter> routerProvider,
      Provider<FeatureShopsPresentationApi> featureShopsProvider,
      Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider) {
    this.routerProvider = routerProvider;
    this.featureShopsProvider = featureShopsProvider;
    this.featurePersonalDataProvider = featurePersonalDataProvider;
  }

  public static MembersInjector<ProfileOuterNavigationImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeatureShopsPresentationApi> featureShopsProvider,
      Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider) {
    return new ProfileOuterNavigationImpl_MembersInjector(routerProvider, featureShopsProvider, featurePersonalDataProvider);
  }

  @Override
  public void injectMembers(ProfileOuterNavigationImpl instance) {
    // Calling injectMembers again on the same instance replaces all three fields, including new
    // Lazy wrappers, which drops any API value already resolved.
    injectRouter(instance, routerProvider.get());
    injectFeatureShops(instance, DoubleCheck.lazy(featureShopsProvider));
    injectFeaturePersonalData(instance, DoubleCheck.lazy(featurePersonalDataProvider));
  }

  /**
   * A plain assignment, so it overwrites an existing router and keeps null as null.
   */
  public static void injectRouter(ProfileOuterNavigationImpl instance, FeatureRouter router) {
    instance.router = router;
  }

  /**
   * Stores the given Lazy as it is. A caller could pass one Lazy to several instances so that they
   * share a single resolved shops API.
   */
  public static void injectFeatureShops(ProfileOuterNavigationImpl instance,
      Lazy<FeatureShopsPresentationApi> featureShops) {
    instance.featureShops = featureShops;
  }

  public static void injectFeaturePersonalData(ProfileOuterNavigationImpl instance,
      Lazy<FeaturePersonalDataPresentationApi> featurePersonalData) {
    instance.featurePersonalData = featurePersonalData;
  }
}
