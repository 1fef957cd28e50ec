/*
 * Exposes the config module's DAO provision as a Factory. get() fetches the database from its
 * provider, passes it to the module's provideDao and rejects a null result.
 */
package ru.ralrovik.mlk.di.storage.monitoring;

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

  @Override
  public ConfigDao get() {
    // The database is requested again on every get(), so whether it is shared depends on that
    // provider.
    return provideDao(module, dbProvider.get());
  }

  public static MonitoringConfigModule_ProvideDaoFactory create(MonitoringConfigModule module,
      Provider<MonitoringDataBase> dbProvider) {
    return new MonitoringConfigModule_ProvideDaoFactory(module, dbProvider);
  }

  public static ConfigDao provideDao(MonitoringConfigModule instance, MonitoringDataBase db) {
    // A null DAO returned by the module raises an error here.
    return Preconditions.checkNotNullFromProvides(instance.provideDao(db));
  }
}
