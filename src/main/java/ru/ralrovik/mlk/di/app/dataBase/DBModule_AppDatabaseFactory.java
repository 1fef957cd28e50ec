/*
 * Wraps DBModule.appDatabase as a Dagger Factory, so a component can obtain AppDataBase on demand.
 * Each get() reads a Context from the stored provider, calls the module method and rejects a null
 * result.
 */
package ru.ralrovik.mlk.di.app.dataBase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;

public final class DBModule_AppDatabaseFactory implements Factory<AppDataBase> {
  private final DBModule module;

  private final Provider<Context> contextProvider;

  public DBModule_AppDatabaseFactory(DBModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBase get() {
    return appDatabase(module, contextProvider.get());
  }

  public static AppDataBase appDatabase(DBModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(context));
  }

  public static DBModule_AppDatabaseFactory create(DBModule module,
      Provider<Context> contextProvider) {
    return new DBModule_AppDatabaseFactory(module, contextProvider);
  }
}
