/*
 * Dagger members injector that sets MapTeleportInfo's auth and shops fields. Unlike the other map
 * injectors, it assigns the Providers as they are, without wrapping them in DoubleCheck.lazy, so
 * caching depends only on how each binding is scoped. The static setters write the protected
 * fields directly from the same package and can be called separately.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;

public final class MapTeleportInfo_MembersInjector implements MembersInjector<MapTeleportInfo> {
  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  private final Provider<FeatureShopsPresentationApi> featureShopsProvider;

  public MapTeleportInfo_MembersInjector(Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeatureShopsPresentationApi> featureShopsProvider) {
    this.featureAuthProvider = featureAuthProvider;
    this.featureShopsProvider = featureShopsProvider;
  }

  public static MembersInjector<MapTeleportInfo> create(
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeatureShopsPresentationApi> featureShopsProvider) {
    return new MapTeleportInfo_MembersInjector(featureAuthProvider, featureShopsProvider);
  }

  @Override
  public void injectMembers(MapTeleportInfo instance) {
    // The two fields are set one after the other; neither depends on the other, so the order does
    // not matter.
    injectFeatureAuth(instance, featureAuthProvider);
    injectFeatureShops(instance, featureShopsProvider);
  }

  /**
   * Stores the given Provider itself rather than a value taken from it.
   */
  public static void injectFeatureAuth(MapTeleportInfo instance,
      Provider<FeatureAuthPresentationApi> featureAuth) {
    instance.featureAuth = featureAuth;
  }

  /**
   * Same as the auth setter: the shops Provider is assigned without calling get().
   */
  public static void injectFeatureShops(MapTeleportInfo instance,
      Provider<FeatureShopsPresentationApi> featureShops) {
    instance.featureShops = featureShops;
  }
}
