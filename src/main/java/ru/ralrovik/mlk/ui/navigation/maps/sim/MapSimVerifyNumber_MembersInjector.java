/*
 * Implements Dagger's MembersInjector for MapSimVerifyNumber. It holds four providers, and on
 * injectMembers it fills three inherited MapSimMnp fields through MapSimMnp's own injector and
 * sets featureOtp directly. The inherited fields receive lazy wrappers, while featureOtp receives
 * the raw provider, so their instance lifetimes differ.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.megafamily.api.FeatureMegaFamilyPresentationApi;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp_MembersInjector;

public final class MapSimVerifyNumber_MembersInjector implements MembersInjector<MapSimVerifyNumber> {
  /**
   * Providers are stored as given; nothing is resolved here, only later through the injected
   * fields.
   */
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  private final Provider<FeatureMegaFamilyPresentationApi> featureMegaFamilyProvider;

  private final Provider<FeatureOtpPresentationApi> featureOtpProvider;

  public MapSimVerifyNumber_MembersInjector(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeatureMegaFamilyPresentationApi> featureMegaFamilyProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    this.profileApiProvider = profileApiProvider;
    this.featureAuthProvider = featureAuthProvider;
    this.featureMegaFamilyProvider = featureMegaFamilyProvider;
    this.featureOtpProvider = featureOtpProvider;
  }

  /**
   * Static factory that just calls the constructor with the same four providers in the same order.
   */
  public static MembersInjector<MapSimVerifyNumber> create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeatureMegaFamilyPresentationApi> featureMegaFamilyProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    return new MapSimVerifyNumber_MembersInjector(profileApiProvider, featureAuthProvider, featureMegaFamilyProvider, featureOtpProvider);
  }

  @Override
  public void injectMembers(MapSimVerifyNumber instance) {
    // DoubleCheck.lazy creates the value on the first get() and returns that same instance
    // afterwards, even across threads, so each of the three base fields holds one instance per
    // map.
    MapSimMnp_MembersInjector.injectProfileApi(instance, DoubleCheck.lazy(profileApiProvider));
    MapSimMnp_MembersInjector.injectFeatureAuth(instance, DoubleCheck.lazy(featureAuthProvider));
    MapSimMnp_MembersInjector.injectFeatureMegaFamily(instance, DoubleCheck.lazy(featureMegaFamilyProvider));
    // featureOtp gets the provider itself, not a lazy wrapper, so each featureOtp.get() asks the
    // provider again and may yield a new instance, depending on its scope.
    injectFeatureOtp(instance, featureOtpProvider);
  }

  public static void injectFeatureOtp(MapSimVerifyNumber instance,
      Provider<FeatureOtpPresentationApi> featureOtp) {
    // A direct field write works because featureOtp is protected and this class is in the same
    // package.
    instance.featureOtp = featureOtp;
  }
}
