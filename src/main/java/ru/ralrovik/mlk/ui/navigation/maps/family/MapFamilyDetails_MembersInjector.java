/*
 * Fills the injectable fields of MapFamilyDetails from three providers held since construction.
 * injectMembers first sets the auth API field declared in MapLogout through that class's injector.
 * It then stores the multiacc Provider as given, and finally stores the profile API wrapped in
 * DoubleCheck.lazy. Each static inject method assigns one field directly and can be called without
 * an injector instance.
 */
package ru.ralrovik.mlk.ui.navigation.maps.family;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout_MembersInjector;

public final class MapFamilyDetails_MembersInjector implements MembersInjector<MapFamilyDetails> {
  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  private final Provider<FeatureMultiaccPresentationApi> featureMultiaccProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public MapFamilyDetails_MembersInjector(Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeatureMultiaccPresentationApi> featureMultiaccProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.featureAuthProvider = featureAuthProvider;
    this.featureMultiaccProvider = featureMultiaccProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static MembersInjector<MapFamilyDetails> create(
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeatureMultiaccPresentationApi> featureMultiaccProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new MapFamilyDetails_MembersInjector(featureAuthProvider, featureMultiaccProvider, profileDataApiProvider);
  }

  @Override
  public void injectMembers(MapFamilyDetails instance) {
    // The auth field belongs to the MapLogout parent, so MapLogout's own injector assigns it. Each
    // of the three steps only assigns a field, so none depends on another.
    MapLogout_MembersInjector.injectFeatureAuth(instance, featureAuthProvider);
    injectFeatureMultiacc(instance, featureMultiaccProvider);
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once and caches the result
    // thread-safely, so every isSegmentB2b check reuses one profile API instance.
    injectProfileDataApi(instance, DoubleCheck.lazy(profileDataApiProvider));
  }

  public static void injectFeatureMultiacc(MapFamilyDetails instance,
      Provider<FeatureMultiaccPresentationApi> featureMultiacc) {
    instance.featureMultiacc = featureMultiacc;
  }

  public static void injectProfileDataApi(MapFamilyDetails instance,
      Lazy<FeatureProfileDataApi> profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }
}
