/*
 * Builds a fully injected RemaindersOuterNavigationImpl on every get(). It calls the no-argument
 * constructor, then fills the four fields through the static methods of
 * RemaindersOuterNavigationImpl_MembersInjector. The router is resolved immediately, while the
 * tariffs, spending and services APIs are wrapped in DoubleCheck.lazy, so each one resolves once,
 * on first use by that instance.
 */
package ru.ralrovik.mlk.di.features.remainder;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;

public final class RemaindersOuterNavigationImpl_Factory implements Factory<RemaindersOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

  private final Provider<FeatureSpendingPresentationApi> featureSpendingProvider;

  private final Provider<FeatureServicesPresentationApi> featureServicesProvider;

  public RemaindersOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeatureSpendingPresentationApi> featureSpendingProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider) {
    this.routerProvider = routerProvider;
    this.featureTariffsProvider = featureTariffsProvider;
    this.featureSpendingProvider = featureSpendingProvider;
    this.featureServicesProvider = featureServicesProvider;
  }

  public static RemaindersOuterNavigationImpl_Factory create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeatureSpendingPresentationApi> featureSpendingProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider) {
    return new RemaindersOuterNavigationImpl_Factory(routerProvider, featureTariffsProvider, featureSpendingProvider, featureServicesProvider);
  }

  /**
   * Returns an instance whose fields are all still null. Callers must inject it before calling any
   * navigation method, or router.openScreen fails.
   */
  public static RemaindersOuterNavigationImpl newInstance() {
    return new RemaindersOuterNavigationImpl();
  }

  @Override
  public RemaindersOuterNavigationImpl get() {
    // Order matters only when something fails: if routerProvider.get() throws, the exception
    // propagates before the lazy fields are set, and no instance is returned.
    RemaindersOuterNavigationImpl instance = newInstance();
    RemaindersOuterNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
    // Each get() creates new Lazy wrappers, so two instances from this factory cache their feature
    // APIs separately.
    RemaindersOuterNavigationImpl_MembersInjector.injectFeatureTariffs(instance, DoubleCheck.lazy(featureTariffsProvider));
    RemaindersOuterNavigationImpl_MembersInjector.injectFeatureSpending(instance, DoubleCheck.lazy(featureSpendingProvider));
    RemaindersOuterNavigationImpl_MembersInjector.injectFeatureServices(instance, DoubleCheck.lazy(featureServicesProvider));
    return instance;
  }
}
