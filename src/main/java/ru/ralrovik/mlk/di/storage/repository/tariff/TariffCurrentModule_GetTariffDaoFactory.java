/*
 * Supplies TariffDetailedDao to Dagger by calling the static TariffCurrentModule.getTariffDao with
 * the AppDataBase from its provider. No module instance is held, because the provider method is
 * static.
 */
package ru.ralrovik.mlk.di.storage.repository.tariff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;

public final class TariffCurrentModule_GetTariffDaoFactory implements Factory<TariffDetailedDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public TariffCurrentModule_GetTariffDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public TariffDetailedDao get() {
    // Each call fetches the database and asks the module again; scoping is left to the component.
    return getTariffDao(appDataBaseProvider.get());
  }

  public static TariffCurrentModule_GetTariffDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new TariffCurrentModule_GetTariffDaoFactory(appDataBaseProvider);
  }

  public static TariffDetailedDao getTariffDao(AppDataBase dataBase) {
    // A null DAO fails here with a NullPointerException instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(TariffCurrentModule.getTariffDao(dataBase));
  }
}
