/*
 * Supplies AppDataBase by resolving a Context and passing it, with the held DatabaseModule, to the
 * static helper. That helper calls the module's instance method and rejects null.
 */
package ru.ralrovik.mlk.di.storage.repository.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;

public final class DatabaseModule_AppDatabaseFactory implements Factory<AppDataBase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_AppDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBase get() {
    // This factory does no caching itself, so any single-instance behaviour from @ApplicationScope
    // must come from whatever wraps it.
    return appDatabase(module, contextProvider.get());
  }

  public static AppDataBase appDatabase(DatabaseModule instance, Context context) {
    // A null database from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(context));
  }

  public static DatabaseModule_AppDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_AppDatabaseFactory(module, contextProvider);
  }
}
