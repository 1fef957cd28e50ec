/*
 * Adapts PartnerOffersModule.partnerOffersDao into a Dagger Factory. get() reads an AppDataBase
 * from the stored provider and passes it, with the stored module, to the static partnerOffersDao
 * helper, which performs the actual call and the null check.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;

public final class PartnerOffersModule_PartnerOffersDaoFactory
    implements Factory<PartnerOffersDao> {
  private final PartnerOffersModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public PartnerOffersModule_PartnerOffersDaoFactory(PartnerOffersModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public PartnerOffersDao get() {
    // Each call repeats the database lookup and the module call, because this class stores no DAO.
    return partnerOffersDao(module, appDataBaseProvider.get());
  }

  public static PartnerOffersModule_PartnerOffersDaoFactory create(PartnerOffersModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new PartnerOffersModule_PartnerOffersDaoFactory(module, appDataBaseProvider);
  }

  public static PartnerOffersDao partnerOffersDao(PartnerOffersModule instance, AppDataBase db) {
    // A null result from the module method triggers NullPointerException, so dependents never
    // receive a null PartnerOffersDao.
    return Preconditions.checkNotNullFromProvides(instance.partnerOffersDao(db));
  }
}
