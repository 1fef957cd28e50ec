package ru.ralrovik.mlk.di.storage.repository.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;

/**
 * This factory is unscoped: each get() calls the module again. A single shared instance comes only
 * from the scope applied where the factory is used.
 */
public final class DatabaseModule_MonitoringDatabaseFactory implements Factory<MonitoringDataBase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_MonitoringDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MonitoringDataBase get() {
    return monitoringDatabase(module, contextProvider.get());
  }

  public static MonitoringDataBase monitoringDatabase(DatabaseModule instance, Context context) {
    // A null database from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.monitoringDatabase(context));
  }

  public static DatabaseModule_MonitoringDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_MonitoringDatabaseFactory(module, contextProvider);
  }
}
