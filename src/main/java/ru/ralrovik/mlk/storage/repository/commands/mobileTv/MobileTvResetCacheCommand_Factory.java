/*
 * Gives Dagger a new MobileTvResetCacheCommand on each get(), built from the DAO the single held
 * provider returns at that moment. create wraps the provider, and newInstance builds a command
 * from a DAO without using any provider.
 */
package ru.ralrovik.mlk.storage.repository.commands.mobileTv;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.MobileTvDao;

public final class MobileTvResetCacheCommand_Factory implements Factory<MobileTvResetCacheCommand> {
  private final Provider<MobileTvDao> daoProvider;

  public MobileTvResetCacheCommand_Factory(Provider<MobileTvDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MobileTvResetCacheCommand_Factory create(Provider<MobileTvDao> daoProvider) {
    return new MobileTvResetCacheCommand_Factory(daoProvider);
  }

  public static MobileTvResetCacheCommand newInstance(MobileTvDao dao) {
    return new MobileTvResetCacheCommand(dao);
  }

  @Override
  public MobileTvResetCacheCommand get() {
    return newInstance(daoProvider.get());
  }
}
