/*
 * Fills MapMfoInfo's payments API field from a provider. Each injectMembers call wraps the
 * provider in a fresh DoubleCheck lazy, so the API is requested from the provider at most once per
 * injected instance, on its first get(). The constructor and create only store the provider, and
 * nothing is resolved until injection.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mfo;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.payments.api.FeaturePaymentsPresentationApi;

public final class MapMfoInfo_MembersInjector implements MembersInjector<MapMfoInfo> {
  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  public MapMfoInfo_MembersInjector(
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
  }

  public static MembersInjector<MapMfoInfo> create(
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider) {
    return new MapMfoInfo_MembersInjector(featurePaymentsPresentationApiProvider);
  }

  @Override
  public void injectMembers(MapMfoInfo instance) {
    // A new lazy is made per call, so two injected maps do not share a cached API, though the
    // provider itself may return the same one.
    injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
  }

  public static void injectFeaturePaymentsPresentationApi(MapMfoInfo instance,
      Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi) {
    // Writes the protected field directly, which works because the injector is in the same
    // package.
    instance.featurePaymentsPresentationApi = featurePaymentsPresentationApi;
  }
}
