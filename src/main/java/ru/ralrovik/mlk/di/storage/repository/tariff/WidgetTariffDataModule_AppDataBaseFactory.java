/*
 * Factory for the @WidgetTariff database: each get asks its provider for a Context, passes it to
 * the module's appDataBase method and fails on a null result.
 */
package ru.ralrovik.mlk.di.storage.repository.tariff;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;

public final class WidgetTariffDataModule_AppDataBaseFactory implements Factory<AppDataBase> {
  private final WidgetTariffDataModule module;

  /**
   * Resolved on each get rather than at construction, so a Context is only requested when a
   * database is needed.
   */
  private final Provider<Context> contextProvider;

  public WidgetTariffDataModule_AppDataBaseFactory(WidgetTariffDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppDataBase appDataBase(WidgetTariffDataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.appDataBase(context));
  }

  public static WidgetTariffDataModule_AppDataBaseFactory create(WidgetTariffDataModule module,
      Provider<Context> contextProvider) {
    return new WidgetTariffDataModule_AppDataBaseFactory(module, contextProvider);
  }

  @Override
  public AppDataBase get() {
    return appDataBase(module, contextProvider.get());
  }
}
