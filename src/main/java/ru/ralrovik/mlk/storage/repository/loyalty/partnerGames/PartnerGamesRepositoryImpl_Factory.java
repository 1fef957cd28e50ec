/*
 * Builds PartnerGamesRepositoryImpl objects for Dagger. The static create method stores a provider
 * for the partner-games request strategy and one for RoomRxSchedulers. Each get call reads both
 * providers and hands the results to newInstance, which calls the constructor. Nothing is cached
 * in this class, so each get call yields a new repository. Sharing one instance depends on scoping
 * outside this factory.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.partnerGames;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGamesPersistenceEntity;

public final class PartnerGamesRepositoryImpl_Factory
        implements Factory<PartnerGamesRepositoryImpl> {
    /**
     * Read only inside get, so the strategy is resolved each time a repository is built, not when
     * the factory is built.
     */
    private final Provider<IRequestDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity>> strategyProvider;

    private final Provider<RoomRxSchedulers> schedulersProvider;

    public PartnerGamesRepositoryImpl_Factory(
            Provider<IRequestDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity>> strategyProvider,
            Provider<RoomRxSchedulers> schedulersProvider) {
        this.strategyProvider = strategyProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public PartnerGamesRepositoryImpl get() {
        // Both providers are queried on every call, and their values go to the constructor in
        // parameter order.
        return newInstance(strategyProvider.get(), schedulersProvider.get());
    }

    public static PartnerGamesRepositoryImpl_Factory create(
            Provider<IRequestDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity>> strategyProvider,
            Provider<RoomRxSchedulers> schedulersProvider) {
        return new PartnerGamesRepositoryImpl_Factory(strategyProvider, schedulersProvider);
    }

    /**
     * Builds the repository directly when both dependencies are already available.
     */
    public static PartnerGamesRepositoryImpl newInstance(
            IRequestDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity> strategy,
            RoomRxSchedulers schedulers) {
        return new PartnerGamesRepositoryImpl(strategy, schedulers);
    }
}
