/*
 * Builds MegaFamilyOuterNavigationImpl for Dagger in two steps: it calls the empty constructor,
 * then fills the three fields through the static setters of the members injector. The router is
 * taken from its provider right away. The tariffs and stories APIs are wrapped in
 * DoubleCheck.lazy, so they are only resolved when a navigation method first uses them. Each get()
 * returns a new instance that has its own Lazy wrappers.
 */
package ru.ralrovik.mlk.di.features.megafamily;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;

public final class MegaFamilyOuterNavigationImpl_Factory implements Factory<MegaFamilyOuterNavigationImpl> {
  /**
   * Stored unresolved; get() is called on this once per get() of the factory.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  public MegaFamilyOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    this.routerProvider = routerProvider;
    this.featureTariffsProvider = featureTariffsProvider;
    this.storiesApiProvider = storiesApiProvider;
  }

  @Override
  public MegaFamilyOuterNavigationImpl get() {
    // Construction and injection are separate, so the returned object would have null fields if
    // the three inject calls below were skipped.
    MegaFamilyOuterNavigationImpl instance = newInstance();
    MegaFamilyOuterNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
    // DoubleCheck.lazy gives a Lazy that calls featureTariffsProvider.get() on first use and
    // caches that result for this instance only.
    MegaFamilyOuterNavigationImpl_MembersInjector.injectFeatureTariffs(instance, DoubleCheck.lazy(featureTariffsProvider));
    MegaFamilyOuterNavigationImpl_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static MegaFamilyOuterNavigationImpl_Factory create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    return new MegaFamilyOuterNavigationImpl_Factory(routerProvider, featureTariffsProvider, storiesApiProvider);
  }

  /**
   * Returns a bare instance with all three fields null; it is only usable after injection.
   */
  public static MegaFamilyOuterNavigationImpl newInstance() {
    return new MegaFamilyOuterNavigationImpl();
  }
}
