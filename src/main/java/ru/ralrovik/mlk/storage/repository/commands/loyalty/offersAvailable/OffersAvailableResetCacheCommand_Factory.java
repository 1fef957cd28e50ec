/*
 * Dagger Factory for OffersAvailableResetCacheCommand that keeps one OffersAvailableDao provider.
 * get reads the provider and passes the DAO to newInstance, which calls the @Inject constructor.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.offersAvailable;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersAvailableDao;

public final class OffersAvailableResetCacheCommand_Factory implements Factory<OffersAvailableResetCacheCommand> {
  private final Provider<OffersAvailableDao> daoProvider;

  public OffersAvailableResetCacheCommand_Factory(Provider<OffersAvailableDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public OffersAvailableResetCacheCommand get() {
    // Builds a fresh command on each call, while the DAO instance comes from the provider and may
    // be shared.
    return newInstance(daoProvider.get());
  }

  public static OffersAvailableResetCacheCommand_Factory create(
      Provider<OffersAvailableDao> daoProvider) {
    return new OffersAvailableResetCacheCommand_Factory(daoProvider);
  }

  public static OffersAvailableResetCacheCommand newInstance(OffersAvailableDao dao) {
    return new OffersAvailableResetCacheCommand(dao);
  }
}
