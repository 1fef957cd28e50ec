/*
 * Builds SuperOfferDeleteCommand instances for Dagger's Factory interface, taking the DAO from a
 * Provider.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.superOffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;

public final class SuperOfferDeleteCommand_Factory implements Factory<SuperOfferDeleteCommand> {
  private final Provider<SuperOfferDao> daoProvider;

  public SuperOfferDeleteCommand_Factory(Provider<SuperOfferDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SuperOfferDeleteCommand get() {
    // Each call asks the provider for a DAO and wraps it in a new command, so two get() calls
    // never return the same command.
    return newInstance(daoProvider.get());
  }

  public static SuperOfferDeleteCommand_Factory create(Provider<SuperOfferDao> daoProvider) {
    return new SuperOfferDeleteCommand_Factory(daoProvider);
  }

  /**
   * Constructs a command from a DAO already in hand, without using any provider.
   */
  public static SuperOfferDeleteCommand newInstance(SuperOfferDao dao) {
    return new SuperOfferDeleteCommand(dao);
  }
}
