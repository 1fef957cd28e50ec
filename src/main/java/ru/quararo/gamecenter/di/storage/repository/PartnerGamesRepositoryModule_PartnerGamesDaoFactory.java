/*
 * Yields a PartnerGamesDao by pairing the module instance with a database provider. Each get()
 * asks the provider for the database and then calls the module's instance method. The static
 * helper makes the same call for a caller that already holds both values.
 */
package ru.quararo.gamecenter.di.storage.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.gamecenter.storage.repository.db.GameCenterDataBase;
import ru.quararo.gamecenter.storage.repository.db.dao.PartnerGamesDao;

public final class PartnerGamesRepositoryModule_PartnerGamesDaoFactory implements Factory<PartnerGamesDao> {
  /**
   * Held because partnerGamesDao is an instance method on the module, not a static one.
   */
  private final PartnerGamesRepositoryModule module;

  private final Provider<GameCenterDataBase> dataBaseProvider;

  public PartnerGamesRepositoryModule_PartnerGamesDaoFactory(PartnerGamesRepositoryModule module,
      Provider<GameCenterDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PartnerGamesDao get() {
    return partnerGamesDao(module, dataBaseProvider.get());
  }

  public static PartnerGamesRepositoryModule_PartnerGamesDaoFactory create(
      PartnerGamesRepositoryModule module, Provider<GameCenterDataBase> dataBaseProvider) {
    return new PartnerGamesRepositoryModule_PartnerGamesDaoFactory(module, dataBaseProvider);
  }

  public static PartnerGamesDao partnerGamesDao(PartnerGamesRepositoryModule instance,
      GameCenterDataBase dataBase) {
    // A null DAO from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.partnerGamesDao(dataBase));
  }
}
