/*
 * Performs field injection on an already constructed PaymentsTemplatesOuterNavigationImpl.
 * injectMembers resolves a router and stores it, then stores the profile API provider without
 * calling it. The static setters write the protected fields directly, which is possible because
 * they share a package. The factory reuses these setters, so construction and later injection fill
 * the fields the same way.
 */
package ru.ralrovik.mlk.di.features.payments.templates;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class PaymentsTemplatesOuterNavigationImpl_MembersInjector implements MembersInjector<PaymentsTemplatesOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

  public PaymentsTemplatesOuterNavigationImpl_MembersInjector(
      Provider<FeatureRouter> routerProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    this.routerProvider = routerProvider;
    this.featureProfileDataApiProvider = featureProfileDataApiProvider;
  }

  public static MembersInjector<PaymentsTemplatesOuterNavigationImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    return new PaymentsTemplatesOuterNavigationImpl_MembersInjector(routerProvider, featureProfileDataApiProvider);
  }

  /**
   * Calling this again on the same object overwrites both fields and fetches a fresh router from
   * routerProvider.
   */
  @Override
  public void injectMembers(PaymentsTemplatesOuterNavigationImpl instance) {
    injectRouter(instance, routerProvider.get());
    injectFeatureProfileDataApiProvider(instance, featureProfileDataApiProvider);
  }

  /**
   * Plain assignment with no null check; passing null leaves mainFinances to fail when it uses the
   * router.
   */
  public static void injectRouter(PaymentsTemplatesOuterNavigationImpl instance,
      FeatureRouter router) {
    instance.router = router;
  }

  /**
   * The provider object is stored as is, so the profile API is obtained only when mainFinances
   * calls get on it.
   */
  public static void injectFeatureProfileDataApiProvider(
      PaymentsTemplatesOuterNavigationImpl instance,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    instance.featureProfileDataApiProvider = featureProfileDataApiProvider;
  }
}
