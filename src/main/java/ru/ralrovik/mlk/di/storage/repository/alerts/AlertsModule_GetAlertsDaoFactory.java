/*
 * Dagger factory that produces AlertsDao by calling AlertsModule with an AppDataBase taken from
 * its provider on every get(). The static getAlertsDao() path adds a non-null check on the
 * module's result.
 */
package ru.ralrovik.mlk.di.storage.repository.alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;

public final class AlertsModule_GetAlertsDaoFactory implements Factory<AlertsDao> {
  private final AlertsModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public AlertsModule_GetAlertsDaoFactory(AlertsModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public AlertsDao get() {
    // The database is resolved on each call, and the factory keeps no DAO of its own.
    return getAlertsDao(module, appDataBaseProvider.get());
  }

  public static AlertsModule_GetAlertsDaoFactory create(AlertsModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new AlertsModule_GetAlertsDaoFactory(module, appDataBaseProvider);
  }

  public static AlertsDao getAlertsDao(AlertsModule instance, AppDataBase appDataBase) {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returned null.
    return Preconditions.checkNotNullFromProvides(instance.getAlertsDao(appDataBase));
  }
}
