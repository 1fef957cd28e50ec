/*
 * Sets the tariffs API field that MapFamily uses lazily. The provider is stored at construction or
 * through create. injectMembers wraps it in DoubleCheck.lazy, so the tariffs API is obtained on
 * the first tariffChange and then reused. injectFeatureTariffs assigns any given Lazy directly.
 */
package ru.ralrovik.mlk.ui.navigation.maps.family;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;

public final class MapFamily_MembersInjector implements MembersInjector<MapFamily> {
  private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

  public MapFamily_MembersInjector(Provider<FeatureTariffsPresentationApi> featureTariffsProvider) {
    this.featureTariffsProvider = featureTariffsProvider;
  }

  public static MembersInjector<MapFamily> create(
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider) {
    return new MapFamily_MembersInjector(featureTariffsProvider);
  }

  @Override
  public void injectMembers(MapFamily instance) {
    // Each call builds a new Lazy, so the caching applies per injected MapFamily, not across
    // instances.
    injectFeatureTariffs(instance, DoubleCheck.lazy(featureTariffsProvider));
  }

  public static void injectFeatureTariffs(MapFamily instance,
      Lazy<FeatureTariffsPresentationApi> featureTariffs) {
    instance.featureTariffs = featureTariffs;
  }
}
