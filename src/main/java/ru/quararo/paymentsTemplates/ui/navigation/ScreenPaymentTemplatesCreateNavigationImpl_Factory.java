/*
 * Builds a ScreenPaymentTemplatesCreateNavigationImpl on each get() call: it constructs the object
 * with the dependency provider, then assigns the router and a lazy payments API wrapper through
 * the members injector's static setters.
 */
package ru.quararo.paymentsTemplates.ui.navigation;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

public final class ScreenPaymentTemplatesCreateNavigationImpl_Factory implements Factory<ScreenPaymentTemplatesCreateNavigationImpl> {
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  public ScreenPaymentTemplatesCreateNavigationImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    this.providerProvider = providerProvider;
    this.routerProvider = routerProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
  }

  @Override
  public ScreenPaymentTemplatesCreateNavigationImpl get() {
    // The constructor passes the dependency provider's router to the superclass; the injected
    // router field is set only in the next step.
    ScreenPaymentTemplatesCreateNavigationImpl instance = newInstance(providerProvider.get());
    // The router is resolved right away, while the payments API is wrapped so it is resolved on
    // first navigation and cached for this instance.
    ScreenPaymentTemplatesCreateNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
    ScreenPaymentTemplatesCreateNavigationImpl_MembersInjector.injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
    return instance;
  }

  /**
   * Stores the three providers without resolving any of them.
   */
  public static ScreenPaymentTemplatesCreateNavigationImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    return new ScreenPaymentTemplatesCreateNavigationImpl_Factory(providerProvider, routerProvider, featurePaymentsPresentationApiProvider);
  }

  /**
   * Returns an instance whose router and payments API fields stay unset until get() assigns them.
   */
  public static ScreenPaymentTemplatesCreateNavigationImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new ScreenPaymentTemplatesCreateNavigationImpl(provider);
  }
}
