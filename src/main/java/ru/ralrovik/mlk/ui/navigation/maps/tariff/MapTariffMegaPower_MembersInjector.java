/*
 * Dagger members injector for MapTariffMegaPower's featureTariff field. injectMembers wraps the
 * held provider in DoubleCheck.lazy, which defers creation to the first get() and caches the
 * result. The static injectFeatureTariff writes the protected field directly from the same
 * package.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;

public final class MapTariffMegaPower_MembersInjector implements MembersInjector<MapTariffMegaPower> {
  private final Provider<FeatureTariffsPresentationApi> featureTariffProvider;

  public MapTariffMegaPower_MembersInjector(
      Provider<FeatureTariffsPresentationApi> featureTariffProvider) {
    this.featureTariffProvider = featureTariffProvider;
  }

  public static MembersInjector<MapTariffMegaPower> create(
      Provider<FeatureTariffsPresentationApi> featureTariffProvider) {
    return new MapTariffMegaPower_MembersInjector(featureTariffProvider);
  }

  @Override
  public void injectMembers(MapTariffMegaPower instance) {
    // Each call builds a new Lazy, so the cache lives per map instance.
    injectFeatureTariff(instance, DoubleCheck.lazy(featureTariffProvider));
  }

  public static void injectFeatureTariff(MapTariffMegaPower instance,
      Lazy<FeatureTariffsPresentationApi> featureTariff) {
    instance.featureTariff = featureTariff;
  }
}
