/*
 * Supplies SpendingReportDao to Dagger by asking its provider for an AppDataBase on each get() and
 * passing it to the module's instance method getSpendingReportDao. The static create and
 * getSpendingReportDao helpers let a component build the factory, or obtain the DAO directly, from
 * the same module instance and database.
 */
package ru.ralrovik.mlk.di.storage.repository.spending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.spending.SpendingReportDao;

public final class SpendingReportCurrentMonthModule_GetSpendingReportDaoFactory implements Factory<SpendingReportDao> {
  private final SpendingReportCurrentMonthModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public SpendingReportCurrentMonthModule_GetSpendingReportDaoFactory(
      SpendingReportCurrentMonthModule module, Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public SpendingReportDao get() {
    // This factory keeps no result, so each call reaches the module again; any reuse comes from
    // the component's scoping.
    return getSpendingReportDao(module, appDataBaseProvider.get());
  }

  public static SpendingReportCurrentMonthModule_GetSpendingReportDaoFactory create(
      SpendingReportCurrentMonthModule module, Provider<AppDataBase> appDataBaseProvider) {
    return new SpendingReportCurrentMonthModule_GetSpendingReportDaoFactory(module, appDataBaseProvider);
  }

  public static SpendingReportDao getSpendingReportDao(SpendingReportCurrentMonthModule instance,
      AppDataBase dataBase) {
    // A null return from the module method becomes a NullPointerException here rather than later
    // in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.getSpendingReportDao(dataBase));
  }
}
