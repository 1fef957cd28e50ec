/*
 * A Factory for SuperOfferDao that forwards to the SuperOfferModule instance's superOfferDao
 * method, using an AppDataBase from the injected provider. It has the same shape as the
 * FedSsoToken factory: both hold a module reference because their @Provides methods are not
 * static.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;

public final class SuperOfferModule_SuperOfferDaoFactory implements Factory<SuperOfferDao> {
  private final SuperOfferModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public SuperOfferModule_SuperOfferDaoFactory(SuperOfferModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static SuperOfferModule_SuperOfferDaoFactory create(SuperOfferModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new SuperOfferModule_SuperOfferDaoFactory(module, appDataBaseProvider);
  }

  public static SuperOfferDao superOfferDao(SuperOfferModule instance, AppDataBase appDataBase) {
    // A null DAO from the module causes an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.superOfferDao(appDataBase));
  }

  @Override
  public SuperOfferDao get() {
    // Every call reads the database provider again; this class does not do the one-per-scope
    // caching of the @FeatureScope DAO.
    return superOfferDao(module, appDataBaseProvider.get());
  }
}
