/*
 * Builds MultiAccountAddStrategy objects for Dagger. Each strategy is wired to a
 * MultiAccountAddRemoteService taken from the stored provider on every get() call.
 */
package ru.quararo.multiacc.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteService;

public final class MultiAccountAddStrategy_Factory implements Factory<MultiAccountAddStrategy> {
  private final Provider<MultiAccountAddRemoteService> serviceProvider;

  public MultiAccountAddStrategy_Factory(
      Provider<MultiAccountAddRemoteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MultiAccountAddStrategy get() {
    return newInstance(serviceProvider.get());
  }

  public static MultiAccountAddStrategy_Factory create(
      Provider<MultiAccountAddRemoteService> serviceProvider) {
    return new MultiAccountAddStrategy_Factory(serviceProvider);
  }

  /**
   * Accepts the service interface rather than its implementation, so the strategy receives
   * whichever MultiAccountAddRemoteService the caller supplies.
   */
  public static MultiAccountAddStrategy newInstance(MultiAccountAddRemoteService service) {
    return new MultiAccountAddStrategy(service);
  }
}
