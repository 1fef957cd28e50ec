/*
 * Dagger Factory for OffersAvailableStoreCommand that holds providers for the DAO and the mapper.
 * create builds the factory, and get draws one value from each provider and calls newInstance.
 * newInstance runs the @Inject constructor with the DAO first and the mapper second.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.offersAvailable;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersAvailableDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.offersAvailable.OffersAvailableMapper;

public final class OffersAvailableStoreCommand_Factory implements Factory<OffersAvailableStoreCommand> {
  private final Provider<OffersAvailableDao> daoProvider;

  private final Provider<OffersAvailableMapper> mapperProvider;

  public OffersAvailableStoreCommand_Factory(Provider<OffersAvailableDao> daoProvider,
      Provider<OffersAvailableMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OffersAvailableStoreCommand get() {
    // Each get constructs a new command. Whether the DAO and mapper are shared depends on the
    // scope of their providers.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static OffersAvailableStoreCommand_Factory create(Provider<OffersAvailableDao> daoProvider,
      Provider<OffersAvailableMapper> mapperProvider) {
    return new OffersAvailableStoreCommand_Factory(daoProvider, mapperProvider);
  }

  public static OffersAvailableStoreCommand newInstance(OffersAvailableDao dao,
      OffersAvailableMapper mapper) {
    return new OffersAvailableStoreCommand(dao, mapper);
  }
}
