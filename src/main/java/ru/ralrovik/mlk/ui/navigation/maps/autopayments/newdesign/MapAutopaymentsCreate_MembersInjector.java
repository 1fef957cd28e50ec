/*
 * Fills all five injected fields of a MapAutopaymentsCreate. Four of them are inherited from
 * MapBalanceInsufficient and are set through that class's own static injector methods; featureOtp
 * is declared on MapAutopaymentsCreate itself. The four inherited feature providers are wrapped
 * with DoubleCheck.lazy, so each is obtained on first use and then cached per map instance.
 * featureOtp receives the bare Provider, so whether repeated get() calls share one object depends
 * on its binding.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments.newdesign;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient_MembersInjector;

public final class MapAutopaymentsCreate_MembersInjector implements MembersInjector<MapAutopaymentsCreate> {
  /**
   * The injector keeps these providers and reuses them for every instance it injects.
   */
  private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

  private final Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider;

  private final Provider<FeatureServicesPresentationApi> featureServicesProvider;

  private final Provider<FeatureRoamingPresentationApi> roamingApiProvider;

  private final Provider<FeatureOtpPresentationApi> featureOtpProvider;

  public MapAutopaymentsCreate_MembersInjector(
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    this.featureTariffsProvider = featureTariffsProvider;
    this.featurePrivilegesProvider = featurePrivilegesProvider;
    this.featureServicesProvider = featureServicesProvider;
    this.roamingApiProvider = roamingApiProvider;
    this.featureOtpProvider = featureOtpProvider;
  }

  public static MembersInjector<MapAutopaymentsCreate> create(
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    return new MapAutopaymentsCreate_MembersInjector(featureTariffsProvider, featurePrivilegesProvider, featureServicesProvider, roamingApiProvider, featureOtpProvider);
  }

  @Override
  public void injectMembers(MapAutopaymentsCreate instance) {
    // Every injectMembers call creates a new DoubleCheck.lazy wrapper. Caching is therefore per
    // injected map, not shared between maps.
    MapBalanceInsufficient_MembersInjector.injectFeatureTariffs(instance, DoubleCheck.lazy(featureTariffsProvider));
    MapBalanceInsufficient_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(featurePrivilegesProvider));
    MapBalanceInsufficient_MembersInjector.injectFeatureServices(instance, DoubleCheck.lazy(featureServicesProvider));
    MapBalanceInsufficient_MembersInjector.injectRoamingApi(instance, DoubleCheck.lazy(roamingApiProvider));
    // Left unwrapped because the field in MapAutopaymentsCreate is typed Provider, not Lazy.
    injectFeatureOtp(instance, featureOtpProvider);
  }

  public static void injectFeatureOtp(MapAutopaymentsCreate instance,
      Provider<FeatureOtpPresentationApi> featureOtp) {
    instance.featureOtp = featureOtp;
  }
}
