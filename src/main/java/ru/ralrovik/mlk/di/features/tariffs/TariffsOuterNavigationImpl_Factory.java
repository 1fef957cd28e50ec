/*
 * Builds TariffsOuterNavigationImpl from three providers, handing each dependency over in a
 * different form. The router is resolved at once when an instance is made. The spending
 * presentation API is passed as its provider, so the instance decides when and how often to ask
 * for it. The profile data API is wrapped in a Lazy that resolves it on first use. create builds
 * the factory, and get resolves the router and hands off to newInstance.
 */
package ru.ralrovik.mlk.di.features.tariffs;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.api.FeatureSpendingPresentationApi;

public final class TariffsOuterNavigationImpl_Factory implements Factory<TariffsOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureSpendingPresentationApi> spendingPresentationApiProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public TariffsOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<FeatureSpendingPresentationApi> spendingPresentationApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.routerProvider = routerProvider;
    this.spendingPresentationApiProvider = spendingPresentationApiProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public TariffsOuterNavigationImpl get() {
    // routerProvider.get() runs on every get(), so each new instance receives the router as it
    // resolves at that moment. DoubleCheck.lazy resolves the profile provider at most once, on the
    // Lazy's first get(), and returns that same object afterwards.
    return newInstance(routerProvider.get(), spendingPresentationApiProvider, DoubleCheck.lazy(profileDataApiProvider));
  }

  public static TariffsOuterNavigationImpl_Factory create(Provider<FeatureRouter> routerProvider,
      Provider<FeatureSpendingPresentationApi> spendingPresentationApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new TariffsOuterNavigationImpl_Factory(routerProvider, spendingPresentationApiProvider, profileDataApiProvider);
  }

  /**
   * Callers that already hold the router and the wrapped dependencies can build an instance here
   * without a factory.
   */
  public static TariffsOuterNavigationImpl newInstance(FeatureRouter router,
      Provider<FeatureSpendingPresentationApi> spendingPresentationApi,
      Lazy<FeatureProfileDataApi> profileDataApi) {
    return new TariffsOuterNavigationImpl(router, spendingPresentationApi, profileDataApi);
  }
}
