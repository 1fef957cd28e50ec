/*
 * Sets MapMnpError's auth API field by calling the provider's get() once, during injection, rather
 * than wrapping it in a lazy. The constructor and create only keep the provider for that call.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;

public final class MapMnpError_MembersInjector implements MembersInjector<MapMnpError> {
  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  public MapMnpError_MembersInjector(Provider<FeatureAuthPresentationApi> featureAuthProvider) {
    this.featureAuthProvider = featureAuthProvider;
  }

  public static MembersInjector<MapMnpError> create(
      Provider<FeatureAuthPresentationApi> featureAuthProvider) {
    return new MapMnpError_MembersInjector(featureAuthProvider);
  }

  @Override
  public void injectMembers(MapMnpError instance) {
    // The API is resolved at injection time, so any exception from the provider surfaces inside
    // the map's constructor.
    injectFeatureAuth(instance, featureAuthProvider.get());
  }

  public static void injectFeatureAuth(MapMnpError instance,
      FeatureAuthPresentationApi featureAuth) {
    instance.featureAuth = featureAuth;
  }
}
