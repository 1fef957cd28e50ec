/*
 * Dagger members injector that fills MapBalanceLimit's two protected Lazy fields from providers.
 * injectMembers wraps each provider with DoubleCheck.lazy, so a feature API is obtained only on
 * the first get() and the same object is returned after that. The static inject methods only
 * assign a field and can be called on their own.
 */
package ru.ralrovik.mlk.ui.navigation.maps.balance;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;

public final class MapBalanceLimit_MembersInjector implements MembersInjector<MapBalanceLimit> {
  private final Provider<FeatureSpendingPresentationApi> featureSpendingProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  public MapBalanceLimit_MembersInjector(
      Provider<FeatureSpendingPresentationApi> featureSpendingProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    this.featureSpendingProvider = featureSpendingProvider;
    this.storiesApiProvider = storiesApiProvider;
  }

  public static MembersInjector<MapBalanceLimit> create(
      Provider<FeatureSpendingPresentationApi> featureSpendingProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    // create is the factory the component uses; it only wraps the two providers.
    return new MapBalanceLimit_MembersInjector(featureSpendingProvider, storiesApiProvider);}

  @Override
  public void injectMembers(MapBalanceLimit instance) {
    // Wrapping delays the provider call until MapBalanceLimit first uses the field, for example
    // when spending() runs.
    injectFeatureSpending(instance, DoubleCheck.lazy(featureSpendingProvider));
    injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
  }

  public static void injectFeatureSpending(MapBalanceLimit instance,
      Lazy<FeatureSpendingPresentationApi> featureSpending) {
    instance.featureSpending = featureSpending;
  }

  public static void injectStoriesApi(MapBalanceLimit instance,
      Lazy<FeatureStoriesPresentationApi> storiesApi) {
    instance.storiesApi = storiesApi;
  }
}
