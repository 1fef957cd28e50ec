/*
 * Builds MultiAccountChangeStrategy objects for Dagger. Each get() asks the stored provider for a
 * MultiAccountChangeRemoteService and passes it to newInstance, so every call makes a new
 * strategy.
 */
package ru.quararo.multiacc.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteService;

public final class MultiAccountChangeStrategy_Factory implements Factory<MultiAccountChangeStrategy> {
  private final Provider<MultiAccountChangeRemoteService> serviceProvider;

  public MultiAccountChangeStrategy_Factory(
      Provider<MultiAccountChangeRemoteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MultiAccountChangeStrategy get() {
    // The provider is queried on every call rather than once. Each strategy therefore gets
    // whatever service the provider hands out at that moment.
    return newInstance(serviceProvider.get());
  }

  public static MultiAccountChangeStrategy_Factory create(
      Provider<MultiAccountChangeRemoteService> serviceProvider) {
    return new MultiAccountChangeStrategy_Factory(serviceProvider);
  }

  public static MultiAccountChangeStrategy newInstance(MultiAccountChangeRemoteService service) {
    return new MultiAccountChangeStrategy(service);
  }
}
