/*
 * Builds LoaderFaqCategory instances for injection. It keeps one provider per constructor
 * argument; get asks each provider for a value and constructs a new loader, while create and
 * newInstance give the same results from static calls, for code that holds providers or plain
 * values.
 */
package ru.quararo.faq.logic.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderFaqCategory_Factory implements Factory<LoaderFaqCategory> {
  private final Provider<DataApi> dataApiProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public LoaderFaqCategory_Factory(Provider<DataApi> dataApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    this.dataApiProvider = dataApiProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public LoaderFaqCategory get() {
    // Arguments go in the constructor's order, data API first.
    return newInstance(
        dataApiProvider.get(),
        profileApiProvider.get());
  }

  public static LoaderFaqCategory_Factory create(Provider<DataApi> dataApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new LoaderFaqCategory_Factory(dataApiProvider, profileApiProvider);
  }

  public static LoaderFaqCategory newInstance(DataApi dataApi, FeatureProfileDataApi profileApi) {
    return new LoaderFaqCategory(dataApi, profileApi);
  }
}
