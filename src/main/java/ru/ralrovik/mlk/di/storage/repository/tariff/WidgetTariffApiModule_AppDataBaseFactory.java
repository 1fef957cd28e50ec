/*
 * Supplies AppDataBase to Dagger by calling appDataBase(Context) on a WidgetTariffApiModule
 * instance, using the Context from its provider. The static create and appDataBase helpers let a
 * component construct the factory or obtain the database without a Factory object.
 */
package ru.ralrovik.mlk.di.storage.repository.tariff;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;

public final class WidgetTariffApiModule_AppDataBaseFactory implements Factory<AppDataBase> {
  private final WidgetTariffApiModule module;

  private final Provider<Context> contextProvider;

  public WidgetTariffApiModule_AppDataBaseFactory(WidgetTariffApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBase get() {
    // The factory stores nothing, so each get() reaches the module again; reuse of one database
    // depends on how the component wraps this factory.
    return appDataBase(module, contextProvider.get());
  }

  public static WidgetTariffApiModule_AppDataBaseFactory create(WidgetTariffApiModule module,
      Provider<Context> contextProvider) {
    return new WidgetTariffApiModule_AppDataBaseFactory(module, contextProvider);
  }

  public static AppDataBase appDataBase(WidgetTariffApiModule instance, Context context) {
    // A null database from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.appDataBase(context));
  }
}
