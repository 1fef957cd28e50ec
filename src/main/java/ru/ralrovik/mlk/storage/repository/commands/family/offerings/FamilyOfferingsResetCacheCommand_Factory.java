/*
 * Builds FamilyOfferingsResetCacheCommand instances for Dagger from one DAO provider. Each get()
 * call reads the provider and constructs a new command.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.offerings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;

public final class FamilyOfferingsResetCacheCommand_Factory implements Factory<FamilyOfferingsResetCacheCommand> {
  private final Provider<FamilyOfferingsDao> daoProvider;

  public FamilyOfferingsResetCacheCommand_Factory(Provider<FamilyOfferingsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static FamilyOfferingsResetCacheCommand_Factory create(
      Provider<FamilyOfferingsDao> daoProvider) {
    return new FamilyOfferingsResetCacheCommand_Factory(daoProvider);
  }

  /**
   * Builds a command from a ready DAO, without a provider; get() delegates here.
   */
  public static FamilyOfferingsResetCacheCommand newInstance(FamilyOfferingsDao dao) {
    return new FamilyOfferingsResetCacheCommand(dao);
  }

  @Override
  public FamilyOfferingsResetCacheCommand get() {
    // The provider is read on every call, not once when the factory is created.
    return newInstance(daoProvider.get());
  }
}
