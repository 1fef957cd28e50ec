/*
 * Injects the one field of MapMainBottomNavigation from a Provider of the profile data API. create
 * builds the injector, injectMembers wraps the provider in a Lazy and hands it to the static
 * setter, which assigns the protected field directly.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;

public final class MapMainBottomNavigation_MembersInjector implements MembersInjector<MapMainBottomNavigation> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public MapMainBottomNavigation_MembersInjector(Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static MembersInjector<MapMainBottomNavigation> create(
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new MapMainBottomNavigation_MembersInjector(profileDataApiProvider);
  }

  @Override
  public void injectMembers(MapMainBottomNavigation instance) {
    // DoubleCheck.lazy calls the provider only on the first get() and caches that instance for the
    // life of the Lazy, so each tabFinances call after the first reuses it.
    injectProfileDataApi(instance, DoubleCheck.lazy(profileDataApiProvider));
  }

  /**
   * Static and field-assigning, so it can be called for any instance in the same package without
   * going through injectMembers.
   */
  public static void injectProfileDataApi(MapMainBottomNavigation instance,
      Lazy<FeatureProfileDataApi> profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }
}
