/*
 * Factory for the widget-tariff DAO. It holds no module because the provision method is static.
 * Each get fetches the database and then asks it for the DAO.
 */
package ru.ralrovik.mlk.di.storage.repository.tariff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;

public final class WidgetTariffDataModule_GetTariffDaoFactory implements Factory<WidgetTariffDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public WidgetTariffDataModule_GetTariffDaoFactory(
      Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static WidgetTariffDataModule_GetTariffDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new WidgetTariffDataModule_GetTariffDaoFactory(appDataBaseProvider);
  }

  public static WidgetTariffDao getTariffDao(AppDataBase appDataBase) {
    // Calls the static module method directly; a null DAO raises an exception here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(WidgetTariffDataModule.getTariffDao(appDataBase));
  }

  @Override
  public WidgetTariffDao get() {
    return getTariffDao(appDataBaseProvider.get());
  }
}
