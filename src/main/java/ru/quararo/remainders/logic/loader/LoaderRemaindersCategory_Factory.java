/*
 * Supplies LoaderRemaindersCategory instances to Dagger by pulling a profile API and a data API
 * from the two providers.
 */
package ru.quararo.remainders.logic.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderRemaindersCategory_Factory implements Factory<LoaderRemaindersCategory> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public LoaderRemaindersCategory_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public LoaderRemaindersCategory get() {
    // The providers are read on every call, so each get returns a new loader built from whatever
    // the providers hand out at that moment.
    return newInstance(profileApiProvider.get(), dataApiProvider.get());
  }

  /**
   * Static entry points: create builds the factory from providers, while newInstance below skips
   * the providers and calls the constructor directly.
   */
  public static LoaderRemaindersCategory_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<DataApi> dataApiProvider) {
    return new LoaderRemaindersCategory_Factory(profileApiProvider, dataApiProvider);
  }

  public static LoaderRemaindersCategory newInstance(FeatureProfileDataApi profileApi,
      DataApi dataApi) {
    return new LoaderRemaindersCategory(profileApi, dataApi);
  }
}
