/*
 * Dagger factory for PartnerGameLinkRepositoryImpl: it keeps providers for the remote strategy and
 * the schedulers and resolves them when get is called.
 */
package ru.quararo.gamecenter.storage.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGameLinkPersistenceEntity;

public final class PartnerGameLinkRepositoryImpl_Factory implements Factory<PartnerGameLinkRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public PartnerGameLinkRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PartnerGameLinkRepositoryImpl get() {
    // Each get resolves both providers and builds a new repository through newInstance.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Static entry point that stores the providers without resolving them.
   */
  public static PartnerGameLinkRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new PartnerGameLinkRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies, bypassing the providers.
   */
  public static PartnerGameLinkRepositoryImpl newInstance(
      IRemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new PartnerGameLinkRepositoryImpl(strategy, schedulers);
  }
}
