/*
 * Dagger factory for the events strategy. It holds a provider for each constructor dependency and
 * builds a new MonitoringEventsStrategyImpl on every get(). create() wraps the given providers in
 * a new factory instead of returning a shared one. newInstance() lets callers pass ready-made
 * dependencies directly, and get() routes through it.
 */
package ru.ralrovik.mlk.storage.monitoring.strategies.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;
import ru.ralrovik.mlk.storage.monitoring.events.LogConfig;
import ru.ralrovik.mlk.storage.monitoring.mappers.events.EventsMapper;
import ru.ralrovik.mlk.storage.monitoring.remote.events.EventsRemoteService;

public final class MonitoringEventsStrategyImpl_Factory implements Factory<MonitoringEventsStrategyImpl> {
  /**
   * Each provider is asked for its value once per get() call, so whether instances are shared
   * depends on the provider's own scope.
   */
  private final Provider<EventsDao> daoProvider;

  private final Provider<EventsMapper> mapperProvider;

  private final Provider<EventsRemoteService> remoteServiceProvider;

  private final Provider<LogConfig> configProvider;

  public MonitoringEventsStrategyImpl_Factory(Provider<EventsDao> daoProvider,
      Provider<EventsMapper> mapperProvider, Provider<EventsRemoteService> remoteServiceProvider,
      Provider<LogConfig> configProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.configProvider = configProvider;
  }

  /**
   * Dependencies are fetched in constructor order: DAO, mapper, remote service, then LogConfig.
   * Only the first strategy built anywhere reads the LogConfig value into the shared logging flag.
   */
  @Override
  public MonitoringEventsStrategyImpl get() {
    return newInstance(daoProvider.get(), mapperProvider.get(), remoteServiceProvider.get(), configProvider.get());
  }

  public static MonitoringEventsStrategyImpl_Factory create(Provider<EventsDao> daoProvider,
      Provider<EventsMapper> mapperProvider, Provider<EventsRemoteService> remoteServiceProvider,
      Provider<LogConfig> configProvider) {
    return new MonitoringEventsStrategyImpl_Factory(daoProvider, mapperProvider, remoteServiceProvider, configProvider);
  }

  public static MonitoringEventsStrategyImpl newInstance(EventsDao dao, EventsMapper mapper,
      EventsRemoteService remoteService, LogConfig config) {
    return new MonitoringEventsStrategyImpl(dao, mapper, remoteService, config);
  }
}
