/*
 * Fills the router and lazy payments API fields of ScreenPaymentTemplatesCreateNavigationImpl from
 * stored providers; the static setters write the protected fields directly from the same package
 * and are also called by that class's factory.
 */
package ru.quararo.paymentsTemplates.ui.navigation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;

public final class ScreenPaymentTemplatesCreateNavigationImpl_MembersInjector implements MembersInjector<ScreenPaymentTemplatesCreateNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  public ScreenPaymentTemplatesCreateNavigationImpl_MembersInjector(
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    this.routerProvider = routerProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
  }

  public static MembersInjector<ScreenPaymentTemplatesCreateNavigationImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    return new ScreenPaymentTemplatesCreateNavigationImpl_MembersInjector(routerProvider, featurePaymentsPresentationApiProvider);
  }

  @Override
  public void injectMembers(ScreenPaymentTemplatesCreateNavigationImpl instance) {
    // Matches the factory's get(): the router is resolved eagerly, then a fresh lazy wrapper is
    // made for each injected instance.
    injectRouter(instance, routerProvider.get());
    injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
  }

  /**
   * Replaces any router the field already held.
   */
  public static void injectRouter(ScreenPaymentTemplatesCreateNavigationImpl instance,
      FeatureRouter router) {
    instance.router = router;
  }

  /**
   * Stores the wrapper as is; paymentCategories and paymentForm call get() on it when they
   * navigate.
   */
  public static void injectFeaturePaymentsPresentationApi(
      ScreenPaymentTemplatesCreateNavigationImpl instance,
      Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi) {
    instance.featurePaymentsPresentationApi = featurePaymentsPresentationApi;
  }
}
