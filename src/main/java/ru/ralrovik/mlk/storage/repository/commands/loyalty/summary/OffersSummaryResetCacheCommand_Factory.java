/*
 * Dagger factory that builds an OffersSummaryResetCacheCommand from a DAO provider. Each get()
 * resolves the provider and creates a new command.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;

public final class OffersSummaryResetCacheCommand_Factory implements Factory<OffersSummaryResetCacheCommand> {
  private final Provider<OffersSummaryDao> daoProvider;

  public OffersSummaryResetCacheCommand_Factory(Provider<OffersSummaryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public OffersSummaryResetCacheCommand get() {
    return newInstance(daoProvider.get());
  }

  /**
   * Keeps the provider for later; nothing is resolved yet.
   */
  public static OffersSummaryResetCacheCommand_Factory create(
      Provider<OffersSummaryDao> daoProvider) {
    return new OffersSummaryResetCacheCommand_Factory(daoProvider);
  }

  /**
   * Builds the command from a DAO that has already been resolved.
   */
  public static OffersSummaryResetCacheCommand newInstance(OffersSummaryDao dao) {
    return new OffersSummaryResetCacheCommand(dao);
  }
}
