/*
 * Turns the database module's provision into a Factory. Each get() takes a Context from its
 * provider, calls the module's database method and checks that the result is not null. The static
 * create and database methods let callers build the factory, or obtain a database directly from a
 * module and a Context.
 */
package ru.ralrovik.mlk.di.storage.monitoring;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;

public final class MonitoringDatabaseModule_DatabaseFactory implements Factory<MonitoringDataBase> {
  private final MonitoringDatabaseModule module;

  private final Provider<Context> contextProvider;

  public MonitoringDatabaseModule_DatabaseFactory(MonitoringDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MonitoringDataBase get() {
    // The Context is fetched anew on each call and passed straight through to the module.
    return database(module, contextProvider.get());
  }

  public static MonitoringDatabaseModule_DatabaseFactory create(MonitoringDatabaseModule module,
      Provider<Context> contextProvider) {
    return new MonitoringDatabaseModule_DatabaseFactory(module, contextProvider);
  }

  public static MonitoringDataBase database(MonitoringDatabaseModule instance, Context context) {
    // A null from the module fails here instead of reaching the DAO providers.
    return Preconditions.checkNotNullFromProvides(instance.database(context));
  }
}
