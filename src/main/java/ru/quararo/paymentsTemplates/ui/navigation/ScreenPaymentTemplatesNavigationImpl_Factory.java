/*
 * Builds ScreenPaymentTemplatesNavigationImpl objects for Dagger. get() first constructs the
 * object from a PaymentsTemplatesDependencyProvider, then fills its four injected fields through
 * the static helpers of ScreenPaymentTemplatesNavigationImpl_MembersInjector. The five providers
 * given at creation are kept for the factory's life and queried again on every get(), and every
 * call makes a new navigation object. Construction has to come first, because the fields being
 * filled belong to the instance the constructor returns.
 */
package ru.quararo.paymentsTemplates.ui.navigation;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate;

public final class ScreenPaymentTemplatesNavigationImpl_Factory implements Factory<ScreenPaymentTemplatesNavigationImpl> {
  /**
   * Supplies the only constructor argument and is read once per get().
   */
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  private final Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider;

  /**
   * Held as a Provider and passed on unwrapped instead of being resolved here.
   */
  private final Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreateProvider;

  public ScreenPaymentTemplatesNavigationImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreateProvider) {
    this.providerProvider = providerProvider;
    this.routerProvider = routerProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
    this.featurePaymentsHistoryPresentationApiProvider = featurePaymentsHistoryPresentationApiProvider;
    this.screenPaymentTemplatesCreateProvider = screenPaymentTemplatesCreateProvider;
  }

  /**
   * Static entry point that builds the factory from the same five providers the constructor takes.
   */
  public static ScreenPaymentTemplatesNavigationImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreateProvider) {
    return new ScreenPaymentTemplatesNavigationImpl_Factory(providerProvider, routerProvider, featurePaymentsPresentationApiProvider, featurePaymentsHistoryPresentationApiProvider, screenPaymentTemplatesCreateProvider);
  }

  /**
   * Runs only the constructor, so all injected fields are still null afterward. A caller using
   * this directly has to inject them, for example with the members injector, before any navigation
   * method runs.
   */
  public static ScreenPaymentTemplatesNavigationImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new ScreenPaymentTemplatesNavigationImpl(provider);
  }

  @Override
  public ScreenPaymentTemplatesNavigationImpl get() {
    ScreenPaymentTemplatesNavigationImpl instance = newInstance(providerProvider.get());
    // The router is resolved right now and stored as a fixed value for this instance.
    ScreenPaymentTemplatesNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
    // DoubleCheck.lazy wraps the provider so the payments API is fetched on the first Lazy.get()
    // and then reused. A new wrapper is made for each instance, so that cache is per navigation
    // object.
    ScreenPaymentTemplatesNavigationImpl_MembersInjector.injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
    ScreenPaymentTemplatesNavigationImpl_MembersInjector.injectFeaturePaymentsHistoryPresentationApi(instance, DoubleCheck.lazy(featurePaymentsHistoryPresentationApiProvider));
    // The screen provider is stored as it is, so every use of the field asks the binding again.
    ScreenPaymentTemplatesNavigationImpl_MembersInjector.injectScreenPaymentTemplatesCreate(instance, screenPaymentTemplatesCreateProvider);
    return instance;
  }
}
