/*
 * Builds FaqCategoryRemoteServiceImpl for Dagger, taking the DataApi from a provider when each
 * instance is created rather than when the factory is made.
 */
package ru.quararo.faq.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class FaqCategoryRemoteServiceImpl_Factory implements Factory<FaqCategoryRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public FaqCategoryRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public FaqCategoryRemoteServiceImpl get() {
    // Asks the provider on every call, so each new service gets whatever DataApi the provider
    // returns at that moment.
    return newInstance(dataApiProvider.get());
  }

  /**
   * Unlike the mapper factories, each call creates a new factory bound to the given provider.
   */
  public static FaqCategoryRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new FaqCategoryRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static FaqCategoryRemoteServiceImpl newInstance(DataApi dataApi) {
    return new FaqCategoryRemoteServiceImpl(dataApi);
  }
}
