/*
 * Supplies LoaderPersonalDataDetails instances for dependency injection. It holds providers for
 * the profile API and the data API, and each get() asks both providers for a value and passes them
 * to the constructor, so every call builds a new loader. The static create wraps providers in a
 * new factory, and newInstance constructs a loader directly from ready values.
 */
package ru.quararo.personalData.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings("all")
public final class LoaderPersonalDataDetails_Factory implements Factory<LoaderPersonalDataDetails> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public LoaderPersonalDataDetails_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public LoaderPersonalDataDetails get() {
    return newInstance(profileApiProvider.get(), dataApiProvider.get());
  }

  public static LoaderPersonalDataDetails_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<DataApi> dataApiProvider) {
    return new LoaderPersonalDataDetails_Factory(profileApiProvider, dataApiProvider);
  }

  public static LoaderPersonalDataDetails newInstance(FeatureProfileDataApi featureProfileDataApi,
      DataApi dataApi) {
    return new LoaderPersonalDataDetails(featureProfileDataApi, dataApi);
  }
}
