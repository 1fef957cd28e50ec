/*
 * Supplies SbpQuickPayStrategy to Dagger from one service provider, which is resolved on every get
 * and passed to newInstance.
 */
package ru.ralrovik.mlk.storage.repository.strategies.sbp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpQuickPayRemoteService;

public final class SbpQuickPayStrategy_Factory implements Factory<SbpQuickPayStrategy> {
  private final Provider<SbpQuickPayRemoteService> serviceProvider;

  public SbpQuickPayStrategy_Factory(Provider<SbpQuickPayRemoteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static SbpQuickPayStrategy_Factory create(
      Provider<SbpQuickPayRemoteService> serviceProvider) {
    return new SbpQuickPayStrategy_Factory(serviceProvider);
  }

  public static SbpQuickPayStrategy newInstance(SbpQuickPayRemoteService service) {
    return new SbpQuickPayStrategy(service);
  }

  @Override
  public SbpQuickPayStrategy get() {
    // Each call returns a new strategy.
    return newInstance(serviceProvider.get());
  }
}
