/*
 * Supplies FamilyOfferingsDao to Dagger through the held FamilyModule. Each get() fetches
 * AppDataBase from the provider, calls the module's instance method and null-checks the result.
 * Nothing is cached here, so every get() calls the module again.
 */
package ru.ralrovik.mlk.di.storage.repository.family;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;

public final class FamilyModule_FamilyOfferingsDaoFactory implements Factory<FamilyOfferingsDao> {
  private final FamilyModule module;

  /**
   * Resolved at get() time, so building the factory does not require the database.
   */
  private final Provider<AppDataBase> appDataBaseProvider;

  public FamilyModule_FamilyOfferingsDaoFactory(FamilyModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public FamilyOfferingsDao get() {
    return familyOfferingsDao(module, appDataBaseProvider.get());
  }

  public static FamilyModule_FamilyOfferingsDaoFactory create(FamilyModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new FamilyModule_FamilyOfferingsDaoFactory(module, appDataBaseProvider);
  }

  /**
   * Usable without a factory object when a module and a database are already at hand.
   */
  public static FamilyOfferingsDao familyOfferingsDao(FamilyModule instance, AppDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.familyOfferingsDao(dataBase));
  }
}
