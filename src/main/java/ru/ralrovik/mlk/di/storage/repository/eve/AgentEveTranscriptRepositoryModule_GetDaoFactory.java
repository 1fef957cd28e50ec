/*
 * Supplies the transcript DAO to Dagger. Each get() takes AppDataBase from the stored provider,
 * passes it to the module's static getDao and null-checks the result.
 */
package ru.ralrovik.mlk.di.storage.repository.eve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveTranscriptDao;

public final class AgentEveTranscriptRepositoryModule_GetDaoFactory implements Factory<AgentEveTranscriptDao> {
  /**
   * Resolved on each get(), not in the constructor.
   */
  private final Provider<AppDataBase> appDataBaseProvider;

  public AgentEveTranscriptRepositoryModule_GetDaoFactory(
      Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public AgentEveTranscriptDao get() {
    return getDao(appDataBaseProvider.get());
  }

  public static AgentEveTranscriptRepositoryModule_GetDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new AgentEveTranscriptRepositoryModule_GetDaoFactory(appDataBaseProvider);
  }

  /**
   * Can be called directly with a database instance, without the provider; a null DAO from the
   * module throws here.
   */
  public static AgentEveTranscriptDao getDao(AppDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(AgentEveTranscriptRepositoryModule.getDao(dataBase));
  }
}
