/*
 * Dagger member injector for MapTopupNative that fills the fields it inherits from
 * MapBalanceInsufficient and its own profile data field. The four inherited fields are set through
 * MapBalanceInsufficient_MembersInjector's static setters. Only profileDataApi has a setter here.
 * Every provider is wrapped in DoubleCheck.lazy, so each Lazy resolves its provider once, on first
 * get(), and reuses the value for that map instance.
 */
package ru.ralrovik.mlk.ui.navigation.maps;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient_MembersInjector;

public final class MapTopupNative_MembersInjector implements MembersInjector<MapTopupNative> {
  private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

  private final Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider;

  private final Provider<FeatureServicesPresentationApi> featureServicesProvider;

  private final Provider<FeatureRoamingPresentationApi> roamingApiProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  /**
   * The five providers are stored as given; nothing is resolved until a Lazy built from them is
   * read.
   */
  public MapTopupNative_MembersInjector(Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.featureTariffsProvider = featureTariffsProvider;
    this.featurePrivilegesProvider = featurePrivilegesProvider;
    this.featureServicesProvider = featureServicesProvider;
    this.roamingApiProvider = roamingApiProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  /**
   * Argument order must match the constructor: tariffs, privileges, services, roaming, then
   * profile data.
   */
  public static MembersInjector<MapTopupNative> create(
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new MapTopupNative_MembersInjector(featureTariffsProvider, featurePrivilegesProvider, featureServicesProvider, roamingApiProvider, profileDataApiProvider);
  }

  /**
   * Superclass fields are filled before the subclass field. None of the setters reads another
   * field, so this order only groups them and changing it would not change the result.
   */
  @Override
  public void injectMembers(MapTopupNative instance) {
    // The inherited fields are assigned through the superclass injector's static setters, so these
    // four lines must change with that class.
    MapBalanceInsufficient_MembersInjector.injectFeatureTariffs(instance, DoubleCheck.lazy(featureTariffsProvider));
    MapBalanceInsufficient_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(featurePrivilegesProvider));
    MapBalanceInsufficient_MembersInjector.injectFeatureServices(instance, DoubleCheck.lazy(featureServicesProvider));
    MapBalanceInsufficient_MembersInjector.injectRoamingApi(instance, DoubleCheck.lazy(roamingApiProvider));
    // New Lazy per call, so two maps injected by this injector never share a cached
    // FeatureProfileDataApi through it.
    injectProfileDataApi(instance, DoubleCheck.lazy(profileDataApiProvider));
  }

  /**
   * Writes the protected field directly; this works because the injector is in the same package as
   * MapTopupNative.
   */
  public static void injectProfileDataApi(MapTopupNative instance,
      Lazy<FeatureProfileDataApi> profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }
}
