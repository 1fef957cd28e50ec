/*
 * Fills the two injected fields of a ScreenPaymentTemplatesCreateNewDesignNavigationImpl that
 * already exists. The router is resolved at once from its provider. The payments presentation API
 * is stored as a Lazy, so it is fetched only on first use. The static inject methods write
 * straight into the instance's fields, so they need access to those fields from this package.
 */
package ru.quararo.paymentsTemplates.ui.navigationnewdesign;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;

public final class ScreenPaymentTemplatesCreateNewDesignNavigationImpl_MembersInjector implements MembersInjector<ScreenPaymentTemplatesCreateNewDesignNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  public ScreenPaymentTemplatesCreateNewDesignNavigationImpl_MembersInjector(
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    this.routerProvider = routerProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
  }

  public static MembersInjector<ScreenPaymentTemplatesCreateNewDesignNavigationImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    return new ScreenPaymentTemplatesCreateNewDesignNavigationImpl_MembersInjector(routerProvider, featurePaymentsPresentationApiProvider);
  }

  @Override
  public void injectMembers(ScreenPaymentTemplatesCreateNewDesignNavigationImpl instance) {
    injectRouter(instance, routerProvider.get());
    // DoubleCheck.lazy wraps the provider so that the first get() resolves the API and later calls
    // return that same object; the provider itself is not called here.
    injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
  }

  public static void injectFeaturePaymentsPresentationApi(
      ScreenPaymentTemplatesCreateNewDesignNavigationImpl instance,
      Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi) {
    instance.featurePaymentsPresentationApi = featurePaymentsPresentationApi;
  }

  public static void injectRouter(ScreenPaymentTemplatesCreateNewDesignNavigationImpl instance,
      FeatureRouter router) {
    // Assigns the field directly, so whatever router is passed, null included, replaces the
    // current value.
    instance.router = router;
  }
}
