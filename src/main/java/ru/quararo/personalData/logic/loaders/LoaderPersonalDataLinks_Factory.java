/*
 * Supplies LoaderPersonalDataLinks instances for dependency injection. It keeps providers for the
 * profile API and the data API, and get() takes a value from each and calls the constructor, so
 * each call creates a new loader. create wraps providers in a new factory, and newInstance builds
 * a loader directly from values.
 */
package ru.quararo.personalData.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings("all")
public final class LoaderPersonalDataLinks_Factory implements Factory<LoaderPersonalDataLinks> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public LoaderPersonalDataLinks_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public LoaderPersonalDataLinks get() {
    return newInstance(profileApiProvider.get(), dataApiProvider.get());
  }

  public static LoaderPersonalDataLinks_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<DataApi> dataApiProvider) {
    return new LoaderPersonalDataLinks_Factory(profileApiProvider, dataApiProvider);
  }

  public static LoaderPersonalDataLinks newInstance(FeatureProfileDataApi featureProfileDataApi,
      DataApi dataApi) {
    return new LoaderPersonalDataLinks(featureProfileDataApi, dataApi);
  }
}
