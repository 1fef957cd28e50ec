/*
 * Supplies FamilyGeneralResetCacheCommand instances for Dagger. It constructs a new command on
 * every get call, using a DAO taken from the provider at that moment.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.general;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;

public final class FamilyGeneralResetCacheCommand_Factory implements Factory<FamilyGeneralResetCacheCommand> {
  private final Provider<FamilyGeneralDao> daoProvider;

  public FamilyGeneralResetCacheCommand_Factory(Provider<FamilyGeneralDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FamilyGeneralResetCacheCommand get() {
    return newInstance(daoProvider.get());
  }

  public static FamilyGeneralResetCacheCommand_Factory create(
      Provider<FamilyGeneralDao> daoProvider) {
    return new FamilyGeneralResetCacheCommand_Factory(daoProvider);
  }

  /**
   * Builds the command from a DAO already in hand, and get goes through here as well as any caller
   * that skips providers.
   */
  public static FamilyGeneralResetCacheCommand newInstance(FamilyGeneralDao dao) {
    return new FamilyGeneralResetCacheCommand(dao);
  }
}
