/*
 * Assigns the OTP feature provider to the featureOtp field of a MapAutopayments. The static
 * injectFeatureOtp writes the protected field directly because both classes share a package.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.otp.api.FeatureOtpPresentationApi;

public final class MapAutopayments_MembersInjector implements MembersInjector<MapAutopayments> {
  private final Provider<FeatureOtpPresentationApi> featureOtpProvider;

  public MapAutopayments_MembersInjector(Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    this.featureOtpProvider = featureOtpProvider;
  }

  public static MembersInjector<MapAutopayments> create(
      Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    return new MapAutopayments_MembersInjector(featureOtpProvider);
  }

  @Override
  public void injectMembers(MapAutopayments instance) {
    // The Provider itself is stored, so every featureOtp.get() in the map is resolved again
    // through it.
    injectFeatureOtp(instance, featureOtpProvider);
  }

  public static void injectFeatureOtp(MapAutopayments instance,
      Provider<FeatureOtpPresentationApi> featureOtp) {
    instance.featureOtp = featureOtp;
  }
}
