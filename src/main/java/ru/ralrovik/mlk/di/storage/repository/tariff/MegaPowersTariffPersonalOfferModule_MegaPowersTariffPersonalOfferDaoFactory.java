/*
 * Dagger factory for the personal-offer DAO; get resolves the database from its provider on every
 * call and passes it to the module method.
 */
package ru.ralrovik.mlk.di.storage.repository.tariff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersTariffPersonalOfferDao;

public final class MegaPowersTariffPersonalOfferModule_MegaPowersTariffPersonalOfferDaoFactory implements Factory<MegaPowersTariffPersonalOfferDao> {
  private final MegaPowersTariffPersonalOfferModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public MegaPowersTariffPersonalOfferModule_MegaPowersTariffPersonalOfferDaoFactory(
      MegaPowersTariffPersonalOfferModule module, Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  /**
   * These static entry points let a component build the factory or run the provision directly
   * without a factory instance; both fail on a null module.
   */
  public static MegaPowersTariffPersonalOfferModule_MegaPowersTariffPersonalOfferDaoFactory create(
      MegaPowersTariffPersonalOfferModule module, Provider<AppDataBase> appDataBaseProvider) {
    return new MegaPowersTariffPersonalOfferModule_MegaPowersTariffPersonalOfferDaoFactory(module, appDataBaseProvider);
  }

  public static MegaPowersTariffPersonalOfferDao megaPowersTariffPersonalOfferDao(
      MegaPowersTariffPersonalOfferModule instance, AppDataBase appDataBase) {
    // Throws instead of returning when the module method yields null, so a missing DAO shows up at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.megaPowersTariffPersonalOfferDao(appDataBase));
  }

  @Override
  public MegaPowersTariffPersonalOfferDao get() {
    return megaPowersTariffPersonalOfferDao(module, appDataBaseProvider.get());
  }
}
