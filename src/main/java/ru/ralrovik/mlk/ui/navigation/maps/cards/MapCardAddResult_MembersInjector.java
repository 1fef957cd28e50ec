/*
 * Dagger members injector for MapCardAddResult: it holds one provider and, in injectMembers,
 * stores a DoubleCheck Lazy wrapping it in profileDataApi. The profile API is therefore fetched on
 * the first get() and cached after that.
 */
package ru.ralrovik.mlk.ui.navigation.maps.cards;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;

public final class MapCardAddResult_MembersInjector implements MembersInjector<MapCardAddResult> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public MapCardAddResult_MembersInjector(Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static MembersInjector<MapCardAddResult> create(
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new MapCardAddResult_MembersInjector(profileDataApiProvider);}

  @Override
  public void injectMembers(MapCardAddResult instance) {
    // The Lazy lets autopayment read the profile segment without fetching the profile API when the
    // map is constructed.
    injectProfileDataApi(instance, DoubleCheck.lazy(profileDataApiProvider));
  }

  public static void injectProfileDataApi(MapCardAddResult instance,
      Lazy<FeatureProfileDataApi> profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }
}
