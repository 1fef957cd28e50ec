/*
 * Factory that gets the AppDataBase from a Provider and passes it to OffersSummaryModule's DAO
 * method. The auth-finish component wraps it in DoubleCheck, so the DAO is cached there.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;

public final class OffersSummaryModule_OffersSummaryDaoFactory implements Factory<OffersSummaryDao> {
  private final OffersSummaryModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public OffersSummaryModule_OffersSummaryDaoFactory(OffersSummaryModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static OffersSummaryModule_OffersSummaryDaoFactory create(OffersSummaryModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new OffersSummaryModule_OffersSummaryDaoFactory(module, appDataBaseProvider);
  }

  public static OffersSummaryDao offersSummaryDao(OffersSummaryModule instance,
      AppDataBase appDataBase) {
    // Throws NullPointerException if the database returns a null DAO, instead of letting the null
    // reach the strategy.
    return Preconditions.checkNotNullFromProvides(instance.offersSummaryDao(appDataBase));
  }

  @Override
  public OffersSummaryDao get() {
    // Each call re-reads the database and asks it for a DAO again; only the DoubleCheck wrapper
    // prevents repeated creation.
    return offersSummaryDao(module, appDataBaseProvider.get());
  }
}
