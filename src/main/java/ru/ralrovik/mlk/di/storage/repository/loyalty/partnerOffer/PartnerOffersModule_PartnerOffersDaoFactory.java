/*
 * Gives Dagger a PartnerOffersDao by calling the module's partnerOffersDao with an AppDataBase
 * from its provider. It keeps the module object because that @Provides method is instance-level,
 * and the static partnerOffersDao helper makes the same call for code that already has both
 * arguments.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.partnerOffer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;

public final class PartnerOffersModule_PartnerOffersDaoFactory implements Factory<PartnerOffersDao> {
  private final PartnerOffersModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public PartnerOffersModule_PartnerOffersDaoFactory(PartnerOffersModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public PartnerOffersDao get() {
    // Each get() asks the database provider again and keeps no cache of its own.
    return partnerOffersDao(module, appDataBaseProvider.get());
  }

  public static PartnerOffersModule_PartnerOffersDaoFactory create(PartnerOffersModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new PartnerOffersModule_PartnerOffersDaoFactory(module, appDataBaseProvider);
  }

  public static PartnerOffersDao partnerOffersDao(PartnerOffersModule instance,
      AppDataBase appDataBase) {
    // checkNotNullFromProvides throws if the module hands back null, so a missing DAO fails here
    // rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.partnerOffersDao(appDataBase));
  }
}
