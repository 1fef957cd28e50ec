/*
 * Sets MapInviteFriend.storiesApi from a Provider. injectMembers wraps the provider in
 * DoubleCheck.lazy, so the API is requested on the first get() and that same instance is returned
 * on every later get().
 */
package ru.ralrovik.mlk.ui.navigation.maps.invitefriend;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;

/**
 * MapInviteFriendComponent uses this to inject the constructor's target.
 */
public final class MapInviteFriend_MembersInjector implements MembersInjector<MapInviteFriend> {
  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  public MapInviteFriend_MembersInjector(Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    this.storiesApiProvider = storiesApiProvider;
  }

  public static MembersInjector<MapInviteFriend> create(
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    return new MapInviteFriend_MembersInjector(storiesApiProvider);
  }

  @Override
  public void injectMembers(MapInviteFriend instance) {
    // A new Lazy wrapper is made on each injectMembers call, so two injected maps do not share a
    // cached instance.
    injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
  }

  /**
   * This writes the protected field directly, which works because it is in the same package as
   * MapInviteFriend.
   */
  public static void injectStoriesApi(MapInviteFriend instance,
      Lazy<FeatureStoriesPresentationApi> storiesApi) {
    instance.storiesApi = storiesApi;
  }
}
