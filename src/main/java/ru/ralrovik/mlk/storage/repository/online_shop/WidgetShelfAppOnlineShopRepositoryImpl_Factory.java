/*
 * Dagger Factory that builds WidgetShelfAppOnlineShopRepositoryImpl from two providers, one for
 * the load strategy and one for the schedulers. Each get call pulls values from both providers and
 * constructs a new repository, so any reuse of the strategy or schedulers instances is decided by
 * the providers and the component holding this factory, not here.
 */
package ru.ralrovik.mlk.storage.repository.online_shop;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.IWidgetShelfAppOnlineShopPersistenceEntity;

public final class WidgetShelfAppOnlineShopRepositoryImpl_Factory implements Factory<WidgetShelfAppOnlineShopRepositoryImpl> {
  private final Provider<IRequestDataStrategy<OnlineShopRequest, IWidgetShelfAppOnlineShopPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public WidgetShelfAppOnlineShopRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<OnlineShopRequest, IWidgetShelfAppOnlineShopPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public WidgetShelfAppOnlineShopRepositoryImpl get() {
    // Providers are read in constructor parameter order, strategy first, and whatever they return
    // is passed through without checks.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static WidgetShelfAppOnlineShopRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<OnlineShopRequest, IWidgetShelfAppOnlineShopPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new WidgetShelfAppOnlineShopRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Static path for constructing the repository from already resolved dependencies; get uses it,
   * and it is public for direct use.
   */
  public static WidgetShelfAppOnlineShopRepositoryImpl newInstance(
      IRequestDataStrategy<OnlineShopRequest, IWidgetShelfAppOnlineShopPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new WidgetShelfAppOnlineShopRepositoryImpl(strategy, schedulers);
  }
}
