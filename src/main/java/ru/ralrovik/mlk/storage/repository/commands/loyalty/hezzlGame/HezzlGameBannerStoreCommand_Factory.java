/*
 * Dagger factory for HezzlGameBannerStoreCommand built from DAO and mapper providers: create wraps
 * them, and get resolves both on each call and passes them to newInstance, which calls the
 * injected constructor.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.hezzlGame;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.hezzlGame.HezzlGameBannerMapper;

public final class HezzlGameBannerStoreCommand_Factory implements Factory<HezzlGameBannerStoreCommand> {
  private final Provider<HezzlGameDao> daoProvider;

  private final Provider<HezzlGameBannerMapper> mapperProvider;

  public HezzlGameBannerStoreCommand_Factory(Provider<HezzlGameDao> daoProvider,
      Provider<HezzlGameBannerMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HezzlGameBannerStoreCommand get() {
    // The DAO is resolved before the mapper, matching the constructor's parameter order, and each
    // call gives a new command.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static HezzlGameBannerStoreCommand_Factory create(Provider<HezzlGameDao> daoProvider,
      Provider<HezzlGameBannerMapper> mapperProvider) {
    return new HezzlGameBannerStoreCommand_Factory(daoProvider, mapperProvider);
  }

  /**
   * Builds the command from ready values, skipping the providers.
   */
  public static HezzlGameBannerStoreCommand newInstance(HezzlGameDao dao,
      HezzlGameBannerMapper mapper) {
    return new HezzlGameBannerStoreCommand(dao, mapper);
  }
}
