/*
 * Builds CardsInfoStrategy instances for Dagger from four providers, one per constructor argument.
 * create wraps the providers in a factory, get pulls a value from each provider on every call and
 * hands them to newInstance, and newInstance calls the constructor directly. The providers are set
 * once in the constructor and never replaced.
 */
package ru.ralrovik.mlk.storage.repository.strategies.topup;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.topup.CardsInfoDao;
import ru.ralrovik.mlk.storage.repository.mappers.topup.CardsInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.topup.cards.CardsInfoRemoteService;

public final class CardsInfoStrategy_Factory implements Factory<CardsInfoStrategy> {
  /**
   * Each provider field matches one CardsInfoStrategy constructor parameter.
   */
  private final Provider<CardsInfoDao> cardsInfoDaoProvider;

  private final Provider<CardsInfoRemoteService> remoteServiceProvider;

  private final Provider<CardsInfoMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public CardsInfoStrategy_Factory(Provider<CardsInfoDao> cardsInfoDaoProvider,
      Provider<CardsInfoRemoteService> remoteServiceProvider,
      Provider<CardsInfoMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.cardsInfoDaoProvider = cardsInfoDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  public static CardsInfoStrategy_Factory create(Provider<CardsInfoDao> cardsInfoDaoProvider,
      Provider<CardsInfoRemoteService> remoteServiceProvider,
      Provider<CardsInfoMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new CardsInfoStrategy_Factory(
        cardsInfoDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Static entry that skips providers, for callers that already hold all four dependencies.
   */
  public static CardsInfoStrategy newInstance(CardsInfoDao cardsInfoDao,
      CardsInfoRemoteService remoteService, CardsInfoMapper mapper,
      LoadDataStrategySettings config) {
    return new CardsInfoStrategy(cardsInfoDao, remoteService, mapper, config);
  }

  @Override
  public CardsInfoStrategy get() {
    // Providers are read in constructor order (DAO, remote service, mapper, settings), and a new
    // strategy is built on each call.
    return newInstance(cardsInfoDaoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
