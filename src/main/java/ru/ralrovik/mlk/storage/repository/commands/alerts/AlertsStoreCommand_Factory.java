/*
 * Creates AlertsStoreCommand instances for the injection graph from a DAO provider and a mapper
 * provider. Both are resolved only when get() is called, and a new command is built each time. The
 * static create and newInstance build the factory or a command directly. The DAO provider feeds
 * the constructor's dao parameter despite its different field name.
 */
package ru.ralrovik.mlk.storage.repository.commands.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper;

public final class AlertsStoreCommand_Factory implements Factory<AlertsStoreCommand> {
  private final Provider<AlertsDao> alertsDaoProvider;

  private final Provider<AlertsMapper> mapperProvider;

  public AlertsStoreCommand_Factory(Provider<AlertsDao> alertsDaoProvider,
      Provider<AlertsMapper> mapperProvider) {
    this.alertsDaoProvider = alertsDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AlertsStoreCommand get() {
    return newInstance(alertsDaoProvider.get(), mapperProvider.get());
  }

  public static AlertsStoreCommand_Factory create(Provider<AlertsDao> alertsDaoProvider,
      Provider<AlertsMapper> mapperProvider) {
    return new AlertsStoreCommand_Factory(alertsDaoProvider, mapperProvider);
  }

  public static AlertsStoreCommand newInstance(AlertsDao dao, AlertsMapper mapper) {
    return new AlertsStoreCommand(dao, mapper);
  }
}
