/*
 * A Dagger Factory for MonitoringConfigRepositoryImpl. Each get() resolves a
 * MonitoringConfigStrategy from the provider and constructs a new repository around it, with no
 * caching in this class.
 */
package ru.ralrovik.mlk.storage.monitoring.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.monitoring.strategies.config.MonitoringConfigStrategy;

public final class MonitoringConfigRepositoryImpl_Factory implements Factory<MonitoringConfigRepositoryImpl> {
  /**
   * The strategy is read from the provider on every get(), not once, so a provider that is not
   * scoped supplies a fresh strategy each time.
   */
  private final Provider<MonitoringConfigStrategy> strategyProvider;

  public MonitoringConfigRepositoryImpl_Factory(Provider<MonitoringConfigStrategy> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public MonitoringConfigRepositoryImpl get() {
    return newInstance(strategyProvider.get());
  }

  public static MonitoringConfigRepositoryImpl_Factory create(
      Provider<MonitoringConfigStrategy> strategyProvider) {
    return new MonitoringConfigRepositoryImpl_Factory(strategyProvider);
  }

  /**
   * Builds the repository from an already resolved strategy, bypassing the provider.
   */
  public static MonitoringConfigRepositoryImpl newInstance(MonitoringConfigStrategy strategy) {
    return new MonitoringConfigRepositoryImpl(strategy);
  }
}
