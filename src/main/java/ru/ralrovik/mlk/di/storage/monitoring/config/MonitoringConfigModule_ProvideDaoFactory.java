/*
 * Supplies a ConfigDao for the monitoring config module: get() pulls the database from its
 * provider and passes it, together with the held module instance, to the static provideDao.
 */
package ru.ralrovik.mlk.di.storage.monitoring.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.monitoring.db.dao.ConfigDao;

public final class MonitoringConfigModule_ProvideDaoFactory implements Factory<ConfigDao> {
  private final MonitoringConfigModule module;

  private final Provider<MonitoringDataBase> dbProvider;

  public MonitoringConfigModule_ProvideDaoFactory(MonitoringConfigModule module,
      Provider<MonitoringDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  public static MonitoringConfigModule_ProvideDaoFactory create(MonitoringConfigModule module,
      Provider<MonitoringDataBase> dbProvider) {
    return new MonitoringConfigModule_ProvideDaoFactory(module, dbProvider);
  }

  public static ConfigDao provideDao(MonitoringConfigModule instance, MonitoringDataBase db) {
    // A null DAO from the module method is rejected here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDao(db));
  }

  @Override
  public ConfigDao get() {
    // The database provider is queried on every call, so whether the same database is reused
    // depends on how that provider is bound.
    return provideDao(module, dbProvider.get());
  }
}
