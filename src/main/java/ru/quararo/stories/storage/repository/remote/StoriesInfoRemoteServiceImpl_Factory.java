/*
 * Builds StoriesInfoRemoteServiceImpl for Dagger: get pulls a DataApi from the stored Provider on
 * each call and passes it to newInstance, so every get yields a new service.
 */
package ru.quararo.stories.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class StoriesInfoRemoteServiceImpl_Factory implements Factory<StoriesInfoRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public StoriesInfoRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public StoriesInfoRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the DataApi is only fetched once get runs.
   */
  public static StoriesInfoRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new StoriesInfoRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static StoriesInfoRemoteServiceImpl newInstance(DataApi dataApi) {
    return new StoriesInfoRemoteServiceImpl(dataApi);
  }
}
