/*
 * Fills the injectable fields of MegaFamilyOuterNavigationImpl, either on an instance created
 * elsewhere through injectMembers or piece by piece through the static setters that the factory
 * also calls. It sets the protected fields directly, which works because it sits in the same
 * package. The router is resolved during injection, while the two feature APIs are wrapped in
 * DoubleCheck.lazy and resolved when first used.
 */
package ru.ralrovik.mlk.di.features.megafamily;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;

public final class MegaFamilyOuterNavigationImpl_MembersInjector implements MembersInjector<MegaFamilyOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  public MegaFamilyOuterNavigationImpl_MembersInjector(Provider<FeatureRouter> routerProvider,
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    this.routerProvider = routerProvider;
    this.featureTariffsProvider = featureTariffsProvider;
    this.storiesApiProvider = storiesApiProvider;
  }

  public static MembersInjector<MegaFamilyOuterNavigationImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    return new MegaFamilyOuterNavigationImpl_MembersInjector(routerProvider, featureTariffsProvider, storiesApiProvider);
  }

  @Override
  public void injectMembers(MegaFamilyOuterNavigationImpl instance) {
    // The router provider runs at injection time, so if it fails the error shows up here and not
    // at the first navigation.
    injectRouter(instance, routerProvider.get());
    // Each injectMembers call makes a fresh Lazy, so two injected instances never share a cached
    // tariffs API through this wrapper.
    injectFeatureTariffs(instance, DoubleCheck.lazy(featureTariffsProvider));
    injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
  }

  /**
   * Static so the factory can call it without creating an injector; it overwrites any earlier
   * value without a check.
   */
  public static void injectRouter(MegaFamilyOuterNavigationImpl instance, FeatureRouter router) {
    instance.router = router;
  }

  /**
   * Stores the Lazy as given; the caller chooses whether it caches, as the DoubleCheck wrappers
   * used in this class do.
   */
  public static void injectFeatureTariffs(MegaFamilyOuterNavigationImpl instance,
      Lazy<FeatureTariffsPresentationApi> featureTariffs) {
    instance.featureTariffs = featureTariffs;
  }

  /**
   * Sets the stories handle that showOnBoarding later calls get() on.
   */
  public static void injectStoriesApi(MegaFamilyOuterNavigationImpl instance,
      Lazy<FeatureStoriesPresentationApi> storiesApi) {
    instance.storiesApi = storiesApi;
  }
}
