/*
 * Injects MapTopUpAutopayment with the four fields it inherits from MapBalanceInsufficient,
 * through that class's static inject methods, plus its own OTP and profile APIs. Five of the six
 * providers are wrapped with DoubleCheck.lazy, so each is created once on first use. The OTP
 * provider is stored unwrapped to match its Provider-typed field. The constructor and create take
 * the inherited providers first and this class's two last.
 */
package ru.ralrovik.mlk.ui.navigation.maps.topup;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;

public final class MapTopUpAutopayment_MembersInjector implements MembersInjector<MapTopUpAutopayment> {
  private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

  private final Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider;

  private final Provider<FeatureServicesPresentationApi> featureServicesProvider;

  private final Provider<FeatureRoamingPresentationApi> roamingApiProvider;

  /**
   * Kept as a Provider and handed to the field without a lazy wrapper.
   */
  private final Provider<FeatureOtpPresentationApi> featureOtpProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public MapTopUpAutopayment_MembersInjector(
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.featureTariffsProvider = featureTariffsProvider;
    this.featurePrivilegesProvider = featurePrivilegesProvider;
    this.featureServicesProvider = featureServicesProvider;
    this.roamingApiProvider = roamingApiProvider;
    this.featureOtpProvider = featureOtpProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  /**
   * Does the same as the constructor, with the parameters in the same order.
   */
  public static MembersInjector<MapTopUpAutopayment> create(
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new MapTopUpAutopayment_MembersInjector(featureTariffsProvider, featurePrivilegesProvider, featureServicesProvider, roamingApiProvider, featureOtpProvider, profileDataApiProvider);
  }

  /**
   * Stores the Provider itself, so each later get() on the map's field goes back to this provider.
   */
  public static void injectFeatureOtp(MapTopUpAutopayment instance,
      Provider<FeatureOtpPresentationApi> featureOtp) {
    instance.featureOtp = featureOtp;
  }

  public static void injectProfileDataApi(MapTopUpAutopayment instance,
      Lazy<FeatureProfileDataApi> profileDataApi) {
    // Plain assignment of the wrapper made in injectMembers.
    instance.profileDataApi = profileDataApi;
  }

  @Override
  public void injectMembers(MapTopUpAutopayment instance) {
    // Inherited fields are set through the base injector's static methods, so the assignment for
    // those four fields is written in one place for both classes.
    MapBalanceInsufficient_MembersInjector.injectFeatureTariffs(instance, DoubleCheck.lazy(featureTariffsProvider));
    MapBalanceInsufficient_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(featurePrivilegesProvider));
    MapBalanceInsufficient_MembersInjector.injectFeatureServices(instance, DoubleCheck.lazy(featureServicesProvider));
    MapBalanceInsufficient_MembersInjector.injectRoamingApi(instance, DoubleCheck.lazy(roamingApiProvider));
    // No DoubleCheck wrapper here, since the field is a Provider, not a Lazy.
    injectFeatureOtp(instance, featureOtpProvider);
    injectProfileDataApi(instance, DoubleCheck.lazy(profileDataApiProvider));
  }
}
