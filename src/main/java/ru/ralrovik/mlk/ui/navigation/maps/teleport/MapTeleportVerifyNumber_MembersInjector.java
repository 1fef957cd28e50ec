/*
 * Dagger MembersInjector for MapTeleportVerifyNumber. It keeps one Provider, and injectMembers
 * assigns it to the instance's protected featureOtp field.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.otp.api.FeatureOtpPresentationApi;

public final class MapTeleportVerifyNumber_MembersInjector implements MembersInjector<MapTeleportVerifyNumber> {
  private final Provider<FeatureOtpPresentationApi> featureOtpProvider;

  public MapTeleportVerifyNumber_MembersInjector(
      Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    this.featureOtpProvider = featureOtpProvider;
  }

  public static MembersInjector<MapTeleportVerifyNumber> create(
      Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    return new MapTeleportVerifyNumber_MembersInjector(featureOtpProvider);
  }

  @Override
  public void injectMembers(MapTeleportVerifyNumber instance) {
    injectFeatureOtp(instance, featureOtpProvider);
  }

  public static void injectFeatureOtp(MapTeleportVerifyNumber instance,
      Provider<FeatureOtpPresentationApi> featureOtp) {
    // The Provider is stored as-is, so the OTP feature is obtained only when confirmCode calls
    // get().
    instance.featureOtp = featureOtp;
  }
}
