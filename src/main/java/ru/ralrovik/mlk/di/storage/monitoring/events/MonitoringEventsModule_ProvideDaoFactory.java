/*
 * Supplies an EventsDao for the events monitoring module by fetching the database from its
 * provider on each get() and delegating to the static provideDao with the held module.
 */
package ru.ralrovik.mlk.di.storage.monitoring.events;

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

  public static MonitoringEventsModule_ProvideDaoFactory create(MonitoringEventsModule module,
      Provider<MonitoringDataBase> dbProvider) {
    return new MonitoringEventsModule_ProvideDaoFactory(module, dbProvider);
  }

  public static EventsDao provideDao(MonitoringEventsModule instance, MonitoringDataBase db) {
    // Throws NullPointerException if the module returns null, so a missing DAO surfaces at
    // provision and not at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideDao(db));
  }

  @Override
  public EventsDao get() {
    // No result is kept between calls, so two requests each run the module method.
    return provideDao(module, dbProvider.get());
  }
}
