/*
 * Fills a container's featureMultiaccDataApi field from a provider. create only stores the
 * provider. Each injectMembers call hands the container its own lazy handle, so the API object is
 * obtained only when that container first asks for it.
 */
package ru.ralrovik.mlk.di.ui.screens.family.edit;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.multiacc.api.FeatureMultiaccDataApi;

public final class ScreenFamilyGroupMemberEditDiContainer_MembersInjector implements MembersInjector<ScreenFamilyGroupMemberEditDiContainer> {
  private final Provider<FeatureMultiaccDataApi> featureMultiaccDataApiProvider;

  public ScreenFamilyGroupMemberEditDiContainer_MembersInjector(
      Provider<FeatureMultiaccDataApi> featureMultiaccDataApiProvider) {
    this.featureMultiaccDataApiProvider = featureMultiaccDataApiProvider;
  }

  public static MembersInjector<ScreenFamilyGroupMemberEditDiContainer> create(
      Provider<FeatureMultiaccDataApi> featureMultiaccDataApiProvider) {
    return new ScreenFamilyGroupMemberEditDiContainer_MembersInjector(featureMultiaccDataApiProvider);
  }

  @Override
  public void injectMembers(ScreenFamilyGroupMemberEditDiContainer instance) {
    // DoubleCheck.lazy calls the provider at most once and caches the result. Repeated
    // getFeatureMultiacc calls on one container therefore return the same instance, while a second
    // container gets a separate handle.
    injectFeatureMultiaccDataApi(instance, DoubleCheck.lazy(featureMultiaccDataApiProvider));
  }

  public static void injectFeatureMultiaccDataApi(ScreenFamilyGroupMemberEditDiContainer instance,
      Lazy<FeatureMultiaccDataApi> featureMultiaccDataApi) {
    instance.featureMultiaccDataApi = featureMultiaccDataApi;
  }
}
