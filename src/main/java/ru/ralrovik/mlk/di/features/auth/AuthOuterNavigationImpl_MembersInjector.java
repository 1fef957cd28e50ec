/*
 * Fills the injectable fields of an existing AuthOuterNavigationImpl. injectMembers uses the three
 * held providers, and AuthOuterNavigationImpl_Factory also calls the static inject methods
 * directly, so both paths set the same fields the same way. The static setters write straight to
 * the protected fields, which works because this class is in the same package as
 * AuthOuterNavigationImpl.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;

public final class AuthOuterNavigationImpl_MembersInjector implements MembersInjector<AuthOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureFaqPresentationApi> featureFaqProvider;

  private final Provider<FeatureShopsPresentationApi> featureShopsProvider;

  public AuthOuterNavigationImpl_MembersInjector(Provider<FeatureRouter> routerProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider,
      Provider<FeatureShopsPresentationApi> featureShopsProvider) {
    this.routerProvider = routerProvider;
    this.featureFaqProvider = featureFaqProvider;
    this.featureShopsProvider = featureShopsProvider;
  }

  public static MembersInjector<AuthOuterNavigationImpl> create(Provider<FeatureRouter> routerProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider,
      Provider<FeatureShopsPresentationApi> featureShopsProvider) {
    return new AuthOuterNavigationImpl_MembersInjector(routerProvider, featureFaqProvider, featureShopsProvider);
  }

  public static void injectFeatureFaq(AuthOuterNavigationImpl instance,
      Provider<FeatureFaqPresentationApi> featureFaq) {
    instance.featureFaq = featureFaq;
  }

  public static void injectFeatureShops(AuthOuterNavigationImpl instance,
      Provider<FeatureShopsPresentationApi> featureShops) {
    instance.featureShops = featureShops;
  }

  /**
   * Overwrites any router already set, so calling it again replaces the instance's router.
   */
  public static void injectRouter(AuthOuterNavigationImpl instance, FeatureRouter router) {
    instance.router = router;
  }

  @Override
  public void injectMembers(AuthOuterNavigationImpl instance) {
    // Only the router provider is resolved here; the FAQ and shops providers are stored as they
    // are and resolved later by the navigation methods.
    injectRouter(instance, routerProvider.get());
    injectFeatureFaq(instance, featureFaqProvider);
    injectFeatureShops(instance, featureShopsProvider);
  }
}
