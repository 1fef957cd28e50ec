/*
 * Builds HezzlGameBannerStrategy for Dagger from three providers: the DAO, the remote service and
 * the mapper. Each call to get() takes one value from every provider and builds a new strategy
 * through newInstance. Any sharing of those dependencies depends on how the providers are scoped.
 * create only stores the providers, and nothing is resolved until get() is called. newInstance
 * lets code that already holds the dependencies skip the providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.hezzlGame.HezzlGameBannerMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.HezzlGameBannerRemoteService;

public final class HezzlGameBannerStrategy_Factory implements Factory<HezzlGameBannerStrategy> {

  private final Provider<HezzlGameDao> hezzlGameDaoProvider;

  private final Provider<HezzlGameBannerRemoteService> remoteServiceProvider;

  private final Provider<HezzlGameBannerMapper> hezzlGameBannerMapperProvider;

  public HezzlGameBannerStrategy_Factory(Provider<HezzlGameDao> hezzlGameDaoProvider,
      Provider<HezzlGameBannerRemoteService> remoteServiceProvider,
      Provider<HezzlGameBannerMapper> hezzlGameBannerMapperProvider) {
    this.hezzlGameDaoProvider = hezzlGameDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.hezzlGameBannerMapperProvider = hezzlGameBannerMapperProvider;
  }

  @Override
  public HezzlGameBannerStrategy get() {
    // The provider values are taken in constructor order (DAO, remote service, mapper), because
    // newInstance matches its parameters by position.
    return newInstance(hezzlGameDaoProvider.get(), remoteServiceProvider.get(), hezzlGameBannerMapperProvider.get());
  }

  public static HezzlGameBannerStrategy_Factory create(Provider<HezzlGameDao> hezzlGameDaoProvider,
      Provider<HezzlGameBannerRemoteService> remoteServiceProvider,
      Provider<HezzlGameBannerMapper> hezzlGameBannerMapperProvider) {
    return new HezzlGameBannerStrategy_Factory(hezzlGameDaoProvider, remoteServiceProvider, hezzlGameBannerMapperProvider);
  }

  /**
   * This passes its arguments straight to the strategy constructor, which also builds the cache
   * settings at that moment.
   */
  public static HezzlGameBannerStrategy newInstance(HezzlGameDao dao,
      HezzlGameBannerRemoteService remoteService, HezzlGameBannerMapper mapper) {
    return new HezzlGameBannerStrategy(dao, remoteService, mapper);
  }
}
