/*
 * Fills every injectable field of a MapMainMobile from twelve providers, one per dependency. The
 * providers are only stored at construction, and nothing is resolved until injectMembers runs.
 * injectMembers fills the fields set through the MapLogout and MapMain injectors first, then the
 * class's own nine feature fields. Auth gets the raw provider and the notification center is
 * resolved at once. Every other dependency becomes a Lazy that resolves on first use. The public
 * static inject helpers let other code set a single field without building the whole injector.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.api.FeatureRemaindersPresentationApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout_MembersInjector;

public final class MapMainMobile_MembersInjector implements MembersInjector<MapMainMobile> {
  /**
   * Kept as a Provider and passed on without a DoubleCheck wrapper, unlike the other providers in
   * injectMembers.
   */
  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  private final Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider;

  private final Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider;

  /**
   * This provider and the eight after it back MapMainMobile's own Lazy fields. Each one is wrapped
   * only when injectMembers runs.
   */
  private final Provider<FeatureFaqPresentationApi> featureFaqProvider;

  private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

  private final Provider<FeatureSpendingPresentationApi> featureSpendingProvider;

  private final Provider<FeatureRemaindersPresentationApi> featureRemaindersProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<FeatureServicesPresentationApi> featureServicesProvider;

  private final Provider<FeatureMegaFamilyDataApi> featureMegaFamilyProvider;

  private final Provider<FeatureRoamingPresentationApi> roamingApiProvider;

  /**
   * Only stores the providers. None of them is called here.
   */
  public MapMainMobile_MembersInjector(Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider,
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeatureSpendingPresentationApi> featureSpendingProvider,
      Provider<FeatureRemaindersPresentationApi> featureRemaindersProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider,
      Provider<FeatureMegaFamilyDataApi> featureMegaFamilyProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider) {
    this.featureAuthProvider = featureAuthProvider;
    this.featurePrivilegesProvider = featurePrivilegesProvider;
    this.featureNotificationCenterProvider = featureNotificationCenterProvider;
    this.featureFaqProvider = featureFaqProvider;
    this.featureTariffsProvider = featureTariffsProvider;
    this.featureSpendingProvider = featureSpendingProvider;
    this.featureRemaindersProvider = featureRemaindersProvider;
    this.storiesApiProvider = storiesApiProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.featureServicesProvider = featureServicesProvider;
    this.featureMegaFamilyProvider = featureMegaFamilyProvider;
    this.roamingApiProvider = roamingApiProvider;
  }

  /**
   * Forwards the twelve providers in constructor order. Because every provider type differs,
   * swapping two arguments would fail to compile rather than inject the wrong feature.
   */
  public static MembersInjector<MapMainMobile> create(
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider,
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<FeatureSpendingPresentationApi> featureSpendingProvider,
      Provider<FeatureRemaindersPresentationApi> featureRemaindersProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeatureServicesPresentationApi> featureServicesProvider,
      Provider<FeatureMegaFamilyDataApi> featureMegaFamilyProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider) {
    return new MapMainMobile_MembersInjector(featureAuthProvider, featurePrivilegesProvider, featureNotificationCenterProvider, featureFaqProvider, featureTariffsProvider, featureSpendingProvider, featureRemaindersProvider, storiesApiProvider, profileDataApiProvider, featureServicesProvider, featureMegaFamilyProvider, roamingApiProvider);
  }

  @Override
  public void injectMembers(MapMainMobile instance) {
    // Base-class fields are set first through the MapLogout and MapMain injector helpers, then
    // MapMainMobile's own fields. The own fields have no dependencies on each other, since each
    // only receives a Lazy.
    MapLogout_MembersInjector.injectFeatureAuth(instance, featureAuthProvider);
    MapMain_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(featurePrivilegesProvider));
    // get() runs now, during injection, so this is the one dependency whose provider must succeed
    // before the map can be used at all.
    MapMain_MembersInjector.injectFeatureNotificationCenter(instance, featureNotificationCenterProvider.get());
    // DoubleCheck.lazy creates a new wrapper per call, so each injected MapMainMobile caches its
    // own instance. Whether two maps end up sharing one feature object depends on what the
    // provider returns.
    injectFeatureFaq(instance, DoubleCheck.lazy(featureFaqProvider));
    injectFeatureTariffs(instance, DoubleCheck.lazy(featureTariffsProvider));
    injectFeatureSpending(instance, DoubleCheck.lazy(featureSpendingProvider));
    injectFeatureRemainders(instance, DoubleCheck.lazy(featureRemaindersProvider));
    injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
    injectProfileDataApi(instance, DoubleCheck.lazy(profileDataApiProvider));
    injectFeatureServices(instance, DoubleCheck.lazy(featureServicesProvider));
    injectFeatureMegaFamily(instance, DoubleCheck.lazy(featureMegaFamilyProvider));
    injectRoamingApi(instance, DoubleCheck.lazy(roamingApiProvider));
  }

  /**
   * Public and static so other code can set this one field, the same way both injectors here reuse
   * MapMain_MembersInjector's helpers. Direct assignment compiles because the field is protected
   * and in the same package.
   */
  public static void injectFeatureFaq(MapMainMobile instance,
      Lazy<FeatureFaqPresentationApi> featureFaq) {
    instance.featureFaq = featureFaq;
  }

  public static void injectFeatureTariffs(MapMainMobile instance,
      Lazy<FeatureTariffsPresentationApi> featureTariffs) {
    instance.featureTariffs = featureTariffs;
  }

  public static void injectFeatureSpending(MapMainMobile instance,
      Lazy<FeatureSpendingPresentationApi> featureSpending) {
    instance.featureSpending = featureSpending;
  }

  public static void injectFeatureRemainders(MapMainMobile instance,
      Lazy<FeatureRemaindersPresentationApi> featureRemainders) {
    instance.featureRemainders = featureRemainders;
  }

  /**
   * Sets MapMainMobile's own storiesApi field, which is separate from the loyalty map's field of
   * the same name.
   */
  public static void injectStoriesApi(MapMainMobile instance,
      Lazy<FeatureStoriesPresentationApi> storiesApi) {
    instance.storiesApi = storiesApi;
  }

  /**
   * The profile data set here decides the B2B branches in autopayments and roaming.
   */
  public static void injectProfileDataApi(MapMainMobile instance,
      Lazy<FeatureProfileDataApi> profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectFeatureServices(MapMainMobile instance,
      Lazy<FeatureServicesPresentationApi> featureServices) {
    instance.featureServices = featureServices;
  }

  public static void injectFeatureMegaFamily(MapMainMobile instance,
      Lazy<FeatureMegaFamilyDataApi> featureMegaFamily) {
    instance.featureMegaFamily = featureMegaFamily;
  }

  public static void injectRoamingApi(MapMainMobile instance,
      Lazy<FeatureRoamingPresentationApi> roamingApi) {
    instance.roamingApi = roamingApi;
  }
}
