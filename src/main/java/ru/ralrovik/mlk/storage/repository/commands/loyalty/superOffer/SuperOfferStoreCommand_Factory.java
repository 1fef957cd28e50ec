/*
 * Builds SuperOfferStoreCommand objects for Dagger, taking the DAO and the mapper from two
 * providers and passing them to the command constructor.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.superOffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.superOffer.SuperOfferMapper;

public final class SuperOfferStoreCommand_Factory implements Factory<SuperOfferStoreCommand> {
  /**
   * Providers are kept rather than instances, so neither the DAO nor the mapper is resolved until
   * get() runs.
   */
  private final Provider<SuperOfferDao> daoProvider;

  private final Provider<SuperOfferMapper> mapperProvider;

  public SuperOfferStoreCommand_Factory(Provider<SuperOfferDao> daoProvider,
      Provider<SuperOfferMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SuperOfferStoreCommand get() {
    // Each call returns a new command built from a fresh lookup of both providers.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static SuperOfferStoreCommand_Factory create(Provider<SuperOfferDao> daoProvider,
      Provider<SuperOfferMapper> mapperProvider) {
    return new SuperOfferStoreCommand_Factory(daoProvider, mapperProvider);
  }

  /**
   * Skips the providers and builds the command straight from the given DAO and mapper.
   */
  public static SuperOfferStoreCommand newInstance(SuperOfferDao dao, SuperOfferMapper mapper) {
    return new SuperOfferStoreCommand(dao, mapper);
  }
}
