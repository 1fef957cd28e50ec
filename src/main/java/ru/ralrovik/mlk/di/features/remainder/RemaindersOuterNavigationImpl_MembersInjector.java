/*
 * Injects the four fields of an existing RemaindersOuterNavigationImpl from providers stored at
 * construction. injectMembers resolves the router at once and wraps the tariffs, spending and
 * services providers in DoubleCheck.lazy. The static inject methods only assign fields;
 * RemaindersOuterNavigationImpl_Factory also calls them, running the same sequence on a freshly
 * built instance.
 */
package ru.ralrovik.mlk.di.features.remainder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;

public final class RemaindersOuterNavigationImpl_MembersInjector implements MembersInjector<RemaindersOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

  private final Provider<FeatureSpendingPresentationApi> featureSpendingProvider;

  private final Provider<FeatureServicesPresentationApi> featureServicesProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public RemaindersOuterNavigationImpl_MembersInjector(Provider<FeatureRouter> routerProvider,
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeatureSpendingPresentationApi> featureSpendingProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider) {
    this.routerProvider = routerProvider;
    this.featureTariffsProvider = featureTariffsProvider;
    this.featureSpendingProvider = featureSpendingProvider;
    this.featureServicesProvider = featureServicesProvider;
  }

  public static MembersInjector<RemaindersOuterNavigationImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeatureSpendingPresentationApi> featureSpendingProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider) {
    return new RemaindersOuterNavigationImpl_MembersInjector(routerProvider, featureTariffsProvider, featureSpendingProvider, featureServicesProvider);
  }

  public static void injectFeatureServices(RemaindersOuterNavigationImpl instance,
      Lazy<FeatureServicesPresentationApi> featureServices) {
    instance.featureServices = featureServices;
  }

  public static void injectFeatureSpending(RemaindersOuterNavigationImpl instance,
      Lazy<FeatureSpendingPresentationApi> featureSpending) {
    instance.featureSpending = featureSpending;
  }

  public static void injectFeatureTariffs(RemaindersOuterNavigationImpl instance,
      Lazy<FeatureTariffsPresentationApi> featureTariffs) {
    instance.featureTariffs = featureTariffs;
  }

  /**
   * Takes the router itself rather than a wrapper, matching the field's plain FeatureRouter type.
   * A null argument is stored as is and makes every navigation method throw later.
   */
  public static void injectRouter(RemaindersOuterNavigationImpl instance, FeatureRouter router) {
    instance.router = router;
  }

  @Override
  public void injectMembers(RemaindersOuterNavigationImpl instance) {
    // The router provider is called here, so a failing router binding makes injection throw before
    // the three feature fields are assigned, leaving them null on the instance.
    injectRouter(instance, routerProvider.get());
    // Example: calling featureTariffs.get() twice on the injected instance reaches
    // featureTariffsProvider only once, and the second call returns the cached API.
    injectFeatureTariffs(instance, DoubleCheck.lazy(featureTariffsProvider));
    injectFeatureSpending(instance, DoubleCheck.lazy(featureSpendingProvider));
    injectFeatureServices(instance, DoubleCheck.lazy(featureServicesProvider));
  }
}
