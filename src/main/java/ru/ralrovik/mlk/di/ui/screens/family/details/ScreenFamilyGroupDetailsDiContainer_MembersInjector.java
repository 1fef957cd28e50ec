/*
 * Injects the container's multi-account API field with a lazy handle built from a provider.
 * injectMembers wraps the provider with DoubleCheck.lazy, so the API is created on the first get()
 * and that handle then reuses it. The static inject method only writes the field, so any Lazy can
 * be passed to it.
 */
package ru.ralrovik.mlk.di.ui.screens.family.details;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.multiacc.api.FeatureMultiaccDataApi;

public final class ScreenFamilyGroupDetailsDiContainer_MembersInjector implements MembersInjector<ScreenFamilyGroupDetailsDiContainer> {
  private final Provider<FeatureMultiaccDataApi> featureMultiaccDataApiProvider;

  public ScreenFamilyGroupDetailsDiContainer_MembersInjector(
      Provider<FeatureMultiaccDataApi> featureMultiaccDataApiProvider) {
    this.featureMultiaccDataApiProvider = featureMultiaccDataApiProvider;
  }

  public static MembersInjector<ScreenFamilyGroupDetailsDiContainer> create(
      Provider<FeatureMultiaccDataApi> featureMultiaccDataApiProvider) {
    return new ScreenFamilyGroupDetailsDiContainer_MembersInjector(featureMultiaccDataApiProvider);
  }

  @Override
  public void injectMembers(ScreenFamilyGroupDetailsDiContainer instance) {
    // Each call makes a new lazy wrapper. Two injected containers share one cached API only if the
    // provider itself returns the same instance.
    injectFeatureMultiaccDataApi(instance, DoubleCheck.lazy(featureMultiaccDataApiProvider));
  }

  public static void injectFeatureMultiaccDataApi(ScreenFamilyGroupDetailsDiContainer instance,
      Lazy<FeatureMultiaccDataApi> featureMultiaccDataApi) {
    // The field is assigned directly, with no null check.
    instance.featureMultiaccDataApi = featureMultiaccDataApi;
  }
}
