/*
 * Dagger factory for MonitoringEventsRepositoryImpl that holds providers for the default args, the
 * strategy and the schedulers. Each get call asks every provider for a value and constructs a new
 * repository, so whether dependencies are shared depends on the providers. newInstance builds
 * directly from the values it is given.
 */
package ru.ralrovik.mlk.storage.monitoring.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.monitoring.strategies.events.MonitoringEventsStrategy;

public final class MonitoringEventsRepositoryImpl_Factory implements Factory<MonitoringEventsRepositoryImpl> {
  private final Provider<MonitoringEventDefaultArgs> defaultEventArgsProvider;

  private final Provider<MonitoringEventsStrategy> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public MonitoringEventsRepositoryImpl_Factory(
      Provider<MonitoringEventDefaultArgs> defaultEventArgsProvider,
      Provider<MonitoringEventsStrategy> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.defaultEventArgsProvider = defaultEventArgsProvider;
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MonitoringEventsRepositoryImpl get() {
    // Queries the providers in constructor argument order: default args, strategy, schedulers.
    return newInstance(defaultEventArgsProvider.get(), strategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Returns a new factory on every call instead of one shared instance, unlike
   * MonitoringEventsLogConfig_Factory.
   */
  public static MonitoringEventsRepositoryImpl_Factory create(
      Provider<MonitoringEventDefaultArgs> defaultEventArgsProvider,
      Provider<MonitoringEventsStrategy> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new MonitoringEventsRepositoryImpl_Factory(defaultEventArgsProvider, strategyProvider, schedulersProvider);
  }

  public static MonitoringEventsRepositoryImpl newInstance(
      MonitoringEventDefaultArgs defaultArgs, MonitoringEventsStrategy strategy,
      RoomRxSchedulers schedulers) {
    return new MonitoringEventsRepositoryImpl(defaultArgs, strategy, schedulers);
  }
}
