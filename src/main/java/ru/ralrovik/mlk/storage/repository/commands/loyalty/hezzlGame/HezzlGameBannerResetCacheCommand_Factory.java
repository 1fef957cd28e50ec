/*
 * Dagger factory for HezzlGameBannerResetCacheCommand: create wraps the DAO provider, and get
 * resolves it on each call and passes it to newInstance, so every get yields a new command.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.hezzlGame;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;

public final class HezzlGameBannerResetCacheCommand_Factory implements Factory<HezzlGameBannerResetCacheCommand> {
  private final Provider<HezzlGameDao> daoProvider;

  public HezzlGameBannerResetCacheCommand_Factory(Provider<HezzlGameDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public HezzlGameBannerResetCacheCommand get() {
    return newInstance(daoProvider.get());
  }

  public static HezzlGameBannerResetCacheCommand_Factory create(Provider<HezzlGameDao> daoProvider) {
    return new HezzlGameBannerResetCacheCommand_Factory(daoProvider);
  }

  /**
   * Builds the command from a DAO already in hand, without going through the provider.
   */
  public static HezzlGameBannerResetCacheCommand newInstance(HezzlGameDao dao) {
    return new HezzlGameBannerResetCacheCommand(dao);
  }
}
