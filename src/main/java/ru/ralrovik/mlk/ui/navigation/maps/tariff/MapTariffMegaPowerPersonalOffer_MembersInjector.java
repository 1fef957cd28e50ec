/*
 * Dagger members injector that fills the personal-offer map's featureTariff field. injectMembers
 * wraps the provider in DoubleCheck.lazy, so the tariffs API is created on the first get() and
 * then cached. The static setter assigns the protected field directly from the same package, and
 * it can be called on its own with any Lazy.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;

public final class MapTariffMegaPowerPersonalOffer_MembersInjector implements MembersInjector<MapTariffMegaPowerPersonalOffer> {
  private final Provider<FeatureTariffsPresentationApi> featureTariffProvider;

  public MapTariffMegaPowerPersonalOffer_MembersInjector(
      Provider<FeatureTariffsPresentationApi> featureTariffProvider) {
    this.featureTariffProvider = featureTariffProvider;
  }

  public static MembersInjector<MapTariffMegaPowerPersonalOffer> create(
      Provider<FeatureTariffsPresentationApi> featureTariffProvider) {
    return new MapTariffMegaPowerPersonalOffer_MembersInjector(featureTariffProvider);
  }

  @Override
  public void injectMembers(MapTariffMegaPowerPersonalOffer instance) {
    // A fresh DoubleCheck is made for each injected instance, so two maps never share one cached
    // tariffs API.
    injectFeatureTariff(instance, DoubleCheck.lazy(featureTariffProvider));
  }

  public static void injectFeatureTariff(MapTariffMegaPowerPersonalOffer instance,
      Lazy<FeatureTariffsPresentationApi> featureTariff) {
    // Plain field assignment. Whatever Lazy is passed in replaces any earlier value.
    instance.featureTariff = featureTariff;
  }
}
