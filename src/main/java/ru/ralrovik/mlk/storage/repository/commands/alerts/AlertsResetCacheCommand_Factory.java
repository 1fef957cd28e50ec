/*
 * Provides AlertsResetCacheCommand objects to the injection graph: get() resolves the alerts DAO
 * from its provider at call time and builds a new command. The static create and newInstance build
 * the factory or the command directly.
 */
package ru.ralrovik.mlk.storage.repository.commands.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;

public final class AlertsResetCacheCommand_Factory implements Factory<AlertsResetCacheCommand> {
  private final Provider<AlertsDao> daoProvider;

  public AlertsResetCacheCommand_Factory(Provider<AlertsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AlertsResetCacheCommand get() {
    return newInstance(daoProvider.get());
  }

  public static AlertsResetCacheCommand_Factory create(Provider<AlertsDao> daoProvider) {
    return new AlertsResetCacheCommand_Factory(daoProvider);
  }

  public static AlertsResetCacheCommand newInstance(AlertsDao dao) {
    return new AlertsResetCacheCommand(dao);
  }
}
