/*
 * Supplies WidgetTariffDao to Dagger by calling the static WidgetTariffApiModule.getTariffDao with
 * the AppDataBase from its provider. The factory holds only that provider, since the module method
 * needs no instance.
 */
package ru.ralrovik.mlk.di.storage.repository.tariff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;

public final class WidgetTariffApiModule_GetTariffDaoFactory implements Factory<WidgetTariffDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public WidgetTariffApiModule_GetTariffDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public WidgetTariffDao get() {
    // Each get() resolves the database again and repeats the module call; this factory caches
    // nothing.
    return getTariffDao(appDataBaseProvider.get());
  }

  public static WidgetTariffApiModule_GetTariffDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new WidgetTariffApiModule_GetTariffDaoFactory(appDataBaseProvider);
  }

  public static WidgetTariffDao getTariffDao(AppDataBase dataBase) {
    // Throws a NullPointerException if the module returns null for the DAO.
    return Preconditions.checkNotNullFromProvides(WidgetTariffApiModule.getTariffDao(dataBase));
  }
}
