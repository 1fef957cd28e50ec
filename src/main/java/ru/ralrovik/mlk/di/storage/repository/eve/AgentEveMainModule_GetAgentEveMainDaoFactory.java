/*
 * Supplies AgentEveMainDao to Dagger. Each get() reads AppDataBase from its provider and delegates
 * to the module's static method, then rejects a null result.
 */
package ru.ralrovik.mlk.di.storage.repository.eve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveMainDao;

public final class AgentEveMainModule_GetAgentEveMainDaoFactory implements Factory<AgentEveMainDao> {
  /**
   * The provider is held instead of the database, so the database is resolved only when a DAO is
   * requested.
   */
  private final Provider<AppDataBase> appDataBaseProvider;

  public AgentEveMainModule_GetAgentEveMainDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public AgentEveMainDao get() {
    return getAgentEveMainDao(appDataBaseProvider.get());
  }

  /**
   * Takes only the provider, because the module method it wraps needs no module instance.
   */
  public static AgentEveMainModule_GetAgentEveMainDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new AgentEveMainModule_GetAgentEveMainDaoFactory(appDataBaseProvider);
  }

  public static AgentEveMainDao getAgentEveMainDao(AppDataBase dataBase) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(AgentEveMainModule.getAgentEveMainDao(dataBase));
  }
}
