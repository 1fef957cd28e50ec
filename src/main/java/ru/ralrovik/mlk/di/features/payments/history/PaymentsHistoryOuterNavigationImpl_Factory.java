/*
 * Creates PaymentsHistoryOuterNavigationImpl instances for the object graph. get() first calls the
 * empty constructor and then sets the three @Inject fields through the static setters of
 * PaymentsHistoryOuterNavigationImpl_MembersInjector. The router is resolved at once, while the
 * payments and profile APIs stay behind their providers until a navigation method needs them.
 */
package ru.ralrovik.mlk.di.features.payments.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class PaymentsHistoryOuterNavigationImpl_Factory implements Factory<PaymentsHistoryOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  private final Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

  public PaymentsHistoryOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    this.routerProvider = routerProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
    this.featureProfileDataApiProvider = featureProfileDataApiProvider;
  }

  @Override
  public PaymentsHistoryOuterNavigationImpl get() {
    // The fields are null between construction and the setter calls below, so the object must not
    // be used before get() returns it.
    PaymentsHistoryOuterNavigationImpl instance = newInstance();
    // The router is resolved eagerly to match its plain field type, so an error from the router
    // provider shows up when this object is created, not when it navigates.
    PaymentsHistoryOuterNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
    // The provider itself is stored, matching the Provider field type, so the payments API is
    // resolved on each paymentForm call.
    PaymentsHistoryOuterNavigationImpl_MembersInjector.injectFeaturePaymentsPresentationApi(instance, featurePaymentsPresentationApiProvider);
    PaymentsHistoryOuterNavigationImpl_MembersInjector.injectFeatureProfileDataApiProvider(instance, featureProfileDataApiProvider);
    return instance;
  }

  public static PaymentsHistoryOuterNavigationImpl_Factory create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    return new PaymentsHistoryOuterNavigationImpl_Factory(routerProvider, featurePaymentsPresentationApiProvider, featureProfileDataApiProvider);
  }

  /**
   * Returns an object with all three fields still null; callers must inject the fields before
   * calling either navigation method.
   */
  public static PaymentsHistoryOuterNavigationImpl newInstance() {
    return new PaymentsHistoryOuterNavigationImpl();
  }
}
