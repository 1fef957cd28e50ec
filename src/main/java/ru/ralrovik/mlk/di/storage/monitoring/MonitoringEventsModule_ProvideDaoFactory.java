/*
 * Supplies an EventsDao to the dependency graph: get() takes a MonitoringDataBase from the stored
 * provider and passes it, with the stored module instance, to the static provideDao. That method
 * calls the module's own provideDao and rejects a null result, so both the factory path and direct
 * static calls go through the same null check.
 */
package ru.ralrovik.mlk.di.storage.monitoring;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;

public final class MonitoringEventsModule_ProvideDaoFactory implements Factory<EventsDao> {
  private final MonitoringEventsModule module;

  private final Provider<MonitoringDataBase> dbProvider;

  public MonitoringEventsModule_ProvideDaoFactory(MonitoringEventsModule module,
      Provider<MonitoringDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EventsDao get() {
    // This class caches nothing, so each get() asks the provider for the database again and calls
    // the module method again.
    return provideDao(module, dbProvider.get());
  }

  public static MonitoringEventsModule_ProvideDaoFactory create(
      MonitoringEventsModule module, Provider<MonitoringDataBase> dbProvider) {
    return new MonitoringEventsModule_ProvideDaoFactory(module, dbProvider);
  }

  public static EventsDao provideDao(MonitoringEventsModule instance, MonitoringDataBase db) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no dependent ever receives a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDao(db));
  }
}
