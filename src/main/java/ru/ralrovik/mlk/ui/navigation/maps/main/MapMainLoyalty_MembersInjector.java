/*
 * Fills a MapMainLoyalty's injectable fields from four providers, covering both the fields set
 * through the MapLogout and MapMain injectors and the class's own stories field. The providers are
 * stored at construction, and nothing is resolved until injectMembers runs. Each injectMembers
 * call visits the base-class helpers first and the stories field last. Privileges and stories
 * arrive as cached Lazy wrappers, auth as the raw provider, and the notification center is fetched
 * immediately.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout_MembersInjector;

public final class MapMainLoyalty_MembersInjector implements MembersInjector<MapMainLoyalty> {
  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  private final Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider;

  private final Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  public MapMainLoyalty_MembersInjector(Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    this.featureAuthProvider = featureAuthProvider;
    this.featurePrivilegesProvider = featurePrivilegesProvider;
    this.featureNotificationCenterProvider = featureNotificationCenterProvider;
    this.storiesApiProvider = storiesApiProvider;
  }

  /**
   * Static factory that only forwards the four providers, in the same order, to the constructor.
   */
  public static MembersInjector<MapMainLoyalty> create(
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeaturePrivilegesPresentationApi> featurePrivilegesProvider,
      Provider<FeatureNotificationCenterPresentationApi> featureNotificationCenterProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    return new MapMainLoyalty_MembersInjector(featureAuthProvider, featurePrivilegesProvider, featureNotificationCenterProvider, storiesApiProvider);
  }

  @Override
  public void injectMembers(MapMainLoyalty instance) {
    // Auth is handed the Provider itself rather than a DoubleCheck wrapper, so nothing is cached
    // for it at this point.
    MapLogout_MembersInjector.injectFeatureAuth(instance, featureAuthProvider);
    // DoubleCheck.lazy builds a new wrapper on each call, so every injected instance gets its own
    // Lazy that resolves the provider on first get() and returns that same value afterwards.
    MapMain_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(featurePrivilegesProvider));
    // The only eager lookup: get() runs during injection, so a failure in this provider surfaces
    // here rather than on first navigation.
    MapMain_MembersInjector.injectFeatureNotificationCenter(instance, featureNotificationCenterProvider.get());
    injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
  }

  public static void injectStoriesApi(MapMainLoyalty instance,
      Lazy<FeatureStoriesPresentationApi> storiesApi) {
    // Assigns the protected field directly, which compiles because this class is in the same
    // package as MapMainLoyalty.
    instance.storiesApi = storiesApi;
  }
}
