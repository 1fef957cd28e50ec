/*
 * Builds PromoBannerActionRepositoryImpl for dependency injection from a remote-strategy provider
 * and a schedulers provider. get resolves both on each call and constructs a new repository.
 * create and newInstance build the factory or the repository from given arguments.
 */
package ru.quararo.promobanner.storage.repository.repositories.post;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;

public final class PromoBannerActionRepositoryImpl_Factory implements Factory<PromoBannerActionRepositoryImpl> {
  /**
   * The strategy's type arguments fix the result to Void, matching the repository, which reports
   * only success or error.
   */
  private final Provider<IRemoteDataStrategy<PromoBannerActionRequest, Void>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public PromoBannerActionRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<PromoBannerActionRequest, Void>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PromoBannerActionRepositoryImpl get() {
    // Arguments are passed strategy first and then schedulers, which is the repository
    // constructor's order.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static PromoBannerActionRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<PromoBannerActionRequest, Void>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new PromoBannerActionRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static PromoBannerActionRepositoryImpl newInstance(
      IRemoteDataStrategy<PromoBannerActionRequest, Void> strategy, RoomRxSchedulers schedulers) {
    return new PromoBannerActionRepositoryImpl(strategy, schedulers);
  }
}
