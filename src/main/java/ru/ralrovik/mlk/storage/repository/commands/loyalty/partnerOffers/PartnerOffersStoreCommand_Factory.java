/*
 * Dagger factory that builds a PartnerOffersStoreCommand from a DAO provider and a mapper
 * provider. Each call to get() resolves both providers at that moment and passes the results to
 * the constructor, so every call creates a new command.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.partnerOffers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.partnerOffers.PartnerOffersMapper;

public final class PartnerOffersStoreCommand_Factory implements Factory<PartnerOffersStoreCommand> {
  private final Provider<PartnerOffersDao> daoProvider;

  private final Provider<PartnerOffersMapper> mapperProvider;

  public PartnerOffersStoreCommand_Factory(Provider<PartnerOffersDao> daoProvider,
      Provider<PartnerOffersMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PartnerOffersStoreCommand get() {
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static PartnerOffersStoreCommand_Factory create(Provider<PartnerOffersDao> daoProvider,
      Provider<PartnerOffersMapper> mapperProvider) {
    return new PartnerOffersStoreCommand_Factory(daoProvider, mapperProvider);
  }

  /**
   * Builds the command straight from dependencies that are already resolved, skipping the
   * providers.
   */
  public static PartnerOffersStoreCommand newInstance(PartnerOffersDao dao,
      PartnerOffersMapper mapper) {
    return new PartnerOffersStoreCommand(dao, mapper);
  }
}
