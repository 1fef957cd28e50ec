/*
 * Dagger members injector for MapLogout that stores the Provider itself in featureAuth, without
 * calling it or wrapping it in DoubleCheck.
 */
package ru.ralrovik.mlk.ui.navigation.maps.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;

public final class MapLogout_MembersInjector implements MembersInjector<MapLogout> {
  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  public MapLogout_MembersInjector(Provider<FeatureAuthPresentationApi> featureAuthProvider) {
    this.featureAuthProvider = featureAuthProvider;
  }

  public static MembersInjector<MapLogout> create(
      Provider<FeatureAuthPresentationApi> featureAuthProvider) {
    return new MapLogout_MembersInjector(featureAuthProvider);}

  @Override
  public void injectMembers(MapLogout instance) {
    // The Provider is kept as is, so each featureAuth.get() in MapLogout asks the provider again;
    // whether that returns a new object depends on the provider's scope.
    injectFeatureAuth(instance, featureAuthProvider);
  }

  public static void injectFeatureAuth(MapLogout instance,
      Provider<FeatureAuthPresentationApi> featureAuth) {
    instance.featureAuth = featureAuth;
  }
}
