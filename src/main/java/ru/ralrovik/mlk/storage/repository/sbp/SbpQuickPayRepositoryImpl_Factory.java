/*
 * Dagger factory for SbpQuickPayRepositoryImpl. It holds two providers, one for the remote
 * strategy that maps SbpQuickPayRequest to DataEntityTopUpSbpQuickPay and one for
 * RoomRxSchedulers. It turns them into a repository only when get is called. The static create
 * wraps providers in a new factory, while newInstance takes ready values and calls the constructor
 * directly.
 */
package ru.ralrovik.mlk.storage.repository.sbp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPay;

public final class SbpQuickPayRepositoryImpl_Factory implements Factory<SbpQuickPayRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<SbpQuickPayRequest, DataEntityTopUpSbpQuickPay>> sbpQuickPayStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public SbpQuickPayRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<SbpQuickPayRequest, DataEntityTopUpSbpQuickPay>> sbpQuickPayStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.sbpQuickPayStrategyProvider = sbpQuickPayStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SbpQuickPayRepositoryImpl get() {
    // Both providers are asked on every call, strategy first, so each get builds a new repository;
    // whether the strategy and schedulers are shared depends on what the providers return.
    return newInstance(sbpQuickPayStrategyProvider.get(), schedulersProvider.get());
  }

  public static SbpQuickPayRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<SbpQuickPayRequest, DataEntityTopUpSbpQuickPay>> sbpQuickPayStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new SbpQuickPayRepositoryImpl_Factory(sbpQuickPayStrategyProvider, schedulersProvider);
  }

  public static SbpQuickPayRepositoryImpl newInstance(
      IRemoteDataStrategy<SbpQuickPayRequest, DataEntityTopUpSbpQuickPay> sbpQuickPayStrategy,
      RoomRxSchedulers schedulers) {
    return new SbpQuickPayRepositoryImpl(sbpQuickPayStrategy, schedulers);
  }
}
