/*
 * Adapts DBModule.monitoringDatabase to a Dagger Factory. create stores the module and the Context
 * provider, and each get() resolves a Context, delegates to the module and null-checks the result.
 * The factory keeps no instance between calls, so every get() reaches the module again.
 */
package ru.ralrovik.mlk.di.app.dataBase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;

public final class DBModule_MonitoringDatabaseFactory implements Factory<MonitoringDataBase> {
  private final DBModule module;

  private final Provider<Context> contextProvider;

  public DBModule_MonitoringDatabaseFactory(DBModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MonitoringDataBase get() {
    return monitoringDatabase(module, contextProvider.get());
  }

  public static DBModule_MonitoringDatabaseFactory create(DBModule module,
      Provider<Context> contextProvider) {
    return new DBModule_MonitoringDatabaseFactory(module, contextProvider);
  }

  /**
   * Lets a caller invoke the module without a factory instance; a null return throws
   * NullPointerException.
   */
  public static MonitoringDataBase monitoringDatabase(DBModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.monitoringDatabase(context));
  }
}
