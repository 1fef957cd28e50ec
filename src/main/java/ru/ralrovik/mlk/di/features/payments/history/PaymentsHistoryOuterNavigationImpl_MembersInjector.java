/*
 * Sets the injected fields of a PaymentsHistoryOuterNavigationImpl that has already been
 * constructed. It stores three providers, and injectMembers resolves only the router, passing the
 * payments and profile providers through unchanged. The static setters are shared with
 * PaymentsHistoryOuterNavigationImpl_Factory, which calls them right after construction.
 */
package ru.ralrovik.mlk.di.features.payments.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class PaymentsHistoryOuterNavigationImpl_MembersInjector implements MembersInjector<PaymentsHistoryOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  private final Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

  public PaymentsHistoryOuterNavigationImpl_MembersInjector(
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    this.routerProvider = routerProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
    this.featureProfileDataApiProvider = featureProfileDataApiProvider;
  }

  /**
   * Forwards to the constructor and exposes only the MembersInjector interface to callers.
   */
  public static MembersInjector<PaymentsHistoryOuterNavigationImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    return new PaymentsHistoryOuterNavigationImpl_MembersInjector(routerProvider, featurePaymentsPresentationApiProvider, featureProfileDataApiProvider);
  }

  /**
   * Calling this again on the same instance overwrites all three fields, including a newly
   * resolved router.
   */
  @Override
  public void injectMembers(PaymentsHistoryOuterNavigationImpl instance) {
    // Each call asks routerProvider for a router. Whether repeated injections receive the same
    // router depends on how that provider is bound.
    injectRouter(instance, routerProvider.get());
    // The provider is passed as is and not resolved, so the payments API is looked up later, on
    // every paymentForm call.
    injectFeaturePaymentsPresentationApi(instance, featurePaymentsPresentationApiProvider);
    injectFeatureProfileDataApiProvider(instance, featureProfileDataApiProvider);
  }

  /**
   * Assigns the protected field directly. This works because protected also grants access within
   * the same package.
   */
  public static void injectRouter(PaymentsHistoryOuterNavigationImpl instance,
      FeatureRouter router) {
    instance.router = router;
  }

  public static void injectFeaturePaymentsPresentationApi(
      PaymentsHistoryOuterNavigationImpl instance,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi) {
    instance.featurePaymentsPresentationApi = featurePaymentsPresentationApi;
  }

  /**
   * Stores the profile provider so that mainFinances can read the segment flag at call time.
   */
  public static void injectFeatureProfileDataApiProvider(
      PaymentsHistoryOuterNavigationImpl instance,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    instance.featureProfileDataApiProvider = featureProfileDataApiProvider;
  }
}
