/*
 * Creates PaymentsTemplatesOuterNavigationImpl instances for the graph. get runs the empty
 * constructor, then fills both injected fields through the members injector's static setters. The
 * router is resolved once per instance. The profile API is handed over as a provider so the
 * navigation class resolves it only when it navigates.
 */
package ru.ralrovik.mlk.di.features.payments.templates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class PaymentsTemplatesOuterNavigationImpl_Factory implements Factory<PaymentsTemplatesOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

  public PaymentsTemplatesOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    this.routerProvider = routerProvider;
    this.featureProfileDataApiProvider = featureProfileDataApiProvider;
  }

  public static PaymentsTemplatesOuterNavigationImpl_Factory create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    return new PaymentsTemplatesOuterNavigationImpl_Factory(routerProvider, featureProfileDataApiProvider);
  }

  /**
   * Only the constructor runs here, so the returned object still has null router and provider
   * fields.
   */
  public static PaymentsTemplatesOuterNavigationImpl newInstance() {
    return new PaymentsTemplatesOuterNavigationImpl();
  }

  @Override
  public PaymentsTemplatesOuterNavigationImpl get() {
    PaymentsTemplatesOuterNavigationImpl instance = newInstance();
    // Both setters must run before the instance is returned, or mainFinances would dereference a
    // null field. The router is resolved now with routerProvider.get().
    PaymentsTemplatesOuterNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
    // Unlike the router, the provider itself is stored, not a value taken from it.
    PaymentsTemplatesOuterNavigationImpl_MembersInjector.injectFeatureProfileDataApiProvider(instance, featureProfileDataApiProvider);
    return instance;
  }
}
