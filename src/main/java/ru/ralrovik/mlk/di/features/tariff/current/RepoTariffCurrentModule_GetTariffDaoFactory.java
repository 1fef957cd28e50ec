/*
 * Supplies the tariff DAO by passing a database from the held provider to the module's static
 * method; unlike the alerts factory it keeps no module instance. The component wraps create(...)
 * in DoubleCheck, so get() here runs once per component.
 */
package ru.ralrovik.mlk.di.features.tariff.current;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;

public final class RepoTariffCurrentModule_GetTariffDaoFactory implements Factory<TariffDetailedDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public RepoTariffCurrentModule_GetTariffDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public TariffDetailedDao get() {
    return getTariffDao(appDataBaseProvider.get());
  }

  public static RepoTariffCurrentModule_GetTariffDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new RepoTariffCurrentModule_GetTariffDaoFactory(appDataBaseProvider);
  }

  public static TariffDetailedDao getTariffDao(AppDataBase db) {
    // A null DAO from the database raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepoTariffCurrentModule.getTariffDao(db));
  }
}
