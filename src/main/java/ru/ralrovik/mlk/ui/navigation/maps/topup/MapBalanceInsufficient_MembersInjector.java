/*
 * Sets the four feature API fields of MapBalanceInsufficient from Dagger providers. Each provider
 * is wrapped with DoubleCheck.lazy, so a field's get() creates its API on first use and returns
 * that same instance afterwards. Each static inject method assigns one field. The injector for
 * MapTopUpAutopayment also calls them to set the same inherited fields.
 */
package ru.ralrovik.mlk.ui.navigation.maps.topup;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;

public final class MapBalanceInsufficient_MembersInjector implements MembersInjector<MapBalanceInsufficient> {
  private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

  private final Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider;

  private final Provider<FeatureServicesPresentationApi> featureServicesProvider;

  private final Provider<FeatureRoamingPresentationApi> roamingApiProvider;

  public MapBalanceInsufficient_MembersInjector(
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider) {
    this.featureTariffsProvider = featureTariffsProvider;
    this.featurePrivilegesProvider = featurePrivilegesProvider;
    this.featureServicesProvider = featureServicesProvider;
    this.roamingApiProvider = roamingApiProvider;
  }

  /**
   * Factory a component uses to build the injector; it does the same as the constructor.
   */
  public static MembersInjector<MapBalanceInsufficient> create(
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider) {
    return new MapBalanceInsufficient_MembersInjector(featureTariffsProvider, featurePrivilegesProvider, featureServicesProvider, roamingApiProvider);
  }

  /**
   * Plain field assignment with no null check; the Lazy passed in is stored as it is.
   */
  public static void injectFeaturePrivileges(MapBalanceInsufficient instance,
      Lazy<FeaturePrivilegesPresentationApi> featurePrivileges) {
    instance.featurePrivileges = featurePrivileges;
  }

  public static void injectFeatureServices(MapBalanceInsufficient instance,
      Lazy<FeatureServicesPresentationApi> featureServices) {
    instance.featureServices = featureServices;
  }

  public static void injectFeatureTariffs(MapBalanceInsufficient instance,
      Lazy<FeatureTariffsPresentationApi> featureTariffs) {
    instance.featureTariffs = featureTariffs;
  }

  public static void injectRoamingApi(MapBalanceInsufficient instance,
      Lazy<FeatureRoamingPresentationApi> roamingApi) {
    instance.roamingApi = roamingApi;
  }

  @Override
  public void injectMembers(MapBalanceInsufficient instance) {
    // Wrapping delays creating each API until its first get(), so a map that never takes a branch
    // never builds the API for it.
    injectFeatureTariffs(instance, DoubleCheck.lazy(featureTariffsProvider));
    injectFeaturePrivileges(instance, DoubleCheck.lazy(featurePrivilegesProvider));
    injectFeatureServices(instance, DoubleCheck.lazy(featureServicesProvider));
    injectRoamingApi(instance, DoubleCheck.lazy(roamingApiProvider));
  }
}
