/*
 * Supplies the alerts DAO by calling the module's instance method with a database taken from the
 * held provider. DaggerScreenTariffCurrentComponent calls the static getAlertsDao directly rather
 * than going through create() and get().
 */
package ru.ralrovik.mlk.di.features.alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;

public final class AlertsModule_GetAlertsDaoFactory implements Factory<AlertsDao> {
  private final AlertsModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public AlertsModule_GetAlertsDaoFactory(
      AlertsModule module, Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public AlertsDao get() {
    return getAlertsDao(module, appDataBaseProvider.get());
  }

  public static AlertsModule_GetAlertsDaoFactory create(
      AlertsModule module, Provider<AppDataBase> appDataBaseProvider) {
    return new AlertsModule_GetAlertsDaoFactory(module, appDataBaseProvider);
  }

  public static AlertsDao getAlertsDao(AlertsModule instance, AppDataBase db) {
    // Throws NullPointerException when the module method returns null, so a missing DAO fails here
    // instead of later inside a command.
    return Preconditions.checkNotNullFromProvides(instance.getAlertsDao(db));
  }
}
