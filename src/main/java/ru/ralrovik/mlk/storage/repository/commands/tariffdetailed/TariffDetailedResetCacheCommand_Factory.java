/*
 * Builds TariffDetailedResetCacheCommand instances for Dagger. Each get() draws a DAO from the
 * stored provider and hands it to newInstance, which calls the constructor. create() only wraps
 * the provider without reading it.
 */
package ru.ralrovik.mlk.storage.repository.commands.tariffdetailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;

public final class TariffDetailedResetCacheCommand_Factory implements Factory<TariffDetailedResetCacheCommand> {
  private final Provider<TariffDetailedDao> daoProvider;

  public TariffDetailedResetCacheCommand_Factory(Provider<TariffDetailedDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TariffDetailedResetCacheCommand get() {
    // Nothing is cached, so each call constructs a new command with a DAO read afresh from the
    // provider.
    return newInstance(daoProvider.get());
  }

  public static TariffDetailedResetCacheCommand_Factory create(
      Provider<TariffDetailedDao> daoProvider) {
    return new TariffDetailedResetCacheCommand_Factory(daoProvider);
  }

  public static TariffDetailedResetCacheCommand newInstance(TariffDetailedDao dao) {
    return new TariffDetailedResetCacheCommand(dao);
  }
}
