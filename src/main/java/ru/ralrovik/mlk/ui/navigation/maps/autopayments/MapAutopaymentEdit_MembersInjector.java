/*
 * Assigns the OTP feature provider to the featureOtp field of a MapAutopaymentEdit. The static
 * injectFeatureOtp can write the protected field directly because both classes share a package.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.otp.api.FeatureOtpPresentationApi;

public final class MapAutopaymentEdit_MembersInjector implements MembersInjector<MapAutopaymentEdit> {
  private final Provider<FeatureOtpPresentationApi> featureOtpProvider;

  public MapAutopaymentEdit_MembersInjector(Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    this.featureOtpProvider = featureOtpProvider;
  }

  public static MembersInjector<MapAutopaymentEdit> create(
      Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    return new MapAutopaymentEdit_MembersInjector(featureOtpProvider);
  }

  @Override
  public void injectMembers(MapAutopaymentEdit instance) {
    // The Provider itself is stored, not a resolved value, so every featureOtp.get() in the map
    // goes through this provider.
    injectFeatureOtp(instance, featureOtpProvider);
  }

  public static void injectFeatureOtp(MapAutopaymentEdit instance,
      Provider<FeatureOtpPresentationApi> featureOtp) {
    instance.featureOtp = featureOtp;
  }
}
