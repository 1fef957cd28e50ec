/*
 * Adapts PartnerGamesModule.partnerGamesDao into a Dagger Factory. The stored module instance and
 * AppDataBase provider are combined in get() through the static partnerGamesDao helper, which can
 * also be called directly with ready arguments.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerGamesDao;

public final class PartnerGamesModule_PartnerGamesDaoFactory implements Factory<PartnerGamesDao> {
  private final PartnerGamesModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public PartnerGamesModule_PartnerGamesDaoFactory(PartnerGamesModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public PartnerGamesDao get() {
    // The factory keeps no DAO of its own, so each get() fetches the database and calls the module
    // method again.
    return partnerGamesDao(module, appDataBaseProvider.get());
  }

  public static PartnerGamesModule_PartnerGamesDaoFactory create(PartnerGamesModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new PartnerGamesModule_PartnerGamesDaoFactory(module, appDataBaseProvider);
  }

  public static PartnerGamesDao partnerGamesDao(PartnerGamesModule instance, AppDataBase db) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of letting the null through.
    return Preconditions.checkNotNullFromProvides(instance.partnerGamesDao(db));
  }
}
