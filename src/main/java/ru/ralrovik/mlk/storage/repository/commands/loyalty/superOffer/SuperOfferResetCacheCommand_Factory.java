/*
 * Produces SuperOfferResetCacheCommand instances for Dagger from a DAO provider.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.superOffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;

public final class SuperOfferResetCacheCommand_Factory implements Factory<SuperOfferResetCacheCommand> {
  private final Provider<SuperOfferDao> daoProvider;

  public SuperOfferResetCacheCommand_Factory(Provider<SuperOfferDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SuperOfferResetCacheCommand get() {
    // Every call builds a new command, and the factory asks the provider for the DAO each time
    // instead of keeping one.
    return newInstance(daoProvider.get());
  }

  public static SuperOfferResetCacheCommand_Factory create(Provider<SuperOfferDao> daoProvider) {
    return new SuperOfferResetCacheCommand_Factory(daoProvider);
  }

  /**
   * Direct construction path that get() also uses; it takes a DAO that is already resolved.
   */
  public static SuperOfferResetCacheCommand newInstance(SuperOfferDao dao) {
    return new SuperOfferResetCacheCommand(dao);
  }
}
