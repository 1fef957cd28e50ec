/*
 * Produces TariffDetailedStoreCommand objects for Dagger from a DAO provider and a mapper
 * provider. Each get() reads both providers and passes the values in that order to newInstance,
 * which calls the constructor. create() wraps the two providers in a new factory without reading
 * them, so no DAO or mapper is obtained until a command is requested.
 */
package ru.ralrovik.mlk.storage.repository.commands.tariffdetailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;
import ru.ralrovik.mlk.storage.repository.mappers.tariffdetailed.TariffDetailedMapper;

public final class TariffDetailedStoreCommand_Factory implements Factory<TariffDetailedStoreCommand> {
  private final Provider<TariffDetailedDao> tariffDetailedDaoProvider;

  private final Provider<TariffDetailedMapper> mapperProvider;

  public TariffDetailedStoreCommand_Factory(
      Provider<TariffDetailedDao> tariffDetailedDaoProvider,
      Provider<TariffDetailedMapper> mapperProvider) {
    this.tariffDetailedDaoProvider = tariffDetailedDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TariffDetailedStoreCommand get() {
    // Every call builds a new command, and both providers are read again each time. The order must
    // stay DAO first, then mapper, to match the constructor.
    return newInstance(tariffDetailedDaoProvider.get(), mapperProvider.get());
  }

  public static TariffDetailedStoreCommand_Factory create(
      Provider<TariffDetailedDao> tariffDetailedDaoProvider,
      Provider<TariffDetailedMapper> mapperProvider) {
    return new TariffDetailedStoreCommand_Factory(tariffDetailedDaoProvider, mapperProvider);
  }

  public static TariffDetailedStoreCommand newInstance(TariffDetailedDao tariffDetailedDao,
      TariffDetailedMapper mapper) {
    return new TariffDetailedStoreCommand(tariffDetailedDao, mapper);
  }
}
