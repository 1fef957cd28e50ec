/*
 * Dagger MembersInjector for MapTeleportStart. It holds one Provider for each injected field, and
 * injectMembers writes those Providers straight into the instance's fields. That direct write from
 * another class is why the fields are protected and the two classes share a package.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class MapTeleportStart_MembersInjector implements MembersInjector<MapTeleportStart> {
  private final Provider<FeatureProfileDataApi> featureProfileProvider;

  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  public MapTeleportStart_MembersInjector(Provider<FeatureProfileDataApi> featureProfileProvider,
      Provider<FeatureAuthPresentationApi> featureAuthProvider) {
    this.featureProfileProvider = featureProfileProvider;
    this.featureAuthProvider = featureAuthProvider;
  }

  /**
   * Static factory that only calls the constructor with the same two providers.
   */
  public static MembersInjector<MapTeleportStart> create(
      Provider<FeatureProfileDataApi> featureProfileProvider,
      Provider<FeatureAuthPresentationApi> featureAuthProvider) {
    return new MapTeleportStart_MembersInjector(featureProfileProvider, featureAuthProvider);
  }

  @Override
  public void injectMembers(MapTeleportStart instance) {
    // Profile is assigned before auth, but neither assignment reads the other, so the order has no
    // effect.
    injectFeatureProfile(instance, featureProfileProvider);
    injectFeatureAuth(instance, featureAuthProvider);
  }

  public static void injectFeatureProfile(MapTeleportStart instance,
      Provider<FeatureProfileDataApi> featureProfile) {
    // The Provider itself is stored, not a resolved value, so each later get() in MapTeleportStart
    // asks the provider at that moment.
    instance.featureProfile = featureProfile;
  }

  public static void injectFeatureAuth(MapTeleportStart instance,
      Provider<FeatureAuthPresentationApi> featureAuth) {
    instance.featureAuth = featureAuth;
  }
}
