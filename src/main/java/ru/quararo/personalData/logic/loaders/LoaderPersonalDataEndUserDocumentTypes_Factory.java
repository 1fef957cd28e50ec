/*
 * Supplies LoaderPersonalDataEndUserDocumentTypes instances for dependency injection from three
 * providers: the profile API, the data API and the personal-data adapter. get() reads a value from
 * each provider at the moment of the call and passes them to the constructor in that order, so
 * every call produces a separate loader with its own empty cache and search text. create builds
 * the factory from providers, and newInstance builds a loader directly from values already in
 * hand.
 */
package ru.quararo.personalData.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings("all")
public final class LoaderPersonalDataEndUserDocumentTypes_Factory implements Factory<LoaderPersonalDataEndUserDocumentTypes> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<DataPersonalData> dataPersonalDataProvider;

  public LoaderPersonalDataEndUserDocumentTypes_Factory(
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<DataApi> dataApiProvider,
      Provider<DataPersonalData> dataPersonalDataProvider) {
    this.profileApiProvider = profileApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.dataPersonalDataProvider = dataPersonalDataProvider;
  }

  @Override
  public LoaderPersonalDataEndUserDocumentTypes get() {
    return newInstance(profileApiProvider.get(), dataApiProvider.get(), dataPersonalDataProvider.get());
  }

  public static LoaderPersonalDataEndUserDocumentTypes_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<DataApi> dataApiProvider,
      Provider<DataPersonalData> dataPersonalDataProvider) {
    return new LoaderPersonalDataEndUserDocumentTypes_Factory(profileApiProvider, dataApiProvider, dataPersonalDataProvider);
  }

  public static LoaderPersonalDataEndUserDocumentTypes newInstance(
      FeatureProfileDataApi featureProfileDataApi, DataApi dataApi,
      DataPersonalData dataPersonalData) {
    return new LoaderPersonalDataEndUserDocumentTypes(featureProfileDataApi, dataApi, dataPersonalData);
  }
}
