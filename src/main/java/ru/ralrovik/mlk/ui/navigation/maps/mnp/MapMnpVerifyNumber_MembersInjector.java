/*
 * Injects a MapMnpVerifyNumber in two layers. First come the three fields declared on MapSimMnp
 * (profileApi, featureAuth, featureMegaFamily), set through MapSimMnp_MembersInjector's static
 * setters, and then its own OTP provider field. Each inherited field gets a fresh DoubleCheck
 * lazy, so its API is fetched on first use and cached per instance. The OTP field gets the raw
 * provider, so nothing is cached there. The constructor and create just hold the four providers.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.megafamily.api.FeatureMegaFamilyPresentationApi;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp_MembersInjector;

public final class MapMnpVerifyNumber_MembersInjector implements MembersInjector<MapMnpVerifyNumber> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  private final Provider<FeatureMegaFamilyPresentationApi> featureMegaFamilyProvider;

  private final Provider<FeatureOtpPresentationApi> featureOtpProvider;

  public MapMnpVerifyNumber_MembersInjector(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeatureMegaFamilyPresentationApi> featureMegaFamilyProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    this.profileApiProvider = profileApiProvider;
    this.featureAuthProvider = featureAuthProvider;
    this.featureMegaFamilyProvider = featureMegaFamilyProvider;
    this.featureOtpProvider = featureOtpProvider;
  }

  public static MembersInjector<MapMnpVerifyNumber> create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeatureMegaFamilyPresentationApi> featureMegaFamilyProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    return new MapMnpVerifyNumber_MembersInjector(profileApiProvider, featureAuthProvider, featureMegaFamilyProvider, featureOtpProvider);
  }

  @Override
  public void injectMembers(MapMnpVerifyNumber instance) {
    // Superclass fields are set first, reusing MapSimMnp's setters so the parent's injection rules
    // stay in one place.
    MapSimMnp_MembersInjector.injectProfileApi(instance, DoubleCheck.lazy(profileApiProvider));
    MapSimMnp_MembersInjector.injectFeatureAuth(instance, DoubleCheck.lazy(featureAuthProvider));
    MapSimMnp_MembersInjector.injectFeatureMegaFamily(instance, DoubleCheck.lazy(featureMegaFamilyProvider));
    // Passed without DoubleCheck to match the field's Provider type, so each get() on it goes back
    // to the original provider.
    injectFeatureOtp(instance, featureOtpProvider);
  }

  public static void injectFeatureOtp(MapMnpVerifyNumber instance,
      Provider<FeatureOtpPresentationApi> featureOtp) {
    // The direct field write works because the field is protected and the injector is in the same
    // package.
    instance.featureOtp = featureOtp;
  }
}
