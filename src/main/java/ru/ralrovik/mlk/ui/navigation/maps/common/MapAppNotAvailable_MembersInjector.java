/*
 * Dagger members injector for MapAppNotAvailable. Unlike the injectors that wrap providers with
 * DoubleCheck.lazy, it calls featureAuthProvider.get() inside injectMembers and stores the result.
 * The auth API is therefore obtained when the map is constructed, and any failure there surfaces
 * at that point.
 */
package ru.ralrovik.mlk.ui.navigation.maps.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;

public final class MapAppNotAvailable_MembersInjector implements MembersInjector<MapAppNotAvailable> {
  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  public MapAppNotAvailable_MembersInjector(
      Provider<FeatureAuthPresentationApi> featureAuthProvider) {
    this.featureAuthProvider = featureAuthProvider;
  }

  public static MembersInjector<MapAppNotAvailable> create(
      Provider<FeatureAuthPresentationApi> featureAuthProvider) {
    return new MapAppNotAvailable_MembersInjector(featureAuthProvider);}

  @Override
  public void injectMembers(MapAppNotAvailable instance) {
    injectFeatureAuth(instance, featureAuthProvider.get());
  }

  public static void injectFeatureAuth(MapAppNotAvailable instance,
      FeatureAuthPresentationApi featureAuth) {
    instance.featureAuth = featureAuth;
  }
}
