/*
 * Dagger factory for FedSsoTokenResetCacheCommand. create keeps the DAO provider, and each get
 * call takes a DAO from it and builds a new command through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.commands.fedSsoToken;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao;

public final class FedSsoTokenResetCacheCommand_Factory implements Factory<FedSsoTokenResetCacheCommand> {
  private final Provider<FedSsoTokenDao> daoProvider;

  public FedSsoTokenResetCacheCommand_Factory(Provider<FedSsoTokenDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FedSsoTokenResetCacheCommand get() {
    return newInstance(daoProvider.get());
  }

  public static FedSsoTokenResetCacheCommand_Factory create(Provider<FedSsoTokenDao> daoProvider) {
    return new FedSsoTokenResetCacheCommand_Factory(daoProvider);
  }

  /**
   * Direct construction path for callers that already hold a DAO, skipping the provider.
   */
  public static FedSsoTokenResetCacheCommand newInstance(FedSsoTokenDao dao) {
    return new FedSsoTokenResetCacheCommand(dao);
  }
}
