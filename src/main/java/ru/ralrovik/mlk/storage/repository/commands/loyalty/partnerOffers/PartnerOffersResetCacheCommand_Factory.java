/*
 * Dagger Factory for PartnerOffersResetCacheCommand that keeps one PartnerOffersDao provider. get
 * reads the provider and passes the DAO to newInstance, which calls the @Inject constructor.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.partnerOffers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;

public final class PartnerOffersResetCacheCommand_Factory implements Factory<PartnerOffersResetCacheCommand> {
  private final Provider<PartnerOffersDao> daoProvider;

  public PartnerOffersResetCacheCommand_Factory(Provider<PartnerOffersDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PartnerOffersResetCacheCommand get() {
    // Builds a new command on each call. The DAO comes from the provider and may be shared between
    // commands.
    return newInstance(daoProvider.get());
  }

  public static PartnerOffersResetCacheCommand_Factory create(
      Provider<PartnerOffersDao> daoProvider) {
    return new PartnerOffersResetCacheCommand_Factory(daoProvider);
  }

  public static PartnerOffersResetCacheCommand newInstance(PartnerOffersDao dao) {
    return new PartnerOffersResetCacheCommand(dao);
  }
}
