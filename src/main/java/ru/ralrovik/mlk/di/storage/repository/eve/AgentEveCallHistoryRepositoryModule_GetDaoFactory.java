/*
 * Supplies the call history DAO to Dagger. get() pulls the database from the held provider on each
 * call and passes it to the module's static getDao, then null-checks the result; this class keeps
 * no instance between calls.
 */
package ru.ralrovik.mlk.di.storage.repository.eve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveCallHistoryDao;

public final class AgentEveCallHistoryRepositoryModule_GetDaoFactory implements Factory<AgentEveCallHistoryDao> {
  /**
   * Resolved on each get(), so the database is not fetched until a DAO is requested.
   */
  private final Provider<AppDataBase> appDataBaseProvider;

  public AgentEveCallHistoryRepositoryModule_GetDaoFactory(
      Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public AgentEveCallHistoryDao get() {
    return getDao(appDataBaseProvider.get());
  }

  public static AgentEveCallHistoryRepositoryModule_GetDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new AgentEveCallHistoryRepositoryModule_GetDaoFactory(appDataBaseProvider);
  }

  public static AgentEveCallHistoryDao getDao(AppDataBase dataBase) {
    // A null from the module method fails here with an exception instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(AgentEveCallHistoryRepositoryModule.getDao(dataBase));
  }
}
