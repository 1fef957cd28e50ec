/*
 * Fills the injectable fields of a PaymentsOuterNavigationImpl that already exists, from the same
 * three providers the factory holds. injectMembers runs the three static setters in the same order
 * as the factory's get(): the router is fetched at once and the two feature APIs are wrapped in
 * DoubleCheck.lazy. The static setters are shared with the factory, so both paths set the fields
 * in the same way.
 */
package ru.ralrovik.mlk.di.features.payments;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class PaymentsOuterNavigationImpl_MembersInjector implements MembersInjector<PaymentsOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryProvider;

  private final Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider;

  public PaymentsOuterNavigationImpl_MembersInjector(Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
    this.routerProvider = routerProvider;
    this.featurePaymentsHistoryProvider = featurePaymentsHistoryProvider;
    this.featureProfileDataApiLazyProvider = featureProfileDataApiLazyProvider;
  }

  public static MembersInjector<PaymentsOuterNavigationImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
    return new PaymentsOuterNavigationImpl_MembersInjector(routerProvider, featurePaymentsHistoryProvider, featureProfileDataApiLazyProvider);
  }

  /**
   * The field is protected and this class sits in the same package, so it can assign the field
   * directly, with no reflection and no setter on the target.
   */
  public static void injectFeaturePaymentsHistory(PaymentsOuterNavigationImpl instance,
      Lazy<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistory) {
    instance.featurePaymentsHistory = featurePaymentsHistory;
  }

  public static void injectFeatureProfileDataApiLazy(PaymentsOuterNavigationImpl instance,
      Lazy<FeatureProfileDataApi> featureProfileDataApiLazy) {
    instance.featureProfileDataApiLazy = featureProfileDataApiLazy;
  }

  /**
   * The router is stored as a plain object, not as a Lazy, so whatever the provider returned is
   * fixed for the life of the instance.
   */
  public static void injectRouter(PaymentsOuterNavigationImpl instance, FeatureRouter router) {
    instance.router = router;
  }

  @Override
  public void injectMembers(PaymentsOuterNavigationImpl instance) {
    // Calling this a second time on the same instance replaces all three fields, and the new Lazy
    // wrappers hold no cached values.
    injectRouter(instance, routerProvider.get());
    injectFeaturePaymentsHistory(instance, DoubleCheck.lazy(featurePaymentsHistoryProvider));
    injectFeatureProfileDataApiLazy(instance, DoubleCheck.lazy(featureProfileDataApiLazyProvider));
  }
}
