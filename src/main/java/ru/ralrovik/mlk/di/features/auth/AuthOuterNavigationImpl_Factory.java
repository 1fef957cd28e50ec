/*
 * Builds AuthOuterNavigationImpl instances. get() constructs one with the no-argument constructor,
 * then fills its fields through the members injector's static setters. The router is resolved at
 * once and stored as an object. The FAQ and shops providers are stored as providers, so those
 * feature APIs are only obtained when a navigation method needs them.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;

public final class AuthOuterNavigationImpl_Factory implements Factory<AuthOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureFaqPresentationApi> featureFaqProvider;

  private final Provider<FeatureShopsPresentationApi> featureShopsProvider;

  public AuthOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider,
      Provider<FeatureShopsPresentationApi> featureShopsProvider) {
    this.routerProvider = routerProvider;
    this.featureFaqProvider = featureFaqProvider;
    this.featureShopsProvider = featureShopsProvider;
  }

  public static AuthOuterNavigationImpl_Factory create(Provider<FeatureRouter> routerProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider,
      Provider<FeatureShopsPresentationApi> featureShopsProvider) {
    return new AuthOuterNavigationImpl_Factory(routerProvider, featureFaqProvider, featureShopsProvider);
  }

  public static AuthOuterNavigationImpl newInstance() {
    return new AuthOuterNavigationImpl();
  }

  @Override
  public AuthOuterNavigationImpl get() {
    // Fields are set after construction because the class receives them by field injection, so
    // until the three calls below finish, the instance's fields are null.
    AuthOuterNavigationImpl instance = newInstance();
    AuthOuterNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
    AuthOuterNavigationImpl_MembersInjector.injectFeatureFaq(instance, featureFaqProvider);
    AuthOuterNavigationImpl_MembersInjector.injectFeatureShops(instance, featureShopsProvider);
    return instance;
  }
}
