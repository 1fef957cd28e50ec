/*
 * Builds PaymentsOuterNavigationImpl instances for Dagger, with one provider for each injected
 * field. Each get() creates an object through the empty constructor and then fills its three
 * fields through the members injector's static setters. The router is fetched at once, while the
 * history and profile APIs are wrapped so that each instance resolves them only on first use.
 */
package ru.ralrovik.mlk.di.features.payments;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class PaymentsOuterNavigationImpl_Factory implements Factory<PaymentsOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryProvider;

  private final Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider;

  public PaymentsOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
    this.routerProvider = routerProvider;
    this.featurePaymentsHistoryProvider = featurePaymentsHistoryProvider;
    this.featureProfileDataApiLazyProvider = featureProfileDataApiLazyProvider;
  }

  public static PaymentsOuterNavigationImpl_Factory create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
    return new PaymentsOuterNavigationImpl_Factory(routerProvider, featurePaymentsHistoryProvider, featureProfileDataApiLazyProvider);
  }

  /**
   * Only the bare object comes back, with every field still null until the inject calls in get()
   * set them.
   */
  public static PaymentsOuterNavigationImpl newInstance() {
    return new PaymentsOuterNavigationImpl();
  }

  @Override
  public PaymentsOuterNavigationImpl get() {
    PaymentsOuterNavigationImpl instance = newInstance();
    // The router provider is called during construction, so any failure there surfaces from get()
    // itself and not from a later navigation call.
    PaymentsOuterNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
    // DoubleCheck.lazy makes a new memoizing wrapper for each instance, so the provider is called
    // at most once per instance, on its first get(), and not while it is being built.
    PaymentsOuterNavigationImpl_MembersInjector.injectFeaturePaymentsHistory(instance, DoubleCheck.lazy(featurePaymentsHistoryProvider));
    PaymentsOuterNavigationImpl_MembersInjector.injectFeatureProfileDataApiLazy(instance, DoubleCheck.lazy(featureProfileDataApiLazyProvider));
    return instance;
  }
}
