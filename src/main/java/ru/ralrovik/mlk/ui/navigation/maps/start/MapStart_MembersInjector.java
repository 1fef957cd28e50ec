/*
 * Dagger members injector that sets MapStart's featureAuth field from a provider. injectMembers
 * wraps the provider in DoubleCheck.lazy, which creates the value on the first get() and caches
 * it. The static setter writes the protected field directly, which works because it sits in the
 * same package as MapStart.
 */
package ru.ralrovik.mlk.ui.navigation.maps.start;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;

public final class MapStart_MembersInjector implements MembersInjector<MapStart> {
  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  public MapStart_MembersInjector(Provider<FeatureAuthPresentationApi> featureAuthProvider) {
    this.featureAuthProvider = featureAuthProvider;
  }

  public static MembersInjector<MapStart> create(
      Provider<FeatureAuthPresentationApi> featureAuthProvider) {
    return new MapStart_MembersInjector(featureAuthProvider);
  }

  @Override
  public void injectMembers(MapStart instance) {
    // A new Lazy is built on each injectMembers call, so the caching is per MapStart instance and
    // not shared between maps.
    injectFeatureAuth(instance, DoubleCheck.lazy(featureAuthProvider));
  }

  public static void injectFeatureAuth(MapStart instance,
      Lazy<FeatureAuthPresentationApi> featureAuth) {
    instance.featureAuth = featureAuth;
  }
}
