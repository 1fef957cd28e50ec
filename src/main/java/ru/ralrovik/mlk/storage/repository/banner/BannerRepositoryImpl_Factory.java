/*
 * Builds BannerRepositoryImpl for the Dagger graph from two providers. create wraps the providers
 * in a new factory, newInstance calls the constructor directly with ready values, and get pulls
 * one value from each provider and passes them to newInstance. The factory holds only the
 * providers and caches nothing.
 */
package ru.ralrovik.mlk.storage.repository.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannersPersistenceEntity;

public final class BannerRepositoryImpl_Factory implements Factory<BannerRepositoryImpl> {
  private final Provider<IRequestDataStrategy<BannerRequest, IBannersPersistenceEntity>> bannerStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public BannerRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<BannerRequest, IBannersPersistenceEntity>> bannerStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.bannerStrategyProvider = bannerStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static BannerRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<BannerRequest, IBannersPersistenceEntity>> bannerStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new BannerRepositoryImpl_Factory(bannerStrategyProvider, schedulersProvider);
  }

  public static BannerRepositoryImpl newInstance(
      IRequestDataStrategy<BannerRequest, IBannersPersistenceEntity> bannerStrategy,
      RoomRxSchedulers schedulers) {
    // The argument order matches the repository constructor, strategy first and then schedulers,
    // so the two calls must change together.
    return new BannerRepositoryImpl(bannerStrategy, schedulers);
  }

  @Override
  public BannerRepositoryImpl get() {
    // The providers are queried on every get, so each call returns a new repository; whether the
    // strategy and schedulers are shared depends on how the providers are scoped.
    return newInstance(bannerStrategyProvider.get(), schedulersProvider.get());
  }
}
