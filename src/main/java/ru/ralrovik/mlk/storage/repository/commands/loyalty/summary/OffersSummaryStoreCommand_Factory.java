/*
 * Dagger factory that builds an OffersSummaryStoreCommand from a DAO provider and a mapper
 * provider. get() resolves both on every call and passes them to newInstance, so each call returns
 * a new command.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.summary.OffersSummaryMapper;

public final class OffersSummaryStoreCommand_Factory implements Factory<OffersSummaryStoreCommand> {
  private final Provider<OffersSummaryDao> daoProvider;

  private final Provider<OffersSummaryMapper> mapperProvider;

  public OffersSummaryStoreCommand_Factory(Provider<OffersSummaryDao> daoProvider,
      Provider<OffersSummaryMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OffersSummaryStoreCommand get() {
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  /**
   * Only wraps the two providers; they are resolved later in get().
   */
  public static OffersSummaryStoreCommand_Factory create(Provider<OffersSummaryDao> daoProvider,
      Provider<OffersSummaryMapper> mapperProvider) {
    return new OffersSummaryStoreCommand_Factory(daoProvider, mapperProvider);
  }

  /**
   * Builds the command directly from a DAO and mapper that have already been resolved.
   */
  public static OffersSummaryStoreCommand newInstance(OffersSummaryDao dao,
      OffersSummaryMapper mapper) {
    return new OffersSummaryStoreCommand(dao, mapper);
  }
}
