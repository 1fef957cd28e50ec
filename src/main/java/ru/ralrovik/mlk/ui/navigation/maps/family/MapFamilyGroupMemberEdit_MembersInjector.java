/*
 * Assigns the two injectable fields of MapFamilyGroupMemberEdit from providers captured by the
 * constructor or by create. injectMembers stores the multiacc Provider directly, so each get
 * follows that provider's own binding. The profile provider is wrapped in DoubleCheck.lazy, so it
 * is resolved once per injected object. Each static helper writes one field and can be called
 * without an injector.
 */
package ru.ralrovik.mlk.ui.navigation.maps.family;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class MapFamilyGroupMemberEdit_MembersInjector implements MembersInjector<MapFamilyGroupMemberEdit> {
  private final Provider<FeatureMultiaccPresentationApi> featureMultiaccProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public MapFamilyGroupMemberEdit_MembersInjector(
      Provider<FeatureMultiaccPresentationApi> featureMultiaccProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.featureMultiaccProvider = featureMultiaccProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static MembersInjector<MapFamilyGroupMemberEdit> create(
      Provider<FeatureMultiaccPresentationApi> featureMultiaccProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new MapFamilyGroupMemberEdit_MembersInjector(featureMultiaccProvider, profileDataApiProvider);
  }

  @Override
  public void injectMembers(MapFamilyGroupMemberEdit instance) {
    injectFeatureMultiacc(instance, featureMultiaccProvider);
    // A new Lazy is created on every injectMembers call, so caching is per injected map, although
    // the provider itself may still return a shared instance.
    injectProfileDataApi(instance, DoubleCheck.lazy(profileDataApiProvider));
  }

  public static void injectFeatureMultiacc(MapFamilyGroupMemberEdit instance,
      Provider<FeatureMultiaccPresentationApi> featureMultiacc) {
    instance.featureMultiacc = featureMultiacc;
  }

  public static void injectProfileDataApi(MapFamilyGroupMemberEdit instance,
      Lazy<FeatureProfileDataApi> profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }
}
