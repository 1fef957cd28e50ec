/*
 * Builds ScreenPaymentTemplatesCreateNewDesignNavigationImpl objects for Dagger. get() constructs
 * the object from a PaymentsTemplatesDependencyProvider, then sets its router and Lazy payments
 * API through the members injector's static helpers, in that order. The providers are read on
 * every get(), so each call builds and injects a separate navigation object.
 */
package ru.quararo.paymentsTemplates.ui.navigationnewdesign;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

public final class ScreenPaymentTemplatesCreateNewDesignNavigationImpl_Factory implements Factory<ScreenPaymentTemplatesCreateNewDesignNavigationImpl> {
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  /**
   * Resolved at each get(), so every navigation object keeps the router that was current when it
   * was built.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  public ScreenPaymentTemplatesCreateNewDesignNavigationImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    this.providerProvider = providerProvider;
    this.routerProvider = routerProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
  }

  public static ScreenPaymentTemplatesCreateNewDesignNavigationImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    return new ScreenPaymentTemplatesCreateNewDesignNavigationImpl_Factory(providerProvider, routerProvider, featurePaymentsPresentationApiProvider);
  }

  /**
   * Only runs the constructor, which leaves the router and the API field null until they are
   * injected.
   */
  public static ScreenPaymentTemplatesCreateNewDesignNavigationImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new ScreenPaymentTemplatesCreateNewDesignNavigationImpl(provider);
  }

  @Override
  public ScreenPaymentTemplatesCreateNewDesignNavigationImpl get() {
    // The dependency provider is resolved and used by the constructor before any field is set.
    ScreenPaymentTemplatesCreateNewDesignNavigationImpl instance = newInstance(providerProvider.get());
    // Sets the router field that the navigation methods call. It is separate from the router
    // handed to the superclass constructor.
    ScreenPaymentTemplatesCreateNewDesignNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
    // A new DoubleCheck.lazy per instance defers the payments API lookup until the first
    // navigation and reuses it after that.
    ScreenPaymentTemplatesCreateNewDesignNavigationImpl_MembersInjector.injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
    return instance;
  }
}
