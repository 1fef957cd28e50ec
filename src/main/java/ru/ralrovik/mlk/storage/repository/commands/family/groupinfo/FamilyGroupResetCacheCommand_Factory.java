/*
 * Builds FamilyGroupResetCacheCommand instances for Dagger from a single DAO provider. create
 * wraps the provider. get resolves it on each call and hands the DAO to newInstance, which calls
 * the injected constructor.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.groupinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;

public final class FamilyGroupResetCacheCommand_Factory implements Factory<FamilyGroupResetCacheCommand> {
  private final Provider<FamilyGroupDao> daoProvider;

  public FamilyGroupResetCacheCommand_Factory(Provider<FamilyGroupDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FamilyGroupResetCacheCommand get() {
    // The provider is asked again on every call, so whether the DAO is shared depends on its
    // provider.
    return newInstance(daoProvider.get());
  }

  public static FamilyGroupResetCacheCommand_Factory create(Provider<FamilyGroupDao> daoProvider) {
    return new FamilyGroupResetCacheCommand_Factory(daoProvider);
  }

  public static FamilyGroupResetCacheCommand newInstance(FamilyGroupDao dao) {
    return new FamilyGroupResetCacheCommand(dao);
  }
}
