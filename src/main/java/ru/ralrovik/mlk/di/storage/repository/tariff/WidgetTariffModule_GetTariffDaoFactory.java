/*
 * Supplies WidgetTariffDao to Dagger by calling the static WidgetTariffModule.getTariffDao with
 * the AppDataBase obtained from its provider. No module instance is kept, because the provider
 * method is static.
 */
package ru.ralrovik.mlk.di.storage.repository.tariff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;

public final class WidgetTariffModule_GetTariffDaoFactory implements Factory<WidgetTariffDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public WidgetTariffModule_GetTariffDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public WidgetTariffDao get() {
    // The database and DAO are looked up on each call; this factory keeps no result.
    return getTariffDao(appDataBaseProvider.get());
  }

  public static WidgetTariffModule_GetTariffDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new WidgetTariffModule_GetTariffDaoFactory(appDataBaseProvider);
  }

  public static WidgetTariffDao getTariffDao(AppDataBase dataBase) {
    // A null DAO from the module is turned into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(WidgetTariffModule.getTariffDao(dataBase));
  }
}
