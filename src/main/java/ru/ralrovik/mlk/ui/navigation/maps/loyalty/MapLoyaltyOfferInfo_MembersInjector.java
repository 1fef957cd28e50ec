/*
 * Fills every injected field of MapLoyaltyOfferInfo, including fields declared higher in its class
 * chain. Four of them are set through MapBalanceInsufficient_MembersInjector's static methods and
 * one through MapTopupNative_MembersInjector's. The class's own two fields are set last. Each
 * provider is wrapped in its own DoubleCheck.lazy, so nothing is resolved during injection. Each
 * value is then resolved once, on first get(), and cached per field.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient_MembersInjector;

public final class MapLoyaltyOfferInfo_MembersInjector implements MembersInjector<MapLoyaltyOfferInfo> {
  /**
   * This provider feeds the inherited tariffs field set through
   * MapBalanceInsufficient_MembersInjector, not featureTariffsApiLazy.
   */
  private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

  private final Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider;

  private final Provider<FeatureServicesPresentationApi> featureServicesProvider;

  private final Provider<FeatureRoamingPresentationApi> roamingApiProvider;

  /**
   * This provider is applied through MapTopupNative_MembersInjector.
   */
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider;

  /**
   * This is a second provider of the same API type. It backs the featureTariffsApiLazy field
   * declared in MapLoyaltyOfferInfo.
   */
  private final Provider<FeatureTariffsPresentationApi> featureTariffsApiLazyProvider;

  /**
   * The constructor's parameter order must match create's. The two FeatureTariffsPresentationApi
   * providers share a type, so swapping them would still compile but would feed the wrong fields.
   */
  public MapLoyaltyOfferInfo_MembersInjector(
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider,
      Provider<FeatureTariffsPresentationApi> featureTariffsApiLazyProvider) {
    this.featureTariffsProvider = featureTariffsProvider;
    this.featurePrivilegesProvider = featurePrivilegesProvider;
    this.featureServicesProvider = featureServicesProvider;
    this.roamingApiProvider = roamingApiProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.featurePersonalDataProvider = featurePersonalDataProvider;
    this.featureTariffsApiLazyProvider = featureTariffsApiLazyProvider;
  }

  public static MembersInjector<MapLoyaltyOfferInfo> create(
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeaturePersonalDataPresentationApi> featurePersonalDataProvider,
      Provider<FeatureTariffsPresentationApi> featureTariffsApiLazyProvider) {
    // The arguments are forwarded in the same order the constructor declares them.
    return new MapLoyaltyOfferInfo_MembersInjector(featureTariffsProvider, featurePrivilegesProvider, featureServicesProvider, roamingApiProvider, profileDataApiProvider, featurePersonalDataProvider, featureTariffsApiLazyProvider);
  }

  @Override
  public void injectMembers(MapLoyaltyOfferInfo instance) {
    // These calls accept a MapLoyaltyOfferInfo, so the fields they set belong to its ancestor
    // classes. They are filled before the class's own fields.
    MapBalanceInsufficient_MembersInjector.injectFeatureTariffs(instance, DoubleCheck.lazy(featureTariffsProvider));
    MapBalanceInsufficient_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(featurePrivilegesProvider));
    MapBalanceInsufficient_MembersInjector.injectFeatureServices(instance, DoubleCheck.lazy(featureServicesProvider));
    MapBalanceInsufficient_MembersInjector.injectRoamingApi(instance, DoubleCheck.lazy(roamingApiProvider));
    MapTopupNative_MembersInjector.injectProfileDataApi(instance, DoubleCheck.lazy(profileDataApiProvider));
    injectFeaturePersonalData(instance, DoubleCheck.lazy(featurePersonalDataProvider));
    // This field gets its own Lazy, so it caches separately from the inherited tariffs field even
    // when both providers give the same object.
    injectFeatureTariffsApiLazy(instance, DoubleCheck.lazy(featureTariffsApiLazyProvider));
  }

  /**
   * This writes the protected field directly. That works because the injector is in
   * MapLoyaltyOfferInfo's package.
   */
  public static void injectFeaturePersonalData(MapLoyaltyOfferInfo instance,
      Lazy<FeaturePersonalDataPresentationApi> featurePersonalData) {
    instance.featurePersonalData = featurePersonalData;
  }

  public static void injectFeatureTariffsApiLazy(MapLoyaltyOfferInfo instance,
      Lazy<FeatureTariffsPresentationApi> featureTariffsApiLazy) {
    instance.featureTariffsApiLazy = featureTariffsApiLazy;
  }
}
