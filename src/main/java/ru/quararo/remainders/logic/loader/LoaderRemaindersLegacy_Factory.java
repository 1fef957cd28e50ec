/*
 * Supplies LoaderRemaindersLegacy instances to Dagger from three providers: profile API, data API
 * and DataRemainders.
 */
package ru.quararo.remainders.logic.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.storage.data.adapters.DataRemainders;

public final class LoaderRemaindersLegacy_Factory implements Factory<LoaderRemaindersLegacy> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<DataRemainders> dataRemaindersProvider;

  public LoaderRemaindersLegacy_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataApi> dataApiProvider, Provider<DataRemainders> dataRemaindersProvider) {
    this.profileApiProvider = profileApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.dataRemaindersProvider = dataRemaindersProvider;
  }

  @Override
  public LoaderRemaindersLegacy get() {
    // All three providers are read on each call, in constructor order, so every get returns a new
    // loader with no subscriber set yet.
    return newInstance(profileApiProvider.get(), dataApiProvider.get(), dataRemaindersProvider.get());
  }

  /**
   * create wraps the providers into a reusable factory and does not build a loader itself.
   */
  public static LoaderRemaindersLegacy_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<DataApi> dataApiProvider,
      Provider<DataRemainders> dataRemaindersProvider) {
    return new LoaderRemaindersLegacy_Factory(profileApiProvider, dataApiProvider, dataRemaindersProvider);
  }

  /**
   * newInstance calls the constructor directly with ready dependencies, for callers that hold no
   * providers.
   */
  public static LoaderRemaindersLegacy newInstance(FeatureProfileDataApi profileApi,
      DataApi dataApi, DataRemainders dataRemainders) {
    return new LoaderRemaindersLegacy(profileApi, dataApi, dataRemainders);
  }
}
