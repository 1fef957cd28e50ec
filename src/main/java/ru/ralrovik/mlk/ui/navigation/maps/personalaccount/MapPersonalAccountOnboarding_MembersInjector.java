/*
 * Supplies MapPersonalAccountOnboarding with its personal data feature API. The provider given at
 * creation is wrapped with DoubleCheck.lazy on each injectMembers call and stored in the
 * instance's field.
 */
package ru.ralrovik.mlk.ui.navigation.maps.personalaccount;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;

public final class MapPersonalAccountOnboarding_MembersInjector implements MembersInjector<MapPersonalAccountOnboarding> {
  private final Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider;

  public MapPersonalAccountOnboarding_MembersInjector(
      Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider) {
    this.featurePersonalDataProvider = featurePersonalDataProvider;
  }

  public static MembersInjector<MapPersonalAccountOnboarding> create(
      Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider) {
    return new MapPersonalAccountOnboarding_MembersInjector(featurePersonalDataProvider);
  }

  @Override
  public void injectMembers(MapPersonalAccountOnboarding instance) {
    // DoubleCheck.lazy resolves the provider on the first get() and returns that same value
    // afterwards, so the feature API is not obtained until personal data entry is first requested.
    injectFeaturePersonalData(instance, DoubleCheck.lazy(featurePersonalDataProvider));
  }

  public static void injectFeaturePersonalData(MapPersonalAccountOnboarding instance,
      Lazy<FeaturePersonalDataPresentationApi> featurePersonalData) {
    instance.featurePersonalData = featurePersonalData;
  }
}
