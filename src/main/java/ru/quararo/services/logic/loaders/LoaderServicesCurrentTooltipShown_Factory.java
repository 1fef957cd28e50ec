/*
 * Builds LoaderServicesCurrentTooltipShown objects for Dagger from a profile data API provider and
 * an SpServices provider. The static create only stores the providers. get resolves both on every
 * call and passes them to newInstance, so each get yields a fresh loader.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.sp.adapters.SpServices;

public final class LoaderServicesCurrentTooltipShown_Factory implements Factory<LoaderServicesCurrentTooltipShown> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<SpServices> spServicesProvider;

  public LoaderServicesCurrentTooltipShown_Factory(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<SpServices> spServicesProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.spServicesProvider = spServicesProvider;
  }

  public static LoaderServicesCurrentTooltipShown_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<SpServices> spServicesProvider) {
    return new LoaderServicesCurrentTooltipShown_Factory(profileDataApiProvider, spServicesProvider);
  }

  /**
   * Builds a loader directly from ready objects without going through providers; the profile API
   * comes first here, as in the loader constructor.
   */
  public static LoaderServicesCurrentTooltipShown newInstance(FeatureProfileDataApi profileDataApi,
      SpServices spServices) {
    return new LoaderServicesCurrentTooltipShown(profileDataApi, spServices);
  }

  @Override
  public LoaderServicesCurrentTooltipShown get() {
    return newInstance(profileDataApiProvider.get(), spServicesProvider.get());
  }
}
