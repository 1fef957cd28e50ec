/*
 * Creates RemaindersExpensesRemoteServiceImpl objects from a DataApi provider. get asks the
 * provider for a DataApi on every call and builds a new service with it. create wraps a given
 * provider in a new factory, and newInstance builds a service directly from a DataApi.
 */
package ru.quararo.remainders.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class RemaindersExpensesRemoteServiceImpl_Factory implements Factory<RemaindersExpensesRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public RemaindersExpensesRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public RemaindersExpensesRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static RemaindersExpensesRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new RemaindersExpensesRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static RemaindersExpensesRemoteServiceImpl newInstance(DataApi dataApi) {
    return new RemaindersExpensesRemoteServiceImpl(dataApi);
  }
}
